/*
 * Shows one balance transaction in a list row: the amount as a currency label, the localized
 * transaction type and a readable date. onBindView looks up the four child views by id once,
 * during construction. onRefreshView fills three of them from the item each time setItem runs, and
 * the arrow image is set separately through setArrow.
 */
package eu.dortania.android.smartpark.ui.view.balance;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.balance.transaction.TransactionListTypeType;
import eu.dortania.android.smartpark.model.balance.transaction.TransactionTypeGroup;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.ViewHelper;

import javax.inject.Inject;

public class BalanceTransferAdapterView extends RecyclerViewHolder<TransactionListTypeType> {

    /**
     * This field is filled only when BalanceTransferAdapterView_MembersInjector is applied to the
     * instance, and nothing in this class triggers that.
     */
    @Inject
    LocalisationManager localisationManager;
    public TextView amount;
    public TextView status;
    public TextView date;
    public ImageView arrow;

    public BalanceTransferAdapterView(ViewGroup parent) {
        super(parent, getLayoutID());
    }

    @Override
    public void onBindView() {
        // These fields have no initializers, so the values assigned here during the superclass
        // constructor are kept.
        amount = itemView.findViewById(R.id.balance_adapter_amount);
        status = itemView.findViewById(R.id.balance_adapter_status);
        date = itemView.findViewById(R.id.balance_adapter_date);
        arrow = itemView.findViewById(R.id.balance_adapter_arrow);

    }

    @Override
    public void onRefreshView() {
        amount.setText(ViewHelper.getPriceLabel(getContext(), getItem().getAmount()));
        // The status view shows the transaction type, not the transaction status.
        status.setText(getTypeText());
        // getTransactionDate must be non-null, because longValue is called on it.
        date.setText(Utils.getReadableTime(getItem().getTransactionDate().longValue()));
    }

    private String getStatusText() {
        return getItem().getTransactionStatus() != null ? getItem().getTransactionStatus().toString() : " ";
    }

    private String getTypeText() {
        // Falls back to a single space when the item has no transaction type.
        return getItem().getTransactionType() != null ? TransactionTypeGroup.getLocalizedString(getContext(), getItem().getTransactionType()) : " ";
    }

    public void setArrow(Bitmap icon) {
        arrow.setImageBitmap(icon);
        // Invalidating the row requests a redraw so that the new bitmap appears.
        itemView.invalidate();
    }

    public static int getLayoutID() {
        return R.layout.adapter_balance_view;
    }
}
