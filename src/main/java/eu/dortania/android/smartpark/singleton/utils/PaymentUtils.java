/*
 * Converts between the two payment enums in both directions, mapping only the two constants they
 * share by name.
 */
package eu.dortania.android.smartpark.singleton.utils;

import eu.dortania.android.smartpark.model.parking.PaymentTypeGroup;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;

public class PaymentUtils {

    /**
     * Any other constant yields null. A null argument throws NullPointerException, because
     * switching on a null enum does.
     */
    public static PaymentMethodType resolvePaymentMethodType(PaymentTypeGroup paymentTypeGroup) {
        PaymentMethodType result = null;
        switch (paymentTypeGroup) {
            case ALIPAY:
                result = PaymentMethodType.ALIPAY;
                break;
            case WECHAT:
                result = PaymentMethodType.WECHAT;
                break;
        }
        return result;
    }

    /**
     * Mirror of the method above, with the same null results.
     */
    public static PaymentTypeGroup resolvePaymentTypeGroup(PaymentMethodType paymentMethodType) {
        PaymentTypeGroup result = null;
        switch (paymentMethodType) {
            case ALIPAY:
                result = PaymentTypeGroup.ALIPAY;
                break;
            case WECHAT:
                result = PaymentTypeGroup.WECHAT;
                break;
        }
        return result;
    }
}
