/*
 * Builds the e-bill view model from three dependencies: the pay-your-premium tile use case, a
 * drawables holder and an analytics tracker. The stored providers are read on each get call, and
 * their values are passed in constructor order to newInstance, which builds the model. The static
 * create method builds the factory itself from the three providers.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.domain.usecase.GetPayYourPremiumTileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EbillViewModel_Factory implements Factory<EbillViewModel> {
  private final Provider<GetPayYourPremiumTileUseCase> getPayYourPremiumTileUseCaseProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EbillViewModel_Factory(
      Provider<GetPayYourPremiumTileUseCase> getPayYourPremiumTileUseCaseProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPayYourPremiumTileUseCaseProvider = getPayYourPremiumTileUseCaseProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EbillViewModel get() {
    // All three providers are asked on every call and this factory keeps no model, so each get
    // yields a new view model.
    return newInstance(getPayYourPremiumTileUseCaseProvider.get(), highmarkCommonDrawablesProvider.get(), analyticsTrackerProvider.get());
  }

  public static EbillViewModel_Factory create(
      Provider<GetPayYourPremiumTileUseCase> getPayYourPremiumTileUseCaseProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EbillViewModel_Factory(getPayYourPremiumTileUseCaseProvider, highmarkCommonDrawablesProvider, analyticsTrackerProvider);
  }

  /**
   * Takes plain values, so a caller already holding the three objects can build the model without
   * any providers.
   */
  public static EbillViewModel newInstance(
      GetPayYourPremiumTileUseCase getPayYourPremiumTileUseCase,
      HighmarkCommonDrawables highmarkCommonDrawables, AnalyticsTracker analyticsTracker) {
    return new EbillViewModel(getPayYourPremiumTileUseCase, highmarkCommonDrawables, analyticsTracker);
  }
}
