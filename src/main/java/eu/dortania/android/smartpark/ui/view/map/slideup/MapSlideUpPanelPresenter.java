/*
 * Callbacks the slide-up panel views raise: closing, a denied permission, starting parking, and
 * adding a vehicle.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;

public interface MapSlideUpPanelPresenter {

    void onCloseImageClicked();

    void onPermissionDenied();

    void onUserParkingInit(ParkingInitRequest parkingInitRequest);

    void onClickNewVehicle();
}
