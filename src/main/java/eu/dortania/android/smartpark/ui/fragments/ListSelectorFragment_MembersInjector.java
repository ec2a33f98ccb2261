/*
 * Fills ListSelectorFragment's injected user field from a Dagger provider. create wraps the
 * provider, and injectMembers pulls one UserManager from it on each call and assigns it through
 * injectUser.
 */
package eu.dortania.android.smartpark.ui.fragments;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

public final class ListSelectorFragment_MembersInjector implements MembersInjector<ListSelectorFragment> {
  private final Provider<UserManager> userProvider;

  public ListSelectorFragment_MembersInjector(Provider<UserManager> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<ListSelectorFragment> create(Provider<UserManager> userProvider) {
    return new ListSelectorFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(ListSelectorFragment instance) {
    injectUser(instance, userProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly from the same package.
   */
  public static void injectUser(ListSelectorFragment instance, UserManager user) {
    instance.user = user;
  }
}
