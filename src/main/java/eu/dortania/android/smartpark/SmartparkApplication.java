/*
 * At process start this builds the Dagger component from an AppModule and a SmartparkModule, then
 * creates the WeChat API handle and sets up debug tools, loggers and crash reporting. It then
 * chains a crash handler and registers a connectivity receiver. Screens and receivers fetch their
 * dependencies through getSmartparkComponent, so the component has to exist before anything
 * injects itself.
 */
package eu.dortania.android.smartpark;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import eu.dortania.android.smartpark.di.AppModule;
import eu.dortania.android.smartpark.di.DaggerSmartparkComponent;
import eu.dortania.android.smartpark.di.SmartparkComponent;
import eu.dortania.android.smartpark.di.SmartparkModule;
import eu.dortania.android.smartpark.domain.receiver.NetworkStateReceiver;
import eu.dortania.android.smartpark.features.debug.KiBuilder;
import eu.dortania.android.smartpark.singleton.utils.LoggingRegistration;

public class SmartparkApplication extends Application {

    /**
     * Created without an app id: the WeChat app id comes with each payment from the server and is
     * registered then (WeChatNetworkController.registerWeChat).
     */
    public static IWXAPI wxapi;

    private AppModule appModule;

    private SmartparkComponent smartparkComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        appModule = new AppModule(this);
        smartparkComponent = DaggerSmartparkComponent.builder()
                .appModule(appModule)
                .smartparkModule(new SmartparkModule())
                .build();

        wxapi = WXAPIFactory.createWXAPI(this, null);

        KiBuilder.INSTANCE.build(this);
        LoggingRegistration.setupLoggers(this);
        // Bugsnag installs its handler here; the crash screen handler below wraps it.
        CrashReporting.INSTANCE.init(this, false);

        // The crash screen is requested before the exception goes on to the earlier handler; when
        // no earlier handler was set, the new one only starts that screen.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            startActivity(appModule.provideIntentManager().getAppCrashIntent());
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        });

        // Registered last because NetworkStateReceiver.onReceive injects itself from
        // smartparkComponent, which is assigned above.
        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public SmartparkComponent getSmartparkComponent() {
        return smartparkComponent;
    }
}
