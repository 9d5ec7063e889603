/*
 * Builds HighmarkNavHostViewModel instances from eleven Dagger providers. create, or the
 * constructor, stores the providers. Each get call then asks every provider for a value and passes
 * the eleven results to newInstance, which calls the view model's constructor in the same order.
 * newInstance can also be called directly with ready-made dependencies, skipping providers
 * entirely. The factory caches nothing, so two get calls give two separate view models.
 */
package life.league.sharedcommon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase;
import life.league.sharedcommon.domain.usecase.GetLiveChatEligibilityUseCase;
import life.league.sharedcommon.domain.usecase.GetLiveChatNotificationsCountUseCase;
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase;
import life.league.sharedcommon.domain.usecase.GetUnreadMessageCountUseCase;
import life.league.sharedcommon.features.qualtrics.QualtricsUtils;
import life.league.sharedcommon.masonry.widgets.caseManagement.usecase.GetCaseManagementInfoUseCase;
import life.league.sharedcommon.ui.blocker.GetNoLongerEffectiveDestinationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkNavHostViewModel_Factory implements Factory<HighmarkNavHostViewModel> {
  /**
   * Providers are stored unresolved; none is asked for a value until get runs.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider;

  /**
   * The two unread-count provider fields are named differently from their types; for example,
   * unreadLiveChatMessageCountUseCaseProvider holds a GetLiveChatNotificationsCountUseCase. Match
   * by type when editing.
   */
  private final Provider<GetUnreadMessageCountUseCase> unreadMessageCountUseCaseProvider;

  private final Provider<GetLiveChatNotificationsCountUseCase> unreadLiveChatMessageCountUseCaseProvider;

  private final Provider<GetLiveChatEligibilityUseCase> getLiveChatEligibilityUseCaseProvider;

  private final Provider<QualtricsUtils> qualtricsUtilsProvider;

  /**
   * Named without the Provider suffix the other fields use, though it holds a
   * Provider<BuildConfigProvider> like the rest.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<GetNoLongerEffectiveDestinationsUseCase> getNoLongerEffectiveDestinationsUseCaseProvider;

  private final Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This dependency comes last in every parameter list. A new dependency must be added at the same
   * position in the constructor, create, newInstance and the call inside get.
   */
  private final Provider<GetCaseManagementInfoUseCase> getCaseManagementInfoUseCaseProvider;

  /**
   * All eleven parameter types differ, so passing arguments out of order across the constructor,
   * create and newInstance fails at compile time rather than wiring a value into the wrong slot.
   */
  public HighmarkNavHostViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider,
      Provider<GetUnreadMessageCountUseCase> unreadMessageCountUseCaseProvider,
      Provider<GetLiveChatNotificationsCountUseCase> unreadLiveChatMessageCountUseCaseProvider,
      Provider<GetLiveChatEligibilityUseCase> getLiveChatEligibilityUseCaseProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<GetNoLongerEffectiveDestinationsUseCase> getNoLongerEffectiveDestinationsUseCaseProvider,
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetCaseManagementInfoUseCase> getCaseManagementInfoUseCaseProvider) {
    // The constructor only stores references and calls no provider, so building the factory
    // creates no dependencies.
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.fetchUserBrandingUseCaseProvider = fetchUserBrandingUseCaseProvider;
    this.unreadMessageCountUseCaseProvider = unreadMessageCountUseCaseProvider;
    this.unreadLiveChatMessageCountUseCaseProvider = unreadLiveChatMessageCountUseCaseProvider;
    this.getLiveChatEligibilityUseCaseProvider = getLiveChatEligibilityUseCaseProvider;
    this.qualtricsUtilsProvider = qualtricsUtilsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.getNoLongerEffectiveDestinationsUseCaseProvider = getNoLongerEffectiveDestinationsUseCaseProvider;
    this.getMasonry2BenefitExperienceUseCaseProvider = getMasonry2BenefitExperienceUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getCaseManagementInfoUseCaseProvider = getCaseManagementInfoUseCaseProvider;
  }

  /**
   * Resolves providers left to right, feature flags first and case management info last. An
   * exception from any get aborts construction and nothing is returned. Each call yields a new
   * view model; two calls give two separate instances even when every provider hands back the same
   * singletons.
   */
  @Override
  public HighmarkNavHostViewModel get() {
    return newInstance(featureFlagsRepositoryProvider.get(), fetchUserBrandingUseCaseProvider.get(), unreadMessageCountUseCaseProvider.get(), unreadLiveChatMessageCountUseCaseProvider.get(), getLiveChatEligibilityUseCaseProvider.get(), qualtricsUtilsProvider.get(), buildConfigProvider.get(), getNoLongerEffectiveDestinationsUseCaseProvider.get(), getMasonry2BenefitExperienceUseCaseProvider.get(), analyticsTrackerProvider.get(), getCaseManagementInfoUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the same eleven providers in the same order.
   */
  public static HighmarkNavHostViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider,
      Provider<GetUnreadMessageCountUseCase> unreadMessageCountUseCaseProvider,
      Provider<GetLiveChatNotificationsCountUseCase> unreadLiveChatMessageCountUseCaseProvider,
      Provider<GetLiveChatEligibilityUseCase> getLiveChatEligibilityUseCaseProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<GetNoLongerEffectiveDestinationsUseCase> getNoLongerEffectiveDestinationsUseCaseProvider,
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetCaseManagementInfoUseCase> getCaseManagementInfoUseCaseProvider) {
    return new HighmarkNavHostViewModel_Factory(featureFlagsRepositoryProvider, fetchUserBrandingUseCaseProvider, unreadMessageCountUseCaseProvider, unreadLiveChatMessageCountUseCaseProvider, getLiveChatEligibilityUseCaseProvider, qualtricsUtilsProvider, buildConfigProvider, getNoLongerEffectiveDestinationsUseCaseProvider, getMasonry2BenefitExperienceUseCaseProvider, analyticsTrackerProvider, getCaseManagementInfoUseCaseProvider);
  }

  /**
   * Direct construction path with no providers involved. It passes its arguments unchanged, and in
   * order, to the view model's constructor.
   */
  public static HighmarkNavHostViewModel newInstance(
      FeatureFlagsRepository featureFlagsRepository,
      FetchUserBrandingUseCase fetchUserBrandingUseCase,
      GetUnreadMessageCountUseCase unreadMessageCountUseCase,
      GetLiveChatNotificationsCountUseCase unreadLiveChatMessageCountUseCase,
      GetLiveChatEligibilityUseCase getLiveChatEligibilityUseCase, QualtricsUtils qualtricsUtils,
      BuildConfigProvider buildConfigProvider,
      GetNoLongerEffectiveDestinationsUseCase getNoLongerEffectiveDestinationsUseCase,
      GetMasonry2BenefitExperienceUseCase getMasonry2BenefitExperienceUseCase,
      AnalyticsTracker analyticsTracker,
      GetCaseManagementInfoUseCase getCaseManagementInfoUseCase) {
    // Arguments pass straight through with no checks of their own.
    return new HighmarkNavHostViewModel(featureFlagsRepository, fetchUserBrandingUseCase, unreadMessageCountUseCase, unreadLiveChatMessageCountUseCase, getLiveChatEligibilityUseCase, qualtricsUtils, buildConfigProvider, getNoLongerEffectiveDestinationsUseCase, getMasonry2BenefitExperienceUseCase, analyticsTracker, getCaseManagementInfoUseCase);
  }
}
