/*
 * Spinner adapter for balances that labels each entry with its name followed by its formatted
 * balance in parentheses. It also works out which entry to preselect.
 */
package eu.dortania.android.smartpark.ui.adapters.balance;

import android.content.Context;

import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.ui.view.ViewHelper;
import eu.dortania.android.smartpark.ui.view.design.spinner.SpinnerAdapterParent;

import java.util.List;

public class BalanceSpinnerAdapter extends SpinnerAdapterParent<BalanceInfoType> {

    public BalanceSpinnerAdapter(Context context, List<BalanceInfoType> itemList) {
        super(context, itemList);
    }

    @Override
    protected String getLabelName(BalanceInfoType item) {
        // The label is the name, a space, then ViewHelper's price label inside parentheses.
        return item.getBalanceInfoBase().getName() + " (" + ViewHelper.getPriceLabel(getContext(), item.getBalanceInfoBase().getBalance()) + ")";
    }

    /**
     * Scans every balance and returns the index of the last one whose first assignment is marked
     * default, or 0 when none is. With defaults at indexes 1 and 3, it returns 3.
     */
    public int getDefaultPosition() {
        int pos = 0;
        for (int i = 0; i < getItemList().size(); i ++) {
            BalanceInfoType balance = getItemList().get(i);
            if (balance.getBalanceAssignmentList().get(0).isDefault()) {
                pos = i;
            }
        }
        return pos;
    }
}
