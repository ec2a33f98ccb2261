/*
 * Base activity that stays subscribed to the injected EventBus while it is started. It injects its
 * dependencies in onCreate, registers there and again in onStart, and unregisters in onStop and
 * onDestroy. Each of these steps checks isRegistered first, so it never registers twice or
 * unregisters when not registered.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import android.os.Bundle;
import android.util.Log;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EventBusActivity extends BaseActivity {
    @Inject
    protected EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        if(!eventBus.isRegistered(this)) {
	        Logger.log(Log.VERBOSE, getClass(), "Register eventbus for " + getClass().getSimpleName());
            eventBus.register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
	    Logger.log(Log.VERBOSE, getClass(), "Resume");
        // Registers again after a stop, since onStop has already unregistered.
        if(!eventBus.isRegistered(this)) {
	        Logger.log(Log.VERBOSE, getClass(), "Register eventbus for " + getClass().getSimpleName());
            eventBus.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
	    Logger.log(Log.VERBOSE, getClass(), "Pause");
        if(eventBus.isRegistered(this)) {
	        Logger.log(Log.VERBOSE, getClass(), "Removed eventbus from " + getClass().getSimpleName());
            eventBus.unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers an activity that is destroyed without a matching onStop having unregistered it.
        if(eventBus.isRegistered(this)) {
	        Logger.log(Log.VERBOSE, getClass(), "Removed eventbus from " + getClass().getSimpleName());
            eventBus.unregister(this);
        }
    }

}
