/*
 * Fills SoftLogoutFragment's two injected fields, the navigation router and the drawables. Each
 * injectMembers call asks both providers for a value and writes the results directly into the
 * fragment. The static helpers do the writes one field at a time, so each field can also be set on
 * its own. Neither field has a value until the fragment's component has run injectMembers.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoftLogoutFragment_MembersInjector implements MembersInjector<SoftLogoutFragment> {
  // Both providers are kept unresolved until injection, so one injector can serve many fragments.
  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public SoftLogoutFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<SoftLogoutFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new SoftLogoutFragment_MembersInjector(navigationRouterProvider, highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(SoftLogoutFragment instance) {
    // The router is fetched and assigned first, then the drawables. A failing provider leaves
    // later fields unset.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  // Direct assignment from this class requires the target field to be non-private.
  @InjectedFieldSignature("life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(SoftLogoutFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutFragment.navigationRouter")
  public static void injectNavigationRouter(SoftLogoutFragment instance,
      NavigationRouter navigationRouter) {
    // Replaces any router already held by the fragment; a null argument is stored as is.
    instance.navigationRouter = navigationRouter;
  }
}
