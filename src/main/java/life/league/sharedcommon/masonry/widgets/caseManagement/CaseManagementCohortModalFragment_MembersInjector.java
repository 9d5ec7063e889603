/*
 * Sets the fragment's navigationRouter field. The constructor or create stores a NavigationRouter
 * provider, and injectMembers pulls a router from it and writes it through the static
 * injectNavigationRouter, which can also be called directly with a router already in hand.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseManagementCohortModalFragment_MembersInjector implements MembersInjector<CaseManagementCohortModalFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  public CaseManagementCohortModalFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CaseManagementCohortModalFragment> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new CaseManagementCohortModalFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CaseManagementCohortModalFragment instance) {
    // get() runs on every injection, so two fragments share one router only if the router's
    // binding is scoped.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortModalFragment.navigationRouter")
  public static void injectNavigationRouter(CaseManagementCohortModalFragment instance,
      NavigationRouter navigationRouter) {
    // Assigns the field directly, so navigationRouter must stay visible to this package and keep
    // the name recorded in the annotation above.
    instance.navigationRouter = navigationRouter;
  }
}
