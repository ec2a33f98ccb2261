/*
 * RecyclerView adapter that lists balance transactions, each shown with an arrow tinted by the
 * sign of its amount. Two tinted arrow bitmaps are built once in the constructor and shared by
 * every row, and recycleBitmap releases them. updateHistory replaces the contents from a map,
 * sorts them newest first and redraws the whole list.
 */
package eu.dortania.android.smartpark.ui.adapters.balance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.balance.transaction.TransactionListTypeType;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.balance.BalanceTransferAdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceTransferAdapterView> {
    Context context;
    private List<TransactionListTypeType> transferList;

    /**
     * Shared by every row; set only in createResources.
     */
    Bitmap redArrow;
    Bitmap greenArrow;

    public BalanceHistoryAdapter(Context context, List<TransactionListTypeType> transferList) {
        this.context = context;
        this.transferList = transferList;
        this.createResources();
    }

    private void createResources() {
        // Each white arrow is decoded and tinted, and the decoded original is recycled once its
        // tinted bitmap has been stored.
        Bitmap arrowDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_keyboard_arrow_down_white_24dp);
        this.redArrow = Utils.setBitmapColor(arrowDown, context.getResources().getColor(R.color.red_default));
        Bitmap arrowUp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_keyboard_arrow_up_white_24dp);
        this.greenArrow = Utils.setBitmapColor(arrowUp, context.getResources().getColor(R.color.green_default));
        arrowUp.recycle();
        arrowDown.recycle();
    }

    /**
     * Call only after the adapter will bind no more rows, since every row shares these two
     * bitmaps.
     */
    public void recycleBitmap() {
        this.redArrow.recycle();
        this.greenArrow.recycle();
    }

    @NonNull
    @Override
    public BalanceTransferAdapterView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BalanceTransferAdapterView(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceTransferAdapterView balanceTransferAdapterView, int i) {
        TransactionListTypeType item = transferList.get(i);
        balanceTransferAdapterView.setItem(item);
        // Negative amounts get the red down arrow, while zero and positive amounts get the green
        // up arrow: -2.50 shows red, and both 0.00 and 4.00 show green.
        balanceTransferAdapterView.setArrow( item.getAmount().doubleValue() < 0 ? this.redArrow : this.greenArrow );
    }

    @Override
    public int getItemCount() {
        return transferList.size();
    }

    public void updateHistory(HashMap<String, TransactionListTypeType> historyList) {
        // A null or empty map leaves the list empty, so the next redraw shows no rows.
        transferList.clear();
        if (historyList != null && ! historyList.isEmpty()) {
            // Only the map's values are kept; the keys play no part in order or display.
            transferList = new ArrayList<>(historyList.values());
            Collections.sort(transferList, new Comparator<TransactionListTypeType>() {
                @Override
                public int compare(TransactionListTypeType o1, TransactionListTypeType o2) {
                    // The arguments are swapped to sort in descending order, so a later
                    // transaction date sorts ahead of an earlier one.
                    return o2.getTransactionDate().compareTo(o1.getTransactionDate());
                }
            });
        }
        notifyDataSetChanged();
    }
}
