/*
 * Fills a settings fragment's two injected fields, a drawable set and a navigation router, from
 * providers held since construction. injectMembers calls get on each provider once, assigning the
 * drawables first and then the router. The static helpers write the fields directly, so those
 * fields must be visible to this package.
 */
package life.league.sharedcommon.ui.menuitems.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public SettingsFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  /**
   * Only wraps the providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new SettingsFragment_MembersInjector(highmarkCommonDrawablesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are asked again on every injection, so a fragment injected twice receives
    // whatever the bindings hand out the second time.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.settings.SettingsFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(SettingsFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.settings.SettingsFragment.navigationRouter")
  public static void injectNavigationRouter(SettingsFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
