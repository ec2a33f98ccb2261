/*
 * Supplies the app's shared services to the Dagger graph, every one scoped @Singleton.
 * Dependencies build up in layers: the EventBus and SessionManager sit at the bottom, and
 * ServiceGenerator combines the session with DeviceManager. The per-area network controllers wrap
 * ServiceGenerator and the bus, and UserManager at the top takes ten inputs. The application,
 * Preferences, DeviceManager and IntentManager are not made here; they come from AppModule, which
 * SmartparkApplication adds to the same component.
 */
package eu.dortania.android.smartpark.di;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.DeviceManager;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.SecurityManagerImpl;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.VehicleControllerImpl;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkControllerImpl;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelperImpl;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManagerImpl;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.user.SessionManagerImpl;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.user.UserManagerImpl;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class SmartparkModule {

    /**
     * The default bus, so that receivers the system creates outside the graph (the Baidu push
     * receiver) post to the same bus the managers are registered on.
     */
    @Provides
    @Singleton
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    /**
     * LocalisationManager needs only the bus, and no other provider in this module consumes it.
     */
    @Provides
    @Singleton
    LocalisationManager provideLocalisationConfig(EventBus eventbus) {
        return new LocalisationManager(eventbus);
    }

    /**
     * One session, shared by ServiceGenerator, UserManager and the Vehicle, User, Balance, Parking
     * and Payment network controllers.
     */
    @Provides
    @Singleton
    SessionManager provideSessionManager(SmartparkApplication application, Preferences preferences) {
        return new SessionManagerImpl(application, preferences);
    }

    /**
     * DeviceManager comes from AppModule. Every network controller here except the WeChat one is
     * built on this single instance, as is UserManager.
     */
    @Provides
    @Singleton
    ServiceGenerator provideServiceGenerator(SmartparkApplication application, DeviceManager deviceManager,
                                             SessionManager sessionManager) {
        return new ServiceGenerator(application, deviceManager, sessionManager);
    }

    /**
     * Feeds VehicleController below, so the network layer and the controller using it stay
     * separate singletons.
     */
    @Provides
    @Singleton
    VehicleNetworkController provideVehicleNetworkController(SessionManager sessionManager, EventBus eventBus,
                                                             ServiceGenerator serviceGenerator) {
        return new VehicleNetworkControllerImpl(sessionManager, eventBus, serviceGenerator);
    }

    /**
     * VehicleController sits on VehicleNetworkController plus Preferences and the bus. Requesting
     * it therefore also brings in ServiceGenerator and the session if they do not exist yet.
     */
    @Provides
    @Singleton
    VehicleController provideVehicles(EventBus eventBus, Preferences preferences,
                                      VehicleNetworkController vehicleNetworkController) {
        return new VehicleControllerImpl(eventBus, preferences, vehicleNetworkController);
    }

    /**
     * Like SessionManager, this is built from the application and Preferences alone, and in this
     * module only UserManager consumes it.
     */
    @Provides
    @Singleton
    SecurityManager provideSecurityManager(SmartparkApplication application, Preferences preferences) {
        return new SecurityManagerImpl(application, preferences);
    }

    /**
     * Shared: BaiduPushManager and UserManager both receive this same instance.
     */
    @Provides
    @Singleton
    UserNetworkController provideUserNetworkController(SessionManager sessionManager, EventBus eventBus,
                                                       ServiceGenerator serviceGenerator) {
        return new UserNetworkControllerImpl(sessionManager, eventBus, serviceGenerator);
    }

    @Provides
    @Singleton
    BaiduPushManager provideBaiduPushManager(SmartparkApplication application, EventBus eventBus,
                                             UserNetworkController userNetworkController) {
        return new BaiduPushManagerImpl(application, eventBus, userNetworkController);
    }

    /**
     * Top of the graph: none of the providers for its ten inputs asks for UserManager, so there is
     * no cycle. The constructor arguments are positional and must follow the order UserManagerImpl
     * declares.
     */
    @Provides
    @Singleton
    UserManager provideUser(SmartparkApplication application, Preferences preferences,
                            SecurityManager securityManager, IntentManager intentManager, EventBus eventBus,
                            ServiceGenerator serviceGenerator, UserNetworkController userNetworkController,
                            SessionManager sessionManager, VehicleController vehicleController,
                            BaiduPushManager baiduPushManager) {
        return new UserManagerImpl(application, preferences, securityManager, intentManager, eventBus,
                serviceGenerator, userNetworkController, sessionManager, vehicleController, baiduPushManager);
    }

    /**
     * The Balance, Parking and Payment controllers share one shape: session, bus and
     * ServiceGenerator.
     */
    @Provides
    @Singleton
    BalanceNetworkController provideBalanceController(SessionManager sessionManager, EventBus eventBus,
                                                      ServiceGenerator serviceGenerator) {
        return new BalanceNetworkControllerImpl(sessionManager, eventBus, serviceGenerator);
    }

    @Provides
    @Singleton
    ParkingNetworkController provideParkingController(SessionManager sessionManager, EventBus eventBus,
                                                      ServiceGenerator serviceGenerator) {
        return new ParkingNetworkControllerImpl(sessionManager, eventBus, serviceGenerator);
    }

    /**
     * The one network controller without the session; it gets Preferences instead.
     */
    @Provides
    @Singleton
    UtilsNetworkController provideUtilsNetworkController(EventBus eventBus, ServiceGenerator serviceGenerator,
                                                         Preferences preferences) {
        return new UtilsNetworkControllerImpl(eventBus, serviceGenerator, preferences);
    }

    /**
     * Built only from the application and the bus, with no ServiceGenerator or session.
     */
    @Provides
    @Singleton
    WeChatNetworkController provideWeChatNetworkController(SmartparkApplication application, EventBus eventBus) {
        return new WeChatNetworkControllerImpl(application, eventBus);
    }

    @Provides
    @Singleton
    PaymentNetworkController providePaymentNetworkController(SessionManager sessionManager, EventBus eventBus,
                                                             ServiceGenerator serviceGenerator) {
        return new PaymentNetworkControllerImpl(sessionManager, eventBus, serviceGenerator);
    }

    @Provides
    @Singleton
    AlarmHelper provideAlarmHelper(SmartparkApplication application, IntentManager intentManager) {
        return new AlarmHelperImpl(application, intentManager);
    }
}
