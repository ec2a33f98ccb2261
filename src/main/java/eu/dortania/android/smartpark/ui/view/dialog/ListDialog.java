/*
 * Builds and immediately shows an AlertDialog that lists the given strings under a title, with a
 * cancel button, and keeps the shown dialog for getDialog. A tap on an entry is passed to the
 * caller's listener together with that entry's position in items.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import eu.dortania.android.smartpark.R;

import java.util.List;

public class ListDialog {
    AlertDialog dialog;

    public ListDialog(Context context, int titleRes, List<String> items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleRes);
        final ArrayAdapter<String> listModeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listModeAdapter.addAll(items);

        builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // AlertDialog closes itself after an adapter item is tapped, so the caller's listener does
        // not need to dismiss it.
        builder.setAdapter(listModeAdapter, onClickListener);
        // The dialog is already on screen when the constructor returns.
        dialog = builder.show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

}
