/*
 * Fills LegalFragment's two injected fields, the navigation router and the common drawables, from
 * providers. injectMembers resolves both providers and writes each field through a static helper,
 * setting the router first. The helpers assign the fields directly, so those fields must stay
 * accessible from this package. The same helpers can also set a field with a value that did not
 * come from the providers.
 */
package life.league.sharedcommon.features.legal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public LegalFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<LegalFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new LegalFragment_MembersInjector(navigationRouterProvider, highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(LegalFragment instance) {
    // Each call resolves the providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  /**
   * The signature annotation names the exact field this helper writes,
   * LegalFragment.navigationRouter.
   */
  @InjectedFieldSignature("life.league.sharedcommon.features.legal.LegalFragment.navigationRouter")
  public static void injectNavigationRouter(LegalFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("life.league.sharedcommon.features.legal.LegalFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(LegalFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
