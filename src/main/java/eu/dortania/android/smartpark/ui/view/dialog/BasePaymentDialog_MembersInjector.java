/*
 * Fills the six injected fields of a BasePaymentDialog for Dagger, using one Provider per
 * dependency. injectMembers asks each provider for one value per call and assigns it through a
 * matching static method. The static methods can also be called on their own, with values the
 * caller already has. Because two of the target fields are package-private, the assignments only
 * compile in the dialog's package.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BasePaymentDialog_MembersInjector<Presenter extends BasePaymentDialog.BasePaymentDialogPresenter>
        implements MembersInjector<BasePaymentDialog<Presenter>> {
    private final Provider<WeChatNetworkController> weChatNetworkControllerProvider;

    private final Provider<PaymentNetworkController> paymentNetworkControllerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<SmartparkApplication> applicationProvider;

    public BasePaymentDialog_MembersInjector(
            Provider<WeChatNetworkController> weChatNetworkControllerProvider,
            Provider<PaymentNetworkController> paymentNetworkControllerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<SmartparkApplication> applicationProvider) {
        this.weChatNetworkControllerProvider = weChatNetworkControllerProvider;
        this.paymentNetworkControllerProvider = paymentNetworkControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Factory for an injector that uses the given providers; the type parameter is inferred at the
     * call site.
     */
    public static <
            Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> MembersInjector<BasePaymentDialog<Presenter>> create(
            Provider<WeChatNetworkController> weChatNetworkControllerProvider,
            Provider<PaymentNetworkController> paymentNetworkControllerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<SmartparkApplication> applicationProvider) {
        return new BasePaymentDialog_MembersInjector<Presenter>(
                weChatNetworkControllerProvider,
                paymentNetworkControllerProvider,
                eventBusProvider,
                userManagerProvider,
                preferencesProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(BasePaymentDialog<Presenter> instance) {
        // Fields are set in this fixed order, with the application last; any provider that throws
        // stops the remaining assignments.
        injectWeChatNetworkController(instance, weChatNetworkControllerProvider.get());
        injectPaymentNetworkController(instance, paymentNetworkControllerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectWeChatNetworkController(
            BasePaymentDialog<Presenter> instance, WeChatNetworkController weChatNetworkController) {
        instance.weChatNetworkController = weChatNetworkController;
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectPaymentNetworkController(
            BasePaymentDialog<Presenter> instance,
            PaymentNetworkController paymentNetworkController) {
        instance.paymentNetworkController = paymentNetworkController;
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectEventBus(
            BasePaymentDialog<Presenter> instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectUserManager(
            BasePaymentDialog<Presenter> instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectPreferences(
            BasePaymentDialog<Presenter> instance, Preferences preferences) {
        // Writing straight into the package-private field works only because this class shares the
        // dialog's package.
        instance.preferences = preferences;
    }

    public static <Presenter extends BasePaymentDialog.BasePaymentDialogPresenter> void injectApplication(
            BasePaymentDialog<Presenter> instance, SmartparkApplication application) {
        instance.application = application;
    }
}
