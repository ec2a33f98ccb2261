/*
 * Hosts a BaiduMapView inside a fragment, configured through a nested Builder passed to
 * newInstance. newInstance copies the builder's settings into fields, and onViewCreated reads them
 * to show or hide the toolbar, the tap-catching overlay and the navigation icon, and to enable map
 * gestures. Click handlers either forward to an optional Presenter or fall back to default
 * actions. The navigation icon launches an external navigation intent from IntentManager. The map
 * view is created in onViewCreated and receives the resume, stop and destroy-view lifecycle calls.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.view.map.BaiduMapView;

import javax.inject.Inject;

public class PlugInMapFragment extends BaseFragment {

    private static final String BUNDLE_KEY = "COORDINATE_KEY";
    /**
     * Used only when no map builder was supplied; the map then starts centered here.
     */
    private LatLng startCoords = BaiduMapView.DEFAULT_LOCATION;
    private BaiduMapView.Builder builder;

    private boolean mapGestureEnable = false;
    private boolean needToolbar = false;
    private GPSCoordinateType gpsCoordinateType;
    private String navigationName;
    private boolean hasNavigation;


    public interface Presenter {
        void onPlugInMapBackPushed();

        void onPlugInMapContainerPushed();
    }

    /**
     * Collects fragment settings for newInstance. Unset booleans stay false, which hides the
     * toolbar, disables gestures and shows the tap overlay. Only setNavigation turns hasNavigation
     * on.
     */
    public static class Builder {
        private BaiduMapView.Builder mapbuilder;
        private Presenter presenter;
        private boolean mapGestureEnable;
        private boolean needToolbar;
        private GPSCoordinateType gpsCoordinateType;
        private String navigationName;
        private boolean hasNavigation;

        public Builder setMapBuilder(BaiduMapView.Builder builder) {
            this.mapbuilder = builder;
            return this;
        }

        public Builder setPresenter(Presenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder setMapGestureEnable(boolean mapGestureEnable) {
            this.mapGestureEnable = mapGestureEnable;
            return this;
        }

        public Builder setNeedToolbar(boolean needToolbar) {
            this.needToolbar = needToolbar;
            return this;
        }

        public Builder setNavigation(GPSCoordinateType gpsCoordinateType, String navigationName) {
            this.gpsCoordinateType = gpsCoordinateType;
            this.navigationName = navigationName;
            this.hasNavigation = true;
            return this;
        }
    }


    /**
     * Copies the settings into plain instance fields rather than an arguments Bundle.
     */
    public static PlugInMapFragment newInstance(Builder builder) {
        PlugInMapFragment fragment = new PlugInMapFragment();
        fragment.builder = builder.mapbuilder;
        fragment.presenter = builder.presenter;
        fragment.needToolbar = builder.needToolbar;
        fragment.mapGestureEnable = builder.mapGestureEnable;
        fragment.gpsCoordinateType = builder.gpsCoordinateType;
        fragment.navigationName = builder.navigationName;
        fragment.hasNavigation = builder.hasNavigation;
        return fragment;
    }

    BaiduMapView baiduMapView;

    @BindView(R.id.baidu_map_container)
    FrameLayout container;

    @BindView(R.id.locator_icon_container)
    ViewGroup locatorImage;

    @BindView(R.id.plug_in_details_toolbar)
    ViewGroup toolbar;

    @BindView(R.id.plug_in_push_container)
    ViewGroup pushableContainer;

    @BindView(R.id.navigation_icon_container)
    ViewGroup navigationLayout;

    @Inject
    IntentManager intentManager;


    private Presenter presenter;

    public PlugInMapFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_plug_in_baidu_map, container, false);
    }

    @OnClick(R.id.plug_in_push_container)
    public void onContainerPushed() {
        if (presenter != null) {
            presenter.onPlugInMapContainerPushed();
        }
    }

    @OnClick(R.id.plug_in_back_image)
    public void onPlugInPushed() {
        if (presenter == null) {
            getActivity().onBackPressed();
        } else {
            presenter.onPlugInMapBackPushed();
        }
    }

    @OnClick(R.id.navigation_icon_container)
    public void onNavigationPushed() {

        if (hasNavigation) {
            Intent intent = intentManager.getNavigationIntent(gpsCoordinateType.getLatitude(), gpsCoordinateType.getLongitude(), navigationName);
            if (intent != null) {
                // Needed so the navigation activity can be started as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                String message = getString(R.string.unable_to_open_navigation) + " " + getString(R.string.download_baidu_map);
                showSnackBar(message, container);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);

        container.setVisibility(View.VISIBLE);

        // Gestures on hides the overlay so touches reach the map, and gestures off shows it so it
        // catches taps.
        pushableContainer.setVisibility(mapGestureEnable ? View.GONE : View.VISIBLE);

        toolbar.setVisibility(needToolbar ? View.VISIBLE : View.GONE);

        navigationLayout.setVisibility(hasNavigation ? View.VISIBLE : View.GONE);

        // With no builder, a default map is built at startCoords. Otherwise the caller's builder
        // gets this fragment's container and builds the map there.
        if (builder == null) {
            baiduMapView = new BaiduMapView.Builder(container)
                    .startCoords(startCoords)
                    .build();
        } else {
            baiduMapView = builder
                    .viewGroup(container)
                    .build();
        }

        locatorImage.setVisibility(View.GONE);

        // Gesture handling follows the same flag that controls the overlay.
        baiduMapView.getBaiduMap().getUiSettings().setAllGesturesEnabled(mapGestureEnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated builds a new map for each view, so each one is destroyed with its view.
        baiduMapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle to the map view, which needs these calls.
        baiduMapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        baiduMapView.onStop();
    }

}
