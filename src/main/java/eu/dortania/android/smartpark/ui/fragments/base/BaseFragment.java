package eu.dortania.android.smartpark.ui.fragments.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Unbinder;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.rest.events.BaseEvent;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;

/**
 * Base for the app's fragments. Subclasses set unbinder from ButterKnife; it is released with the
 * view. Keyboard and window-mode questions go to the host BaseActivity.
 */
public class BaseFragment extends Fragment {

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Gets the back press before the activity. Returns true when the fragment handled it.
     */
    public boolean onBackEvent() {
        return false;
    }

    public boolean isOnMultiWindowMode() {
        return ((BaseActivity) getActivity()).isOnMultiWindowMode();
    }

    public void hideKeyboard() {
        ((BaseActivity) getActivity()).hideKeyboard();
    }

    public String getStringResource(@StringRes int resId) {
        return getString(resId);
    }

    /**
     * Shows the event's server message; with no error payload the failure is taken as a lost
     * connection.
     */
    public void showErrorSnackBar(BaseEvent event, View view) {
        String message;
        if (event.getErrorObject() == null) {
            message = getString(R.string.error_internet_not_available);
        } else if (TextUtils.isEmpty(event.getErrorObject().getMessage())) {
            message = getString(R.string.unknown_error);
        } else {
            message = event.getErrorObject().getMessage();
        }
        showSnackBar(message, view);
    }

    public void showSnackBar(String message, View container) {
        changeSnackBarColor(Snackbar.make(container, message, Snackbar.LENGTH_LONG));
    }

    /**
     * Gives the snackbar the accent background and shows it.
     */
    public void changeSnackBarColor(Snackbar snackbar) {
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        snackbar.show();
    }
}
