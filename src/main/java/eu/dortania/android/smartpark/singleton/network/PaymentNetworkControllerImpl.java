/*
 * Implements the payment operations with the shared service and NetworkCallbackImpl, posting each
 * outcome on the EventBus as its own event type instead of returning it.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PaymentRequestAliPay;
import eu.dortania.android.smartpark.model.payment.check.PayCheckRequest;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.backlog.PayTransactionReceivedEvent;
import eu.dortania.android.smartpark.rest.events.payment.AliPayPaymentInitiatedRestEvent;
import eu.dortania.android.smartpark.rest.events.payment.PayCheckReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import org.greenrobot.eventbus.EventBus;

public class PaymentNetworkControllerImpl implements PaymentNetworkController {


    private EventBus eventBus;

    private SmartparkService service;

    private ServiceGenerator serviceGenerator;

    private SessionManager sessionManager;


    public PaymentNetworkControllerImpl(SessionManager sessionManager, EventBus eventBus, ServiceGenerator serviceGenerator) {
        this.eventBus = eventBus;
        this.service = serviceGenerator.getService();
        this.serviceGenerator = serviceGenerator;
        this.sessionManager = sessionManager;
    }

    @Override
    public void checkPayment(PayCheckRequest payCheckRequest) {
        // The pay-check event is created with the request's transaction id, read here before the
        // call is sent, so the posted event carries that id along with the result; a null request
        // throws a NullPointerException at this point.
        service.payCheck(payCheckRequest)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new PayCheckReceivedRestEvent(payCheckRequest.getTransactionId())).build());
    }

    @Override
    public void initiatePaymentAliPay(PaymentRequestAliPay paymentRequestAliPay) {
        service.payAliPay(paymentRequestAliPay)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new AliPayPaymentInitiatedRestEvent()).build());
    }

    @Override
    public void payTransaction(PayTransactionRequest request) {
        // Sends the request to the debt payment endpoint and posts a PayTransactionReceivedEvent,
        // which comes from the backlog event package rather than the payment one.
        service.payDebtTransaction(request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new PayTransactionReceivedEvent()).build());
    }
}
