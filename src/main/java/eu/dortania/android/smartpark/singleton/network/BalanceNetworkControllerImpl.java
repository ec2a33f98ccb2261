/*
 * Implements the balance operations by turning each call into an asynchronous Retrofit request on
 * the shared SmartparkService. Each request is paired with a NetworkCallbackImpl that carries a
 * newly created result event. Callers get nothing back: the outcome, success or error, is posted
 * on the EventBus as that event, so screens must subscribe to the matching event type. The
 * ServiceGenerator supplies both the service, fetched once in the constructor, and the Retrofit
 * instance each callback uses to parse error bodies.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.model.balance.create.CreateBalanceRequest;
import eu.dortania.android.smartpark.model.balance.history.BalanceHistoryRequest;
import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceRequest;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.backlog.BacklogInfoReceivedEvent;
import eu.dortania.android.smartpark.rest.events.backlog.CalculateDebtPriceReceivedEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalanceCreatedReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalanceHistoryReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalancesReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.balance.SetDefaultBalanceReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class BalanceNetworkControllerImpl implements BalanceNetworkController {


    public static final String TAG = BalanceNetworkControllerImpl.class.getSimpleName();

    private ServiceGenerator serviceGenerator;

    private EventBus eventBus;

    private SmartparkService service;

    private SessionManager sessionManager;


    public BalanceNetworkControllerImpl(SessionManager sessionManager, EventBus eventBus, ServiceGenerator serviceGenerator) {
        this.sessionManager = sessionManager;
        this.serviceGenerator = serviceGenerator;
        // Fetched once and reused for every request, while each callback's Builder reads
        // getRetrofit() from the generator when it is built.
        this.service = serviceGenerator.getService();
        this.eventBus = eventBus;
    }

    @Override
    public void getBalances() {
        // Each request gets its own event instance because NetworkCallbackImpl fills in and posts
        // that very object; one shared instance would let two responses overwrite each other's
        // fields.
        service.getBalances()
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new BalancesReceivedRestEvent()).build());
    }

    @Override
    public void getBalanceHistory(BalanceHistoryRequest request) {
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        service.getBalanceHistory(request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new BalanceHistoryReceivedRestEvent()).build());
    }

    @Override
    public void createNewBalance(CreateBalanceRequest balanceRequest) {
        service.createNewBalance(balanceRequest)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new BalanceCreatedReceivedRestEvent()).build());
    }

    @Override
    public void setDefaultBalance(String balanceId, String paymentToolId) {
        // Both ids go straight into the service call; whether each travels in the path, query or
        // body is decided by the SmartparkService declaration, not here.
        service.setDefaultBalance(balanceId, paymentToolId)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new SetDefaultBalanceReceivedRestEvent()).build());
    }

    @Override
    public void getParkingEventByDebtId(String debtId) {
        // Although this lives in the balance controller, the result is posted as a
        // BacklogInfoReceivedEvent, so subscribers must listen for that type.
        service.getParkingEventByDebtId(debtId)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new BacklogInfoReceivedEvent()).build());
    }

    @Override
    public void calculateDebtPrice(String debtID, CalculateDebtPriceRequest request) {
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        // The debt id and the pricing request go to the service together, and the priced result
        // arrives as a CalculateDebtPriceReceivedEvent.
        service.calculateDebtPrice(debtID, request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new CalculateDebtPriceReceivedEvent()).build());
    }
}
