/*
 * Sets the intent manager on a MapSlideUpHeader. injectMembers asks the stored provider for a
 * value on each call and passes it to injectIntentManager, which assigns the field directly and
 * can also be called alone.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;

import javax.inject.Provider;

public final class MapSlideUpHeader_MembersInjector implements MembersInjector<MapSlideUpHeader> {
  private final Provider<IntentManager> intentManagerProvider;

  public MapSlideUpHeader_MembersInjector(Provider<IntentManager> intentManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<MapSlideUpHeader> create(
      Provider<IntentManager> intentManagerProvider) {
    return new MapSlideUpHeader_MembersInjector(intentManagerProvider);
  }

  @Override
  public void injectMembers(MapSlideUpHeader instance) {
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * There is no null check, so a null argument leaves the field null.
   */
  public static void injectIntentManager(MapSlideUpHeader instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
