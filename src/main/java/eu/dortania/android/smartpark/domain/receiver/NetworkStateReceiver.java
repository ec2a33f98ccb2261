/*
 * Each broadcast first injects the bus from the application's component. It then posts an event
 * whose flag comes from a fresh Utils.isConnectionAvailable check, not from the intent.
 */
package eu.dortania.android.smartpark.domain.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by the application for connectivity changes; posts the new state on the bus.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Null until onReceive injects it, because the receiver is created with new.
     */
    @Inject
    EventBus eventBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((SmartparkApplication) context.getApplicationContext()).getSmartparkComponent().inject(this);
        eventBus.post(new NetworkStateChangedEvent(Utils.isConnectionAvailable(context)));
    }
}
