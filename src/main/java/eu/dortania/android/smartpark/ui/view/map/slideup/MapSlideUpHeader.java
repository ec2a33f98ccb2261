/*
 * Shows the header of the map slide-up panel for one section: its name, a description, an optional
 * icon and, for off-street zones, the maximum number of places. The description comes from the
 * attached zone when there is one. The constructor injects dependencies, binds the views and then
 * calls initView. setZoneAndZoneComponentType only stores the zone, so updateView must run
 * afterwards for the zone to appear. Tapping the navigation icon starts a navigation app at a
 * coordinate of the section, or shows a snackbar when no intent is returned, and closeView passes
 * the close action to the presenter.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType;
import eu.dortania.android.smartpark.model.map.SectionAndSectionComponentType;
import eu.dortania.android.smartpark.model.map.ZoneAndZoneComponentType;
import eu.dortania.android.smartpark.model.map.ZoneGroup;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.view.ViewParent;

import javax.inject.Inject;

public class MapSlideUpHeader extends ViewParent<SectionAndSectionComponentType> {
    @Inject
    IntentManager intentManager;
    Unbinder unbinder;

    @BindView(R.id.information_container)
    RelativeLayout container;

    @BindView(R.id.section_header_desc)
    TextView descriptionTextView;

    @BindView(R.id.section_header_free_places)
    TextView freePlacesTextView;

    @BindView(R.id.pic)
    AppCompatImageView iconImageView;

    @BindView(R.id.section_header_name)
    TextView nameTextView;

    private MapSlideUpPanelPresenter listener;
    /**
     * Null until setZoneAndZoneComponentType is called. While it is null, updateView shows the
     * section's own description and no place count.
     */
    private ZoneAndZoneComponentType zoneAndZoneComponentType;

    public MapSlideUpHeader(View view, SectionAndSectionComponentType model, MapSlideUpPanelPresenter listener) {
        super(view, model);
        ((SmartparkApplication) getApplicationContext()).getSmartparkComponent().inject(this);
        // Injection runs before binding, and binding before initView, so the intent manager and
        // every bound view are set by the time initView runs. The returned unbinder is kept so the
        // views can be released later.
        unbinder = ButterKnife.bind(this, view);
        this.listener = listener;
        initView();
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateView() {
        updateView(getItem());
    }

    private void updateView(SectionAndSectionComponentType item) {
        updateTextView(nameTextView, item.getName());

        if (zoneAndZoneComponentType != null) {
            updateTextView(descriptionTextView, zoneAndZoneComponentType.getName());
        } else {
            updateTextView(descriptionTextView, item.getDescription());
        }

        // Hidden first on every update, so a place count from an earlier off-street zone does not
        // linger after the zone changes.
        freePlacesTextView.setVisibility(View.GONE);
        // The instanceof test runs before equals, so a zone type of another class is skipped. The
        // sums are unboxed on this path, so they must be non-null for off-street zones.
        if (zoneAndZoneComponentType != null &&
                zoneAndZoneComponentType.getZoneType() instanceof ZoneGroup &&
                zoneAndZoneComponentType.getZoneType().equals(ZoneGroup.OFF_STREET)) {
            updatePlacesTextviewWithoutPercent(item.getSumMaxPlaces().intValue(), item.getSumFreePlaces().intValue());
        }
    }

    /**
     * A null icon leaves the current image in place.
     */
    public void setZoneAndZoneComponentType(ZoneAndZoneComponentType zoneAndZoneComponentType, Integer icon) {
        this.zoneAndZoneComponentType = zoneAndZoneComponentType;
        if (icon != null) {
            iconImageView.setImageResource(icon);
        }
    }

    public void closeView() {
        listener.onCloseImageClicked();
    }

    private void updatePlacesTextview(float sumMaxPlaces, float sumFreePlaces) {
        freePlacesTextView.setVisibility(View.VISIBLE);
        freePlacesTextView.setText(getString(R.string.parking_overlay_max_place) + " "
                + (int) sumMaxPlaces);
    }


    private void updatePlacesTextviewWithoutPercent(float sumMaxPlaces, float sumFreePlaces) {
        freePlacesTextView.setVisibility(View.VISIBLE);
        // For example, a maximum of 120 places gives the label string, a space, then 120. The
        // float only ever comes from an int, so casting it back loses nothing for counts below
        // 16,777,216.
        freePlacesTextView.setText(getString(R.string.parking_overlay_max_place) + " "
                + (int) sumMaxPlaces);
    }

    private void updateTextView(TextView textView, String text) {
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the view
        // instead of showing a blank line.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    // Picks the middle component's coordinate, falling back to the first one
    private GPSCoordinateType getGPSCoordinateType() {
        // Worked values: size 4 gives index 2, size 3 gives 1, and size 1 gives 0. It falls back to
        // the first item when the chosen one has no coordinate. Callers must make sure the list is
        // not empty.
        int listSize = getItem().getSectionComponentInfo().size();
        int index = listSize / 2;

        GPSCoordinateType gpsCoordinateType = index < listSize ? getItem().getSectionComponentInfo().get(index).getGpsCoordinate() : null;
        gpsCoordinateType = gpsCoordinateType == null ? getItem().getSectionComponentInfo().get(0).getGpsCoordinate() : gpsCoordinateType;


        return gpsCoordinateType;
    }

    @OnClick(R.id.navigation_icon_container)
    public void onNavigationIconClicked() {
        // Each check short-circuits the next one. The non-empty list check is what
        // getGPSCoordinateType relies on, because its fallback reads index 0.
        if (getItem() == null || getItem().getSectionComponentInfo() == null || getItem().getSectionComponentInfo().isEmpty()) {
            // No location available
            return;
        }

        GPSCoordinateType gpsCoordinateType = getGPSCoordinateType();
        if (gpsCoordinateType == null) {
            // No location available
            return;
        }

        Intent intent = intentManager.getNavigationIntent(gpsCoordinateType.getLatitude(), gpsCoordinateType.getLongitude(), getItem().getName());
        if (intent != null) {
            // The new-task flag lets the activity start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // A null intent leads here. The message joins two string resources and is shown on the
            // container with the accent color as its background.
            Snackbar snackbar = Snackbar.make(container, getString(R.string.unable_to_open_navigation) + " " + getString(R.string.download_baidu_map), Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            snackbar.show();
        }
    }
}
