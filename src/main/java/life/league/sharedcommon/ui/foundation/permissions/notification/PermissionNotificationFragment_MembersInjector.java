/*
 * Fills the highmarkCommonDrawables field of a PermissionNotificationFragment from a Provider. The
 * provider is stored by the constructor or by create. Each injectMembers call asks the provider
 * for a value and passes it to the static injectHighmarkCommonDrawables. That static method does
 * the plain field assignment, so other code can set the field without holding an injector.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class PermissionNotificationFragment_MembersInjector implements MembersInjector<PermissionNotificationFragment> {
  /**
   * Read once per injectMembers call. Whether each call gets a new or a shared instance depends on
   * how the provider is scoped.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public PermissionNotificationFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<PermissionNotificationFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new PermissionNotificationFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(PermissionNotificationFragment instance) {
    // The provider is read at injection time, not at construction, so each injected fragment gets
    // whatever the provider returns then.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(PermissionNotificationFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Direct field write from another class, so the Java language requires the fragment's field to
    // be non-private.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
