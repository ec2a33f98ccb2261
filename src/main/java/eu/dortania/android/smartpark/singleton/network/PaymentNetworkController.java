/*
 * Declares the payment operations: checking a payment, starting an AliPay payment and paying a
 * transaction, each returning void.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PaymentRequestAliPay;
import eu.dortania.android.smartpark.model.payment.check.PayCheckRequest;

public interface PaymentNetworkController {


    void checkPayment(PayCheckRequest payCheckRequest);



    void initiatePaymentAliPay(PaymentRequestAliPay paymentRequestAliPay);



    void payTransaction(PayTransactionRequest request);
}
