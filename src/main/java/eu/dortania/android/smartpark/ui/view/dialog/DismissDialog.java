/*
 * Shows a small confirmation dialog with an optional title, an optional message, a dismiss button
 * and an optional cancel button, and reports which button was pressed to a Presenter. Callers set
 * it up through the nested Builder, whose build() hands every setting to the private constructor.
 * The constructor inflates the layout, binds the views, and then hides or relabels them. Each
 * click handler closes the dialog before calling the matching Presenter method, so the callback
 * always runs with the dialog already dismissed.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;

/**
 * Only the nested Builder can create instances, because the constructor is private.
 */
public class DismissDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView titleTextView;
    @BindView(R.id.dismiss_dialog_dismiss_btn)
    Button dismissButton;
    @BindView(R.id.dismiss_dialog_cancel_btn)
    TextView cancelButton;
    @BindView(R.id.dialog_message)
    TextView messageTextView;

    private Presenter presenter;

    /**
     * An empty or null title or message is hidden with GONE rather than shown as blank text. An
     * empty button text keeps the label from the layout.
     */
    private DismissDialog(
            Context context,
            String title,
            Presenter presenter,
            String dismissButtonText,
            String cancelButtonText,
            boolean needCancelButton,
            String message) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dismiss);

        this.presenter = presenter;
        // ButterKnife fills the four annotated fields and attaches the click handlers. It needs
        // the layout set just above, and every view access below depends on it.
        ButterKnife.bind(this);
        setCancelable(true);
        if (!TextUtils.isEmpty(dismissButtonText)) {
            dismissButton.setText(dismissButtonText);
        }

        // The cancel text below is still applied when the button is hidden, which has no visible
        // effect.
        if (!needCancelButton) {
            cancelButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButton.setText(cancelButtonText);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the binding's click listener. It dismisses first, then lets the presenter
     * react.
     */
    @OnClick(R.id.dismiss_dialog_dismiss_btn)
    public void onDismissPushed() {
        dismiss();
        presenter.onDismissPushed();
    }

    @OnClick(R.id.dismiss_dialog_cancel_btn)
    public void onCancelPushed() {
        dismiss();
        presenter.onCancelPushed();
    }

    public static class Builder {
        private Context context;
        private Presenter presenter;
        private String dismissButtonText;
        private String cancelButtonText;
        private String title;
        /**
         * Defaults to false, so the cancel button is hidden unless needCancelButton(true) is
         * called.
         */
        private boolean needCancelButton;
        private String message;

        public Builder(Context context, Presenter presenter) {
            this.context = context;
            this.presenter = presenter;
        }

        public Builder dismissText(String dismissButtonText) {
            this.dismissButtonText = dismissButtonText;
            return this;
        }

        public Builder needCancelButton(boolean needCancelButton) {
            this.needCancelButton = needCancelButton;
            return this;
        }

        public Builder cancelText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Can be called more than once. Each call creates a new dialog that shares the same
         * presenter.
         */
        public DismissDialog build() {
            return new DismissDialog(
                    context,
                    title,
                    presenter,
                    dismissButtonText,
                    cancelButtonText,
                    needCancelButton,
                    message);
        }
    }

    /**
     * Receives the button choice. Implementations are called after the dialog has already been
     * dismissed.
     */
    public interface Presenter {
        void onDismissPushed();
        void onCancelPushed();
    }
}
