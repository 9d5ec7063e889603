/*
 * Builds MultipleActivePlansViewModel instances from four providers: the region plan-name use
 * case, the navigation router, the use case that dismisses the multiple-plans dialog, and the one
 * that reads the dialog's visibility state. create stores the providers once. Every get call pulls
 * a value from each provider in field order and forwards the four values to newInstance, which
 * passes them to the view model constructor in the same order. The stored providers are the only
 * state kept between calls.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.DismissMultiplePlansDialogUseCase;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.GetDialogVisibilityStateUseCase;
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultipleActivePlansViewModel_Factory implements Factory<MultipleActivePlansViewModel> {
  private final Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<DismissMultiplePlansDialogUseCase> dismissMultiplePlansDialogUseCaseProvider;

  // Supplies the use case the view model consults for dialog visibility. It is the fourth and last
  // argument everywhere providers or resolved values are passed.
  private final Provider<GetDialogVisibilityStateUseCase> getDialogVisibilityUseCaseProvider;

  public MultipleActivePlansViewModel_Factory(
      Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<DismissMultiplePlansDialogUseCase> dismissMultiplePlansDialogUseCaseProvider,
      Provider<GetDialogVisibilityStateUseCase> getDialogVisibilityUseCaseProvider) {
    this.getUserCurrentRegionPlanNameUseCaseProvider = getUserCurrentRegionPlanNameUseCaseProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.dismissMultiplePlansDialogUseCaseProvider = dismissMultiplePlansDialogUseCaseProvider;
    this.getDialogVisibilityUseCaseProvider = getDialogVisibilityUseCaseProvider;
  }

  @Override
  public MultipleActivePlansViewModel get() {
    // Each provider is asked once per call, so two get calls make two sets of requests. Whether
    // these yield new objects or shared ones depends on how each provider is scoped.
    return newInstance(getUserCurrentRegionPlanNameUseCaseProvider.get(), navigationRouterProvider.get(), dismissMultiplePlansDialogUseCaseProvider.get(), getDialogVisibilityUseCaseProvider.get());
  }

  public static MultipleActivePlansViewModel_Factory create(
      Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<DismissMultiplePlansDialogUseCase> dismissMultiplePlansDialogUseCaseProvider,
      Provider<GetDialogVisibilityStateUseCase> getDialogVisibilityUseCaseProvider) {
    return new MultipleActivePlansViewModel_Factory(getUserCurrentRegionPlanNameUseCaseProvider, navigationRouterProvider, dismissMultiplePlansDialogUseCaseProvider, getDialogVisibilityUseCaseProvider);
  }

  // Order is positional throughout. A new dependency must be added at the same position in the
  // constructor, create, get and this method, matching the view model constructor.
  public static MultipleActivePlansViewModel newInstance(
      GetUserCurrentRegionPlanNameUseCase getUserCurrentRegionPlanNameUseCase,
      NavigationRouter navigationRouter, DismissMultiplePlansDialogUseCase dismissMultiplePlansDialogUseCase,
      GetDialogVisibilityStateUseCase getDialogVisibilityUseCase) {
    return new MultipleActivePlansViewModel(getUserCurrentRegionPlanNameUseCase, navigationRouter, dismissMultiplePlansDialogUseCase, getDialogVisibilityUseCase);
  }
}
