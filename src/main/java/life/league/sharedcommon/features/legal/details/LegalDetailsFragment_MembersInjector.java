/*
 * Fills the two injectable fields of a LegalDetailsFragment from Dagger providers. The providers
 * are captured once, through the constructor or create. Each injectMembers call then asks each
 * provider for a value and passes it to the matching static inject method, which writes the
 * fragment field directly. Because the static methods take the value as a parameter, a caller can
 * set one field without holding any provider.
 */
package life.league.sharedcommon.features.legal.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class LegalDetailsFragment_MembersInjector implements MembersInjector<LegalDetailsFragment> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public LegalDetailsFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<LegalDetailsFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new LegalDetailsFragment_MembersInjector(highmarkCommonDrawablesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(LegalDetailsFragment instance) {
    // Each call pulls a value from the provider at injection time, so whether two fragments share
    // the same drawables or router depends on the binding's scope in the component, not on this
    // class.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.features.legal.details.LegalDetailsFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(LegalDetailsFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // This is a plain field write, so the fragment field must be visible from this package (not
    // private) for this assignment to compile.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.features.legal.details.LegalDetailsFragment.navigationRouter")
  public static void injectNavigationRouter(LegalDetailsFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
