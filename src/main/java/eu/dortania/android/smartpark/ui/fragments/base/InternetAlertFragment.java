/*
 * Reacts to connectivity by showing or hiding a strip view supplied by the subclass, and can lay a
 * ConnectionLostFragment over its own root view. The connection state comes from
 * Utils.isConnectionAvailable on resume, or from NetworkStateChangedEvent delivered through the
 * bus inherited from EventBusBaseFragment. When the connection returns, a check is scheduled one
 * second later on a Handler. That check either asks the overlay to recheck or calls the subclass's
 * downloadContent. onPause cancels any pending check.
 */
package eu.dortania.android.smartpark.ui.fragments.base;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.domain.receiver.NetworkStateChangedEvent;
import eu.dortania.android.smartpark.rest.events.BaseEvent;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.fragments.ConnectionLostFragment;
import eu.dortania.android.smartpark.ui.view.network.ConnectionChangeStripView;

import org.greenrobot.eventbus.Subscribe;

public abstract class InternetAlertFragment extends EventBusBaseFragment {

    public static final String CONNECTION_LOST_TAG = "Connection_lost";

    protected ConnectionChangeStripView connectionChangeStripView;
    /**
     * Set when showConnectionLost adds the overlay and cleared only by removeConnectionLostView.
     * Null means no overlay is present.
     */
    protected ConnectionLostFragment connectionLostFragment;
    private Handler handler;

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // A null token removes every queued runnable. Dropping the handler lets the next
            // reconnect create a fresh one.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inject var
        SmartparkApplication app = (SmartparkApplication) getActivity().getApplication();
        app.getSmartparkComponent().inject(this);
    }

    /**
     * Resyncs the strip with the current state, because network events posted while the fragment
     * was paused and unregistered were never received.
     */
    @Override
    public void onResume() {
        super.onResume();

        // If we are not connected
        if (!Utils.isConnectionAvailable(getActivity())) {
            // Set conn view
            if (showConnectionStrip()) {
                showConnectionStripChange();
            }
        } else {
            // Remove connection strip
            getConnectionChangeAlertView().setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onEvent(NetworkStateChangedEvent event) {
        this.onNetworkStateChangedEvent(event);
    }

    /**
     * Method used to catch network changes
     */
    public void onNetworkStateChangedEvent(NetworkStateChangedEvent event) {

        // Example: losing the network shows the strip if the subclass allows it. Regaining the
        // network hides the strip and, 1000 ms later, rechecks through the overlay or reloads.
        if (!event.hasConnection()) {
            // Set conn view
            if (showConnectionStrip()) {
                showConnectionStripChange();
            }
        } else {
            // Remove connection strip
            getConnectionChangeAlertView().setVisibility(View.GONE);

            // Check connection
            waitForConnection(1000L);
        }
    }

    public void showConnectionStripChange() {

        // The strip is not shown while the full overlay is on screen.
        if (connectionLostFragment == null) {
            // Create if necesary
            if (connectionChangeStripView == null) {
                connectionChangeStripView = new ConnectionChangeStripView(getConnectionChangeAlertView());
            }

            // Show strip alert
            getConnectionChangeAlertView().setVisibility(View.VISIBLE);

            // Set label
            connectionChangeStripView.setLabelText(R.string.error_connection_lost);

        }

    }

    /**
     * Subclasses return false to keep the strip hidden on disconnect. Hiding the strip on
     * reconnect still happens.
     */
    public boolean showConnectionStrip() {
        return true;
    }

    public void showConnectionLost() {

        // If the overlay is already present, a second call only tells it to show the restricted
        // state instead of adding another overlay.
        if (connectionLostFragment == null) {
            Logger.log(Log.VERBOSE, getClass(), "add connection lost fragment to view");

            // Create and add
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            connectionLostFragment = new ConnectionLostFragment();

            // The overlay is placed in this fragment's root view, so getView must return a
            // ViewGroup and the view must exist when this runs.
            transaction.add(getConnectionLostFragmentContainer().getId(), connectionLostFragment, CONNECTION_LOST_TAG);
            transaction.commit();
        } else {
            // Notify fragment that user need to reconnect
            connectionLostFragment.internetRestricted();
        }
    }

    public void setConnectionLostErrorMessage(BaseEvent event) {

        if (connectionLostFragment == null) {
            // Goes through showConnectionLost, so overrides such as hiding a splash also run
            // before the message is set.
            showConnectionLost();
        }

        if (event != null && event.getErrorObject() != null) {
            connectionLostFragment.setErrorMessage(event.getErrorObject().getMessage());
        }

    }

    public void removeConnectionLostView() {

        if (connectionLostFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            transaction.remove(connectionLostFragment);
            transaction.commit();
            // Clearing the reference lets the next showConnectionLost add a new overlay, and makes
            // the delayed check fall back to downloadContent.
            connectionLostFragment = null;
        }
    }



    public ConnectionLostFragment getConnectionLostFragment() {
        return connectionLostFragment;
    }

    private ViewGroup getConnectionLostFragmentContainer() {
        return (ViewGroup) getView();
    }

    private void waitForConnection(long millis) {

        // One handler holds every pending check, so onPause cancels them all.
        if (handler == null) {
            // new Handler() binds to the Looper of the calling thread, so the first call needs a
            // thread that has one.
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The overlay is checked when the runnable runs, not when it is posted, so a
                // removal in the meantime routes to downloadContent.
                if (connectionLostFragment != null) {
                    connectionLostFragment.checkConnection();
                }else{
                    downloadContent();
                }
            }
        }, millis);
    }

    /**
     * Method to download/reconnect after restore internet connection
     */
    public abstract void downloadContent();

    /**
     * Method to get view in Which the ConnectionChangeAlert is living for the connectionchangestrip
     */
    public abstract View getConnectionChangeAlertView();
}
