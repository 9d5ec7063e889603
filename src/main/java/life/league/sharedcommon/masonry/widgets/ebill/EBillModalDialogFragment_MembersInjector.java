/*
 * Fills the e-bill modal dialog fragment's navigation router field. The injectMembers method reads
 * the stored provider once per call and hands the value to the static injectNavigationRouter,
 * which writes the field.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;

@QualifierMetadata
@DaggerGenerated
public final class EBillModalDialogFragment_MembersInjector implements MembersInjector<EBillModalDialogFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  public EBillModalDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<EBillModalDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new EBillModalDialogFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(EBillModalDialogFragment instance) {
    // Asks the provider on each injection, so whether two fragments share a router depends on how
    // that provider is scoped.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.widgets.ebill.EBillModalDialogFragment.navigationRouter")
  public static void injectNavigationRouter(EBillModalDialogFragment instance,
      NavigationRouter navigationRouter) {
    // Writes the field directly, which requires it to be accessible from this package. Because
    // this runs on an existing instance, the fragment cannot rely on the router inside its own
    // constructor.
    instance.navigationRouter = navigationRouter;
  }
}
