/*
 * Requests the localisation enumeration from the service and reports it through a callback built
 * with EnumLocalisationReceivedRestEvent. It also offers a session id that is read lazily from
 * preferences under the "SESSION" key and then cached.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.text.TextUtils;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.utils.EnumLocalisationReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import org.greenrobot.eventbus.EventBus;

public class UtilsNetworkControllerImpl implements UtilsNetworkController {

    private EventBus eventBus;
    private SmartparkService service;
    private Preferences preferences;
    private ServiceGenerator serviceGenerator;
    /**
     * Holds no value until getSessionId first finds a non-empty value in preferences.
     */
    private String sessionId;

    public UtilsNetworkControllerImpl(EventBus eventBus, ServiceGenerator serviceGenerator, Preferences preferences) {
        this.eventBus = eventBus;
        this.service = serviceGenerator.getService();
        this.preferences = preferences;
        this.serviceGenerator = serviceGenerator;
    }

    public String getSessionId() {
        // Only a non-empty value is cached. A null or empty result is read again on the next call,
        // so a session saved later is still picked up. Once a value is cached, later changes in
        // preferences are not seen.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = preferences.getString("SESSION");
        }
        return sessionId;
    }

    @Override
    public void getLocalisation() {
        service.getLocalisation()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new EnumLocalisationReceivedRestEvent()).build());
    }
}
