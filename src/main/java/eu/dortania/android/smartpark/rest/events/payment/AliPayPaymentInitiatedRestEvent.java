/*
 * Fixes the REST payload type to PaymentResponseAliPay, so getObject returns the AliPay payment
 * result directly.
 */
package eu.dortania.android.smartpark.rest.events.payment;

import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class AliPayPaymentInitiatedRestEvent extends BaseRestEvent<PaymentResponseAliPay> {
}
