/*
 * Builds and shows the dialogs used to name a new balance: an alert dialog with a single-line text
 * field, and a separate indeterminate progress dialog. Call createBalanceAlertDialog first, then
 * showCreateBalanceAlertDialog. Showing the dialog attaches a validating handler to the positive
 * button. That handler keeps the dialog open while the field is empty; otherwise it stores the
 * text in balanceName and notifies the listener. Hiding either dialog drops its reference, so a
 * hidden alert dialog must be created again before it can be shown.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;

public class BalanceAlertDialogs {

    Context context;

    AlertDialog alertDialog;
    ProgressDialog progressDialog;
    /**
     * Kept so the positive-button handler can read and flag the field it was built with.
     */
    EditText edittext;

    /**
     * Stays null until the positive button is tapped with non-empty text.
     */
    String balanceName;

    DialogButtonListener listener;

    public BalanceAlertDialogs(Context context) {
        this.context = context;
    }

    /***************
     * ALERT DIALOG
     * ****************/
    public void createBalanceAlertDialog(final DialogButtonListener listener) {
        // Stored because the validating handler attached in showCreateBalanceAlertDialog calls
        // this listener, not the builder's handler.
        this.listener = listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.balance_create_new)).setCancelable(true)
                .setView(getEditTextView())
                .setPositiveButton(context.getString(R.string.btn_create),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                listener.onPositiveButtonClicked();
                            }
                        })
                .setNegativeButton(context.getString(R.string.btn_cancel), null);
        alertDialog = builder.create();
    }

    public String getBalanceName() {
        return balanceName;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public void showCreateBalanceAlertDialog() {
        // Does nothing if the dialog was never created, was hidden since, or is already on screen.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
            // Must follow show(), because the dialog's buttons exist only once it is shown.
            setButtonClickListener();
        }
    }

    public void hideCreateBalanceAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Nulled even when the dialog was not showing, so it cannot be shown again without a new
        // createBalanceAlertDialog call.
        alertDialog = null;
    }

    /*****************
     * PROGRESS DIALOG
     * ******************/

    public void showProgressDialog(int titleResId) {
        // The true argument makes the dialog indeterminate; any earlier reference is overwritten
        // without being dismissed.
        progressDialog = ProgressDialog.show(context, context.getString(titleResId),
                context.getString(R.string.dialog_wait), true);
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public boolean isShowing() {
        if (alertDialog != null && alertDialog.isShowing()) {
            return true;
        }
        return progressDialog != null && progressDialog.isShowing();
    }

    public void hideDialogs() {
        // When neither dialog is visible, nothing is dismissed and both references are kept.
        if (isShowing()) {
            hideProgressDialog();
            hideCreateBalanceAlertDialog();
        }

    }

    private View getEditTextView() {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 20dp inset is converted to pixels and applied on all four sides.
        int indentation = (int) Utils.getPxFromDp(20);
        linearLayout.setPadding(indentation, indentation, indentation, indentation);

        edittext = new EditText(context);
        edittext.setHint(R.string.balance_name);
        edittext.setSingleLine();
        edittext.setId(R.id.dialog_edittext_id);

        linearLayout.addView(edittext, lp);

        return linearLayout;
    }

    private void setButtonClickListener() {
        // Setting the button's own listener replaces the builder's handler, so a tap no longer
        // closes the dialog by itself.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // An empty field shows an inline error and leaves the dialog open.
                        if (edittext.getText().length() < 1) {
                            edittext.setError(context.getString(R.string.error_edittext_not_valid));
                        } else {
                            balanceName = edittext.getText().toString();
                            // Closes the dialog before notifying, so the listener can read
                            // getBalanceName at once.
                            alertDialog.cancel();
                            listener.onPositiveButtonClicked();
                        }
                    }
                });
    }
}
