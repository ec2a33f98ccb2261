package eu.dortania.android.smartpark.ui.fragments.backlog;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.view.design.RectScannerView;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans a debt code with the camera and opens {@link DebtTypeFragment} with the scanned code.
 */
public class DebtScannerFragment extends BaseFragment implements ZXingScannerView.ResultHandler {

    /**
     * Set in onCreate through the application component. onViewCreated and onOptionsItemSelected
     * both read it, so it has to be injected before the view exists.
     */
    @Inject
    UserManager userManager;

    @BindView(R.id.backlog_zxingScannerView)
    FrameLayout scannerContainer;
    @BindView(R.id.backlog_container_permission_denied)
    ViewGroup permissionDenied;
    @BindView(R.id.backlog_container)
    ViewGroup backlogContainer;

    ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so userManager is already set when
        // onViewCreated checks roles.
        SmartparkApplication application = (SmartparkApplication) getContext().getApplicationContext();
        application.getSmartparkComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_backlog, container, false);
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created. The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the role check, because showCameraView and showPermissionDenied
        // use the bound containers.
        unbinder = ButterKnife.bind(this, view);

        setHasOptionsMenu(true);

        // A logged-in user needs the CUSTOMER_DEBT_PAYMENT role to see the scanner. A guest always
        // gets the camera view.
        if (userManager.hasLoggedInUser()) {

            if (userManager.hasUserRole("CUSTOMER_DEBT_PAYMENT")) {
                showCameraView();
            } else {
                showPermissionDenied();
            }

        } else {
            showCameraView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Neither the request code nor grantResults is read. The scanner is added whenever the
        // camera permission is held at this point.
        if (hasCameraPermission()) {
            addScannerView();
        }
    }

    /**
     * this method sets the active fragment in drawer activity
     */
    @Override
    public void onResume() {
        super.onResume();
        // scannerView stays null until the camera permission is granted, so resume and pause skip
        // all camera work until then.
        if (scannerView != null) {
            // onPause clears the handler and stops the camera, so both are set up again here before
            // the preview resumes.
            scannerView.setResultHandler(this);
            scannerView.startCamera();
            resumeCamera();
        }
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_backlog);
        ((BaseActivity) getActivity()).setActiveFragment(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (scannerView != null) {
            // The handler is cleared first so that no scan result reaches the fragment while it is
            // paused.
            scannerView.setResultHandler(null);
            scannerView.stopCameraPreview();
            scannerView.stopCamera();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_backlog, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled, because the method always returns true, including ids
        // other than action_type.
        if (item.getItemId() == R.id.action_type) {
            // Unlike onViewCreated, this refuses a guest. Only a logged-in user with
            // CUSTOMER_DEBT_PAYMENT opens manual entry, and the code starts empty.
            if (userManager.hasLoggedInUser()) {
                if (userManager.hasUserRole("CUSTOMER_DEBT_PAYMENT")) {
                    DrawerActivity activity = (DrawerActivity) getActivity();
                    activity.replaceFragment(DebtTypeFragment.newInstance(activity.getPreviousFragmentClass(), ""), true);
                } else {
                    Snackbar snackbar = Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG);
                    changeSnackBarColor(snackbar);
                }
            } else {
                Snackbar snackbar = Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG);
                changeSnackBarColor(snackbar);
            }
        }
        return true;
    }

    /**
     * This hides the scanner area, and no camera permission is requested in this state.
     */
    private void showPermissionDenied() {
        permissionDenied.setVisibility(View.VISIBLE);
        backlogContainer.setVisibility(View.GONE);
    }

    /**
     * If the camera permission is missing, it is requested with request code 1 and the answer
     * arrives in onRequestPermissionsResult.
     */
    private void showCameraView() {
        permissionDenied.setVisibility(View.GONE);
        backlogContainer.setVisibility(View.VISIBLE);

        if (hasCameraPermission()) {
            addScannerView();
        } else {
            String[] permissions = new String[]{android.Manifest.permission.CAMERA};
            requestPermissions(permissions, 1);
        }
    }

    /**
     * Each call creates a new scanner that fills the container. Its camera is started in onResume
     * and stopped in onPause.
     */
    private void addScannerView() {
        scannerView = new RectScannerView(getActivity());
        scannerContainer.setVisibility(View.VISIBLE);
        scannerContainer.addView(scannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scannerView.setResultHandler(this);
        scannerView.resumeCameraPreview(this);
    }

    private boolean hasCameraPermission() {
        return ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The scanner calls this with a decoded code. The raw text becomes the prefilled code in
     * DebtTypeFragment, which also receives the class to return to after payment.
     */
    @Override
    public void handleResult(Result result) {
        Logger.log(Log.VERBOSE, getClass(), result.getText());
        DrawerActivity activity = (DrawerActivity) getActivity();
        activity.replaceFragment(DebtTypeFragment.newInstance(activity.getPreviousFragmentClass(),
                result.getText()), true);

    }

    private void resumeCamera() {
        if (scannerView != null) {
            scannerView.resumeCameraPreview(this);
        }
    }
}
