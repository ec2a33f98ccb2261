/*
 * Main screen shell: a toolbar, a navigation drawer built from a menu resource, and one fragment
 * container whose content the drawer items switch. A drawer tap goes through
 * onNavigationItemSelected, which marks the item, picks a fragment, and either swaps it at once or
 * parks it in newFragment until onDrawerClosed performs the swap. It then clears the back stack. A
 * back press closes the drawer first, then asks the active fragment, then pops the back stack, and
 * finally falls back to the map fragment, or finishes if the map is already shown.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import android.util.Log;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.features.debug.DebugActivity;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalizationChangedEvent;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerAdapter;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerObject;
import eu.dortania.android.smartpark.ui.fragments.aboutus.AboutUsFragment;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtScannerFragment;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.WhiteLayerFragment;
import eu.dortania.android.smartpark.ui.fragments.permit.PermitFragment;
import eu.dortania.android.smartpark.ui.fragments.setting.SettingFragment;
import eu.dortania.android.smartpark.ui.fragments.tariff.TariffFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehiclesFragment;
import eu.dortania.android.smartpark.ui.view.map.BaiduMapView;
import eu.dortania.android.smartpark.ui.view.navigation.DrawerHeaderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class DrawerActivity extends EventBusActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener {


    //region Inject

    @Inject
    protected IntentManager intentManager;

    @Inject
    protected ServiceGenerator serviceGenerator;

    @Inject
    protected VehicleController vehicleController;

    @Inject
    protected Preferences preferences;

    @Inject
    protected UserManager userManager;

    @Inject
    protected SecurityManager securityManager;

    //endregion

    //region Views

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawerLayout;

    /**
     * Recreated on each initNavigationDrawer call and kept so the previous instance can be removed
     * as a drawer listener.
     */
    ActionBarDrawerToggle toggle;

    @BindView(R.id.drawer_list)
    RecyclerView drawerRecyclerView;
    /**
     * Its rows are rebuilt from the menu resource whenever the localization changes.
     */
    NavigationDrawerAdapter adapter;

    @BindView(R.id.drawer_footer_version)
    protected TextView appVersion;

    @BindView(R.id.drawer_footer_logout)
    protected TextView logoutTextView;

    //endregion

    private BaseFragment newFragment;
    /**
     * True while disableNavigationDrawer's lock is in effect. backInFragmentStack reads it to
     * restore the drawer after a pop.
     */
    private boolean drawerDisabled;
    protected boolean firstStart = true;

    /**
     * Class of the fragment that was active when the debt scanner was opened from the drawer. It
     * is null until then.
     */
    protected Class<? extends BaseFragment> previousFragmentClass;

    /**
     * Blank overlay added over the map while the drawer closes. It is dropped once the pending
     * fragment replaces it.
     */
    protected WhiteLayerFragment whiteLayerFragment;

    //region Activity LifeCycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call has to come first.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_mainactivity);
        // Fills the bound views. toolbar, drawerLayout and drawerRecyclerView, all used just
        // below, are null until this runs.
        ButterKnife.bind(this);

        initNavigationDrawer();
        List<NavigationDrawerObject> menuArray = getNavigationDrawerList();
        adapter = new NavigationDrawerAdapter(this, this, menuArray);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerRecyclerView.setLayoutManager(mLayoutManager);
        drawerRecyclerView.setVerticalScrollBarEnabled(true);
        drawerRecyclerView.setAdapter(adapter);
    }

    /**
     * Inflates the drawer menu into a throwaway MenuBuilder and wraps every item except the debug
     * entry, keeping menu order. For example, five menu items including debug yield four rows.
     * Titles resolve in the current language, which is why a localization change calls this again.
     */
    private List<NavigationDrawerObject> getNavigationDrawerList() {
        List<NavigationDrawerObject> menuArray = new ArrayList<>();

        Menu menu = new MenuBuilder(this);
        new SupportMenuInflater(this).inflate(getNavigationMenuId(), menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() != R.id.nav_menu_debug)
                menuArray.add(new NavigationDrawerObject(menu.getItem(i)));
        }
        return menuArray;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back never leaves a screen while the drawer is
        // showing.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (activeFragment == null || !activeFragment.onBackEvent()) {
            // Reached only when the active fragment does not consume the press.
            backInFragmentStack(true);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //check if Locale changed
        Configuration config = getResources().getConfiguration();
        // The locale string has a form such as "en_US" and is compared with the stored "LANGUAGE"
        // value.
        String curentLanguage = config.locale.toString();
        String previousLanguage = preferences.getSharedPreferences().getString("LANGUAGE", "en");
        // Example: nothing is stored yet, so the value is "en". A device locale of "de_DE"
        // differs, so "de_DE" is saved and vehicle types are downloaded again. The next resume
        // with the same locale finds a match and does nothing.
        if (!previousLanguage.equals(curentLanguage)) {
            //if yes, save new locale
            preferences.saveString("LANGUAGE", curentLanguage);
            //Update VehicleTypes
            vehicleController.forceVehicleTypeDownload();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases any fragment still waiting for the drawer to close.
        newFragment = null;
    }

    //endregion

    //region Subscribed events

    @Subscribe
    public void onLocalizationChanged(LocalizationChangedEvent localizationChangedEvent) {
        // Re-inflating the menu picks up titles in the new language. The logout label is reset
        // separately because it is not part of the adapter.
        adapter.refreshList(getNavigationDrawerList());
        adapter.notifyDataSetChanged();
        logoutTextView.setText(R.string.navigation_drawer_log_out);
    }

    //endregion


    //region Navigation Drawer

    public Class<? extends BaseFragment> getPreviousFragmentClass() {
        return previousFragmentClass;
    }

    /**
     * Pops one entry synchronously, so the earlier fragment is back in place before the drawer is
     * reset. With an empty stack it defers to backPressed. Passing false pops without unlocking a
     * disabled drawer.
     */
    public void backInFragmentStack(boolean resetDrawer) {

        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();

            if (drawerDisabled && resetDrawer)
                resetNavigationDrawer();

        } else
            backPressed();

    }

    protected void backPressed() {

        // On the map fragment, back leaves the activity. From any other fragment it returns to a
        // new map fragment without adding a back stack entry.
        if (activeFragment instanceof MapFragment) {
            finish();
            firstStart = true;
        } else
            replaceFragment(new MapFragment(), false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the active fragment, in addition to whatever
        // super.onActivityResult dispatches.
        if (activeFragment != null)
            activeFragment.onActivityResult(requestCode, resultCode, data);

        Logger.log(Log.VERBOSE, getClass(), "requestCode: " + String.valueOf(requestCode));
    }


    // ----------------------------------------------------------------
    // Navigation Drawer
    // ----------------------------------------------------------------
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Closes any soft keyboard still open when the drawer finishes opening.
        hideKeyboard();
    }

    /**
     * Left empty, like onDrawerSlide, because DrawerListener requires both methods.
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @OnClick(R.id.drawer_footer_logout)
    void logoutClicked() {
        logout();
    }

    /**
     * Does nothing here. A subclass that overrides it is what the footer logout click reaches.
     */
    protected void logout() {
    }

    /**
     * With the drawer open, the swap is deferred until onDrawerClosed; if the map is showing, a
     * white layer is first added over it. With the drawer closed, the replacement happens at once,
     * without a back stack entry.
     */
    public void closeDrawerAndChangeFragment(BaseFragment newFragment) {

        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            if (activeFragment instanceof MapFragment) {
                whiteLayerFragment = new WhiteLayerFragment();
                // Added without a back stack entry and without becoming activeFragment, so the map
                // stays active until the deferred replace.
                addFragment(whiteLayerFragment, false, R.id.fragment_main);
            }
            // Only the latest request is kept. A second call before the drawer closes overwrites
            // the first.
            this.newFragment = newFragment;

            drawerLayout.closeDrawer(Gravity.START);
        } else
            replaceFragment(newFragment, false);


    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // Null when the drawer closed without a pending change, for example after a swipe or a
        // back press, so nothing is replaced.
        if (newFragment != null) {
            replaceFragment(newFragment, false);
            // The replace removes every fragment in the container, the white layer included, so
            // only the reference needs clearing.
            whiteLayerFragment = null;
            newFragment = null;
        }
    }

    public Toolbar getDefaultToolbar() {
        return toolbar;
    }

    /**
     * Targets the main container and, through the base method, makes the new fragment the active
     * one.
     */
    public void replaceFragment(BaseFragment newFragment, boolean saveToBackStack) {

        replaceFragment(newFragment, saveToBackStack, R.id.fragment_main);
    }

    /**
     * Targets the main container. Unlike replaceFragment, it leaves activeFragment unchanged.
     */
    public void addFragment(BaseFragment newFragment, boolean saveToBackStack) {

        addFragment(newFragment, saveToBackStack, R.id.fragment_main);

    }

    protected void initNavigationDrawer() {

        setSupportActionBar(toolbar);
        // A reset replaces the listeners of the previous call instead of adding more.
        if (toggle != null) drawerLayout.removeDrawerListener(toggle);
        drawerLayout.removeDrawerListener(this);
        // The two strings serve as accessibility descriptions for the open and closed states.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        drawerLayout.addDrawerListener(this);

        // Brings the toolbar icon in line with the drawer's current open or closed state.
        toggle.syncState();

        initDrawerFooter();
    }

    protected void updateDrawerHeader() {
        // Adapter position 0 is cast to DrawerHeaderView, so it must hold the header. The lookup
        // returns null when that row is not laid out, for example when scrolled away or before the
        // first layout, and then nothing is refreshed.
        if (drawerRecyclerView != null && drawerRecyclerView.getChildCount() != 0 && drawerRecyclerView.findViewHolderForAdapterPosition(0) != null) {
            DrawerHeaderView drawerHeaderView = (DrawerHeaderView) drawerRecyclerView.findViewHolderForAdapterPosition(0);
            drawerHeaderView.onRefreshView();
        }
    }

    protected void initDrawerFooter() {
        appVersion.setText(getString(R.string.app_version_abridgment) + "1.5.2 (110532)");
    }

    public void updateDrawerNavigationIcon(Drawable icon) {
        getDefaultToolbar().setNavigationIcon(icon);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Locks the drawer closed and turns the toolbar button into an up arrow that acts as back.
     * drawerDisabled lets backInFragmentStack(true) undo this after the next pop.
     */
    public void disableNavigationDrawer() {

        drawerDisabled = true;

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Re-running initNavigationDrawer builds a new toggle, which takes the toolbar button back
     * from the back-press listener. Only after that is the lock lifted.
     */
    public void resetNavigationDrawer() {
        drawerDisabled = false;
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        initNavigationDrawer();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
    }


    public void selectMenuItem(int itemId) {
        adapter.setSelectedDrawerObject(itemId);
    }


    public void clearFragmentBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued rather
        // than run immediately.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    /**
     * Navigation drawer button click listener
     *
     * @param menuItem Selected action bar/menu
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // update selected item, then close the drawer
        int itemId = menuItem.getItemId();

        // Runs before the switch, so the debug item and unknown ids are marked as selected too.
        selectMenuItem(itemId);

        // Cases that break out reach clearFragmentBackStack, while the debug item and unknown ids
        // return early and keep the stack. For permit, debt, settings, vehicle and the header,
        // choosing the fragment that is already active only closes the drawer.
        switch (itemId) {
            case R.id.nav_header:
                navigationHeaderSelected();
                break;
            case R.id.nav_tariff:
                closeDrawerAndChangeFragment(new TariffFragment());
                break;
            case R.id.nav_permit:
                if (!(activeFragment instanceof PermitFragment)) {
                    closeDrawerAndChangeFragment(new PermitFragment());

                } else
                    drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.nav_map:
                updateMapFragment();
                break;
            case R.id.nav_about_us:
                closeDrawerAndChangeFragment(new AboutUsFragment());
                break;
            case R.id.nav_history:
                navigateToHistory();
                break;
            case R.id.nav_debt:
                if (!(activeFragment instanceof DebtScannerFragment)) {
                    // Recorded so that getPreviousFragmentClass can report which fragment the
                    // scanner was opened from.
                    previousFragmentClass = activeFragment.getClass();
                    closeDrawerAndChangeFragment(new DebtScannerFragment());
                } else{
                    drawerLayout.closeDrawer(Gravity.START);
                }

                break;
            case R.id.nav_settings:
                if (!(activeFragment instanceof SettingFragment)) {
                    closeDrawerAndChangeFragment(new SettingFragment());
                } else
                    drawerLayout.closeDrawer(Gravity.START);

                break;
            case R.id.nav_vehicle:
                if (!(activeFragment instanceof VehiclesFragment)) {
                    closeDrawerAndChangeFragment(new VehiclesFragment());
                } else
                    drawerLayout.closeDrawer(Gravity.START);

                break;
            case R.id.nav_menu_debug:
                // Starts a separate activity, so the drawer and the back stack are left as they
                // are.
                startActivity(DebugActivity.newIntent(this));
                return true;
            default:
                return true;
        }

        clearFragmentBackStack();

        return true;
    }

    /**
     * Does nothing here. Subclasses may override it to handle the history item.
     */
    protected void navigateToHistory() {
    }

    /**
     * Switches to a new map fragment even when one is already shown.
     */
    protected void updateMapFragment() {
        closeDrawerAndChangeFragment(new MapFragment());

        // When the drawer is open, the permission request runs before the deferred map fragment is
        // in place.
        if (!BaiduMapView.hasPermission(this)) {
            ActivityCompat.requestPermissions(this, BaiduMapView.PERMISSIONS, BaiduMapView.PERMISSION_REQUEST_CODE);
        }
    }


    private void navigationHeaderSelected() {
        if (!(activeFragment instanceof UserFragment)) {
            closeDrawerAndChangeFragment(UserFragment.getInstance(true));
        } else
            drawerLayout.closeDrawer(Gravity.START);
    }


    /**
     * Final, so subclasses cannot substitute a different drawer menu resource.
     */
    final int getNavigationMenuId() {
        return R.menu.drawer_main;
    }

    //endregion
}
