/*
 * Supplies RegionBannerViewModel instances from two providers: one for the region plan-name use
 * case and one for the navigation router. create wraps both providers once. Each get call then
 * pulls one value from each provider and passes them through newInstance to the view model
 * constructor. newInstance also lets callers build the view model directly from dependencies they
 * already hold.
 */
package life.league.sharedcommon.masonry.widgets.region;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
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
public final class RegionBannerViewModel_Factory implements Factory<RegionBannerViewModel> {
  private final Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public RegionBannerViewModel_Factory(
      Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.getUserCurrentRegionPlanNameUseCaseProvider = getUserCurrentRegionPlanNameUseCaseProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public RegionBannerViewModel get() {
    // Arguments are resolved in constructor order, use case first and router second. The two types
    // differ, so swapping the providers here would fail to compile rather than misroute at
    // runtime.
    return newInstance(getUserCurrentRegionPlanNameUseCaseProvider.get(), navigationRouterProvider.get());
  }

  public static RegionBannerViewModel_Factory create(
      Provider<GetUserCurrentRegionPlanNameUseCase> getUserCurrentRegionPlanNameUseCaseProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new RegionBannerViewModel_Factory(getUserCurrentRegionPlanNameUseCaseProvider, navigationRouterProvider);
  }

  public static RegionBannerViewModel newInstance(
      GetUserCurrentRegionPlanNameUseCase getUserCurrentRegionPlanNameUseCase,
      NavigationRouter navigationRouter) {
    return new RegionBannerViewModel(getUserCurrentRegionPlanNameUseCase, navigationRouter);
  }
}
