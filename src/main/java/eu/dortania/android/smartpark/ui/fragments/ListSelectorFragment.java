/*
 * Builds the balance list each time the view is created. Injection runs in onViewCreated, so the
 * user field is null before then. One ListSelectorObject is made per entry in UserManager's
 * current balance list, and the rows go to a fresh ListSelectorAdapter in a vertical
 * LinearLayoutManager. Later changes to the balances are not picked up until the view is created
 * again.
 */
package eu.dortania.android.smartpark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.balance.BalanceAssignmentType;
import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.adapters.ListSelectorAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the current user's balances by name; the default one is shown selected.
 */
public class ListSelectorFragment extends BaseFragment {

    @Inject
    UserManager user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

        List<ListSelectorAdapter.ListSelectorObject> list = new ArrayList<>();
        // A null balance list gives an empty list, so the adapter always gets a list.
        if (user.getBalanceList() != null) {
            for (BalanceInfoType balance : user.getBalanceList()) {
                // A balance counts as default if any of its assignments is. For example, flags
                // false, true, false give true, and an empty assignment list leaves it false.
                boolean isDefault = false;
                for (BalanceAssignmentType assignment : balance.getBalanceAssignmentList()) {
                    isDefault |= assignment.isDefault();
                }
                // A balance without base info gets a null name rather than being skipped.
                String name = balance.getBalanceInfoBase() != null ? balance.getBalanceInfoBase().getName() : null;
                list.add(new ListSelectorAdapter.ListSelectorObject(name, isDefault));
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.list_selector_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ListSelectorAdapter(getContext(), list));
    }
}
