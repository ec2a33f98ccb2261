/*
 * Shows the current user's profile as a vertical list: a header, a separator, then one row for
 * each profile field that has a value. Each resume and each pull-to-refresh shows the spinner and
 * calls userManager.getUserInfo(). The UserInfoUpdatedEvent and UserAvatarUpdatedEvent handlers
 * stop the spinner, then rebuild the list or report a failure. Views are bound and dependencies
 * injected in onViewCreated, and both must finish before updateView reads userManager and
 * recyclerView. A boolean argument decides whether the navigation drawer is disabled while this
 * screen is active.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.LanguageType;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarUpdatedEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.SeparatorListItem;
import eu.dortania.android.smartpark.ui.adapters.user.UserAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;
import eu.dortania.android.smartpark.ui.view.AdapterViewItem;
import eu.dortania.android.smartpark.ui.view.user.UserAdapterItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends InternetAlertFragment
		implements SwipeRefreshLayout.OnRefreshListener {
	@Inject
	UserManager userManager;
	@Inject
	UserNetworkController userNetworkController;
	@Inject
	Preferences preferences;
	@Inject
	eu.dortania.android.smartpark.singleton.SecurityManager securityManager;
	@Inject
	IntentManager intentManager;

	@BindView(R.id.user_swiperefreshlayout)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.user_recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.user_coordinator)
	CoordinatorLayout coordinatorLayout;
	@BindView(R.id.connection_lost_strip)
	View connectionLostStrip;

	/**
	 * Argument key whose boolean value is copied into enableDrawer in onViewCreated.
	 */
	private static final String BUNDLE_KEY = "BUNDLE_KEY";

	private boolean enableDrawer = true; // false disables the navigation drawer while this fragment is shown

	/**
	 * Replaced with a new adapter on every updateView rather than updated in place.
	 */
	private UserAdapter listAdapter;

	/**
	 * getInstance(false) makes onResume disable the drawer, and getInstance(true) resets it. The
	 * bundle is sized for its single entry.
	 */
	public static UserFragment getInstance(boolean showMenu) {
		UserFragment fragment = new UserFragment();
		Bundle bundle = new Bundle(1);
		bundle.putBoolean(BUNDLE_KEY, showMenu);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_user, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding comes first because updateView below uses recyclerView, and injection must also
		// finish before it, since updateView reads userManager.
		unbinder = ButterKnife.bind(this, view);
		((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

		// With no arguments or no key, enableDrawer keeps its default of true.
		if(getArguments() != null && getArguments().containsKey(BUNDLE_KEY)){
			enableDrawer = getArguments().getBoolean(BUNDLE_KEY);
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The list length changes with how many profile fields are filled in.
		recyclerView.setHasFixedSize(false);

		refreshLayout.setOnRefreshListener(this);
		setHasOptionsMenu(true);
		// Shows any user already held by userManager at once. With no current user, the list stays
		// empty until a successful update event arrives.
		updateView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Assumes the host is a DrawerActivity; any other activity makes this cast throw.
		DrawerActivity activity = (DrawerActivity) getActivity();
		activity.setActiveFragment(this);
		activity.getSupportActionBar().setTitle(R.string.navigation_drawer_user);

		// Starts a refresh on every resume, not only the first.
		downloadContent();
		// One branch or the other runs on every resume, so the drawer follows this fragment's flag
		// each time it becomes active.
		if (!enableDrawer) {
			activity.disableNavigationDrawer();
		} else {
			activity.resetNavigationDrawer();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.user_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_edit: {
				// With no current user the tap does nothing, but it still returns true, so the
				// item counts as handled.
				if(userManager.getCurrentUser() != null) {
					editUser();
				}
				return true;
			}
			default: return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void downloadContent() {
		// The spinner stays on until one of the onEvent handlers turns it off.
		refreshLayout.setRefreshing(true);
		userManager.getUserInfo();
	}

	@Override
	public View getConnectionChangeAlertView() {
		return connectionLostStrip;
	}

	private void editUser() {
		((MainActivity) getActivity()).replaceFragment(new UserEditFragment(), true);
	}

	private void updateView() {
		// With no current user, nothing changes and the previous adapter, if any, stays in place.
		if(userManager.getCurrentUser() != null) {
			// The connection-lost strip is removed only while a connection is available, and
			// otherwise it stays visible.
			if (Utils.isConnectionAvailable(getActivity())) {
				removeConnectionLostView();
			}
			listAdapter = new UserAdapter(getContext(), createAdapterList());
			recyclerView.setAdapter(listAdapter);
		}
	}

	/**
	 * Fixed order: header, profile separator, then field rows. For example, a user with only a
	 * phone number and a contact language gives four items: header, separator, phone, language.
	 */
	private List<AdapterViewItem> createAdapterList() {
		List<AdapterViewItem> items = new ArrayList<>();
		UserAdapterItem item = new UserAdapterItem(UserAdapterItem.USER_HEADER);
		items.add(item);

		//User
		items.add(new SeparatorListItem(getString(R.string.user_fragment_profile_info)));
		addUserInfoForm(items);
		return items;
	}

	private void addUserInfoForm(List<AdapterViewItem> items) {
		UserInfoDetailType userInfo =  userManager.getCurrentUser();
		// TextUtils.isEmpty treats both null and "" as empty, so such fields get no row.
		if(!TextUtils.isEmpty(userInfo.getPhoneNumber())){
			items.add(new UserAdapterItem(getString(R.string.user_fragment_phone), userInfo.getPhoneNumber()));
		}
		if(!TextUtils.isEmpty(userInfo.getCompanyName())){
			items.add(new UserAdapterItem(getString(R.string.user_fragment_company_name), userInfo.getCompanyName()));
		}
		if(!TextUtils.isEmpty(userInfo.getTaxNumber())){
			items.add(new UserAdapterItem(getString(R.string.user_fragment_tax), userInfo.getTaxNumber()));
		}
		// The language is checked only for null, because it is mapped to a localized label instead
		// of being shown as raw text.
		if (userInfo.getContactLanguage() != null) {
			items.add(new UserAdapterItem(
					getString(R.string.registration_text_contact_language),
					LanguageType.getLocalizedString(getContext(),userInfo.getContactLanguage()))
			);
		}
	}

	@Override
	public void onRefresh() {
		userManager.getUserInfo();
	}

	@Subscribe
	public void onEvent(UserInfoUpdatedEvent event) {
		// On failure with a user already cached, the old list stays and a snackbar reports the
		// error. With nothing cached, the connection-lost view is shown.
		refreshLayout.setRefreshing(false);
		if(event.isSuccess()) {
			updateView();
		} else {
			if(userManager.getCurrentUser() != null) {
				showErrorSnackBar(event, coordinatorLayout);
			} else {
				showConnectionLost();
			}
		}
	}

	@Subscribe
	public void onEvent(UserAvatarUpdatedEvent event) {
		// A failed avatar update only stops the spinner and leaves the list unchanged.
		refreshLayout.setRefreshing(false);
		if (event.isSuccess()) {
			updateView();
		}
	}
}
