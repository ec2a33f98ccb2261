/*
 * Sets PlugInMapFragment's intentManager from a provider. injectMembers fetches one value per
 * call, and the static setter assigns it directly with no checks.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;

import javax.inject.Provider;

public final class PlugInMapFragment_MembersInjector implements MembersInjector<PlugInMapFragment> {
  private final Provider<IntentManager> intentManagerProvider;

  public PlugInMapFragment_MembersInjector(Provider<IntentManager> intentManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<PlugInMapFragment> create(Provider<IntentManager> intentManagerProvider) {
    return new PlugInMapFragment_MembersInjector(intentManagerProvider);
  }

  @Override
  public void injectMembers(PlugInMapFragment instance) {
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * A direct call sets the field without a provider, for example with a test double.
   */
  public static void injectIntentManager(PlugInMapFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
