/*
 * Wraps a result map by picking out its resultStatus, result and memo entries, and offers a static
 * helper that URL-encodes the values of an ampersand-joined key=value string.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

public class AliPayTools {
	private String resultStatus;
	private String result;
	private String memo;

	/**
	 * Keys other than these three are ignored; a null map or a missing key leaves the field null.
	 */
	public AliPayTools(Map<String, String> rawResult) {

		if (rawResult == null) {
			return;
		}

		for (String key : rawResult.keySet()) {
			if (TextUtils.equals(key, "resultStatus")) {
				resultStatus = rawResult.get(key);
			} else if (TextUtils.equals(key, "result")) {
				result = rawResult.get(key);
			} else if (TextUtils.equals(key, "memo")) {
				memo = rawResult.get(key);
			}

		}
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * Keys are kept as given and only values are encoded as UTF-8 form data; a pair without '='
	 * gets an empty value. Example: "a=b c&d" becomes "a=b+c&d=".
	 */
	public static String encodeURL(String orderInfo) {
		String[] pairs = orderInfo.split("&");
		ArrayList<String> arr = new ArrayList<String>();
		for (String s : pairs) {
			String[] p = s.split("=");
			String key = p[0];
			String value = "";
			if (p.length > 1)
				value = p[1];

			try {
				arr.add(key + "=" + URLEncoder.encode(value, "UTF-8"));
			} catch (Exception e) {

			}
		}
		return TextUtils.join("&", arr);
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo
				+ "};result={" + result + "}";
	}

}
