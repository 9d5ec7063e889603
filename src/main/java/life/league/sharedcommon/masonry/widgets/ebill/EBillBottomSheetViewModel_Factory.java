/*
 * Creates the e-bill bottom sheet view model from five dependencies: a saved state handle, a
 * health services repository, a registration status use case, a drawables holder and home
 * analytics. The constructor stores one provider per dependency. The get method resolves all five
 * and hands them to newInstance, which calls the view model constructor. The static create method
 * builds the factory from providers, and newInstance builds the model from values already in hand.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;
import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.masonry.home.MasonryHomeAnalytics;
import life.league.sharedcommon.masonry.widgets.ebill.usecase.GetEBillServiceRegistrationStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EBillBottomSheetViewModel_Factory implements Factory<EBillBottomSheetViewModel> {
  /**
   * Each provider is kept exactly as passed in and is only read inside get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HealthServicesRepository> repositoryProvider;

  private final Provider<GetEBillServiceRegistrationStatusUseCase> getEBillServiceRegistrationStatusUseCaseProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider;

  public EBillBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HealthServicesRepository> repositoryProvider,
      Provider<GetEBillServiceRegistrationStatusUseCase> getEBillServiceRegistrationStatusUseCaseProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.getEBillServiceRegistrationStatusUseCaseProvider = getEBillServiceRegistrationStatusUseCaseProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.masonryHomeAnalyticsProvider = masonryHomeAnalyticsProvider;
  }

  @Override
  public EBillBottomSheetViewModel get() {
    // The providers are read in constructor argument order, and all five are asked again on every
    // call, so each get yields a new view model and none is cached here.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), getEBillServiceRegistrationStatusUseCaseProvider.get(), highmarkCommonDrawablesProvider.get(), masonryHomeAnalyticsProvider.get());
  }

  public static EBillBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HealthServicesRepository> repositoryProvider,
      Provider<GetEBillServiceRegistrationStatusUseCase> getEBillServiceRegistrationStatusUseCaseProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider) {
    // Wraps the same five providers without reading them, so no dependency is resolved until get
    // is called.
    return new EBillBottomSheetViewModel_Factory(savedStateHandleProvider, repositoryProvider, getEBillServiceRegistrationStatusUseCaseProvider, highmarkCommonDrawablesProvider, masonryHomeAnalyticsProvider);
  }

  public static EBillBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      HealthServicesRepository repository,
      GetEBillServiceRegistrationStatusUseCase getEBillServiceRegistrationStatusUseCase,
      HighmarkCommonDrawables highmarkCommonDrawables, MasonryHomeAnalytics masonryHomeAnalytics) {
    // Arguments are passed in the exact order of the view model constructor; a change to that
    // constructor's parameters has to be matched here and in get.
    return new EBillBottomSheetViewModel(savedStateHandle, repository, getEBillServiceRegistrationStatusUseCase, highmarkCommonDrawables, masonryHomeAnalytics);
  }
}
