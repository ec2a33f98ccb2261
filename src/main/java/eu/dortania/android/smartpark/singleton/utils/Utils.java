package eu.dortania.android.smartpark.singleton.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.EditText;

import eu.dortania.android.smartpark.R;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class Utils {

    /**
     * 11 or 12 digits, optionally after the country code 86.
     */
    private static final String PHONE_PATTERN = "^(86)?[0-9]{11,12}$";

    /**
     * At least 6 characters with at least one letter and one digit.
     */
    private static final String PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*[0-9]).{6,}$";

    public static String getTimestampedUniqueId() {
        return System.currentTimeMillis() + "-" + UUID.randomUUID();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters.
     */
    public static String generateMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static float getPxFromDp(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Date and time of a millisecond timestamp, e.g. "2024-05-01 14:30".
     */
    public static String getReadableTime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getPhonePattern() {
        return PHONE_PATTERN;
    }

    public static String getPasswordPattern() {
        return PASSWORD_PATTERN;
    }

    /**
     * Marks the field with an error when its text is not a phone number.
     */
    public static boolean isPhoneNumberFormValid(EditText phoneNumber) {
        if (Pattern.compile(PHONE_PATTERN).matcher(phoneNumber.getText().toString()).matches()) {
            return true;
        }
        phoneNumber.setError(phoneNumber.getContext().getString(R.string.error_phone_number_not_valid));
        return false;
    }

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or "rgb(r, g, b)".
     */
    public static int parseColorHexOrRgb(String color) {
        String value = color.trim();
        if (value.startsWith("rgb(")) {
            String[] parts = value.substring(4, value.indexOf(')')).split(",");
            return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()));
        }
        return Color.parseColor(value);
    }

    /**
     * Returns a copy with every visible pixel in the given colour, keeping each pixel's alpha.
     */
    public static Bitmap setBitmapColor(Bitmap bitmap, int color) {
        return BitmapUtils.replaceBitmapColorInvert(bitmap, Color.TRANSPARENT, color);
    }

    /**
     * JPEG at quality 100, Base64 on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Always draws into a new bitmap, so the caller may recycle the result without touching the
     * drawable's own bitmap.
     */
    public static Bitmap convertDrawableToBitmap(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static String getDeviceName() {
        if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            return Build.MODEL;
        }
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
