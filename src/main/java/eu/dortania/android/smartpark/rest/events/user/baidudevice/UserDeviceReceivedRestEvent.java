/*
 * Fixes the payload type to UserDeviceResponse, which it shares with the device registration and
 * removal events.
 */
package eu.dortania.android.smartpark.rest.events.user.baidudevice;

import eu.dortania.android.smartpark.model.device.UserDeviceResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserDeviceReceivedRestEvent extends BaseRestEvent<UserDeviceResponse> {
}
