/*
 * Wraps the text label of a connection-status strip. It binds the label from the given view at
 * construction and sets its text from a string resource id.
 */
package eu.dortania.android.smartpark.ui.view.network;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;

public class ConnectionChangeStripView {
    @BindView(R.id.connection_lost_strip_textview)
    TextView label;

    public ConnectionChangeStripView(View view) {
        ButterKnife.bind(this, view);
    }

    public void setLabelText(int res) {
        label.setText(res);
    }
}
