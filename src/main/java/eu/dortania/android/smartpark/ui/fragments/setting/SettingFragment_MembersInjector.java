/*
 * Performs field injection for SettingFragment. It keeps one Provider per injected field, and
 * injectMembers pulls an instance from each and assigns it to the matching field. The static
 * inject methods each do a single assignment, so they can also be called on their own. They can
 * write the fields directly because this class is in the fragment's package and those fields are
 * not private.
 */
package eu.dortania.android.smartpark.ui.fragments.setting;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingFragment_MembersInjector(Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<UserManager> userManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Plain factory that forwards the three providers to the constructor.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<UserManager> userManagerProvider) {
    return new SettingFragment_MembersInjector(securityManagerProvider, intentManagerProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Fields are filled in the order security, intent, user. Whether get() returns a shared or a
    // new object depends on the provider's binding.
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectSecurityManager(SettingFragment instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(SettingFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectUserManager(SettingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
