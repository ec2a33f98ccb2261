/*
 * Builds an alert asking whether to discard edits, and routes its two buttons to the matching
 * callbacks of a DialogButtonListener. createAlertDialog must run before getAlert, which otherwise
 * returns null, and the caller shows the dialog.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import eu.dortania.android.smartpark.R;

public class UserEditDismissDialog {

    AlertDialog alert;

    public UserEditDismissDialog(){}

    public void createAlertDialog(final Context context, final DialogButtonListener listener ){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.dissmiss_dialog_message))
                .setCancelable(true)
                .setPositiveButton(context.getString(R.string.btn_discard), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is cancelled before the callback runs, so the listener acts
                        // with the alert already closing.
                        dialog.cancel();
                        listener.onPositiveButtonClicked();
                    }
                })
                .setNegativeButton(context.getString(R.string.btn_keep_editing), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        listener.onNegativeButtonClicked();
                    }
                });
        // Each call replaces the stored alert with a new one.
        alert = builder.create();
    }

    public AlertDialog getAlert() {
        return alert;
    }
}
