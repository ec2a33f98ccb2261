/*
 * Keeps the fragment subscribed to an injected EventBus while it is in use, so subclasses can
 * declare @Subscribe handlers without managing registration themselves. onCreate injects the bus
 * and registers, and onResume registers again if a pause removed the subscription. onPause
 * unregisters unless isOnMultiWindowMode reports true, in which case the subscription survives the
 * pause. onDestroyView and onDestroy unregister as a final step. Every register or unregister call
 * is guarded by isRegistered, so repeated lifecycle calls never register twice or unregister an
 * absent subscriber.
 */
package eu.dortania.android.smartpark.ui.fragments.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EventBusBaseFragment extends BaseFragment {


    /**
     * Log tag taken from the runtime class, so subclasses log under their own name.
     */
    public String TAG = getClass().getSimpleName();

    @Inject
    protected EventBus eventBus;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the bus is used below, because eventBus stays null until
        // inject runs. The cast assumes the application object is a SmartparkApplication.
        SmartparkApplication app = (SmartparkApplication) getActivity().getApplication();
        app.getSmartparkComponent().inject(this);


        if (!eventBus.isRegistered(this)) {
            Logger.log(Log.VERBOSE, TAG, "Register eventbus for " + getClass().getSimpleName());
            eventBus.register(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.log(Log.VERBOSE, this.getClass(), "Resume");

        if (!eventBus.isRegistered(this)) {
            Logger.log(Log.VERBOSE, TAG, "Register eventbus for " + getClass().getSimpleName());

            eventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!isOnMultiWindowMode()) {
            Logger.log(Log.VERBOSE, this.getClass(), "Pause");
            if (eventBus.isRegistered(this)) {

                Logger.log(Log.VERBOSE, TAG, "Removed eventbus from " + getClass().getSimpleName());

                eventBus.unregister(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Logger.log(Log.VERBOSE, this.getClass(), "Pause");

        if (eventBus.isRegistered(this)) {

            Logger.log(Log.VERBOSE, TAG, "Removed eventbus from " + getClass().getSimpleName());
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (eventBus.isRegistered(this)) {
            Logger.log(Log.VERBOSE, TAG, "Removed eventbus from " + getClass().getSimpleName());
            eventBus.unregister(this);
        }
    }

}
