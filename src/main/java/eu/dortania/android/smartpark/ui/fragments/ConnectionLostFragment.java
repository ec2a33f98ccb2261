/*
 * Shows a connection-lost message with a try-again button inside a parent fragment that loads
 * content. The message can be set before or after the view exists: setErrorMessage stores it while
 * the label is unbound, and onViewCreated applies it. Try again checks connectivity and, if a
 * connection exists, asks the parent InternetAlertFragment to download again while showing
 * progress. internetRestricted switches back to the button.
 */
package eu.dortania.android.smartpark.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;

public class ConnectionLostFragment extends BaseFragment {

    private String errorMessage;
    @BindView(R.id.connection_lost_progressBar) ProgressBar progressBar;
    @BindView(R.id.connection_lost_try_again) Button tryAgain;
    @BindView(R.id.connection_lost_lbl) TextView connectionLostLbl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.connection_lost, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SmartparkApplication)getActivity().getApplication()).getSmartparkComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);

        // Applies a message that arrived through setErrorMessage before the view was bound.
        if(errorMessage != null) connectionLostLbl.setText(errorMessage);

    }

    @OnClick(R.id.connection_lost_try_again) public void tryAgain() {

        // With no connection the tap does nothing visible.
        if(Utils.isConnectionAvailable(getActivity()))
        checkConnection();
    }


    /**
     * The parent fragment must be an InternetAlertFragment or the cast throws; the button stays
     * hidden until internetRestricted is called.
     */
    public void checkConnection() {
        ((InternetAlertFragment)getParentFragment()).downloadContent();
        progressBar.setVisibility(View.VISIBLE);
        tryAgain.setVisibility(View.INVISIBLE);
    }

    public void internetRestricted() {
        // The null checks allow calls before the view is bound or after it is gone.
        if(progressBar != null) progressBar.setVisibility(View.GONE);
        if(tryAgain != null) tryAgain.setVisibility(View.VISIBLE);
    }

    public void setErrorMessage(String errorMessage) {
        // A null or empty message resets the label to the default no-internet text, but only when
        // the label exists; before binding it leaves any stored message as it is.
        if(!TextUtils.isEmpty(errorMessage)){
            if(connectionLostLbl != null) connectionLostLbl.setText(errorMessage);
            else this.errorMessage = errorMessage;
        } else if(connectionLostLbl != null) {
            connectionLostLbl.setText(R.string.error_internet_not_available);
        }

    }
}
