/*
 * Fills the highmarkCommonDrawables field of a NotificationsFragment. Each time injectMembers
 * runs, it asks the stored provider for a value and hands it to the static setter, which writes
 * the field directly.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * A provider is held rather than a value, so the drawables are fetched when a fragment is
   * injected, not when this injector is built.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public NotificationsFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new NotificationsFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(NotificationsFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Because the field is assigned directly, it must not be private, and any value already in it
    // is overwritten.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
