/*
 * Sets AboutUsFragment's intentManager from a Dagger provider. create wraps the provider, and
 * injectMembers pulls one IntentManager from it per call and hands it to injectIntentManager,
 * which assigns the field.
 */
package eu.dortania.android.smartpark.ui.fragments.aboutus;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<IntentManager> intentManagerProvider;

  public AboutUsFragment_MembersInjector(Provider<IntentManager> intentManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<IntentManager> intentManagerProvider) {
    return new AboutUsFragment_MembersInjector(intentManagerProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // Whether each call yields a new or a shared IntentManager depends on the provider.
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectIntentManager(AboutUsFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
