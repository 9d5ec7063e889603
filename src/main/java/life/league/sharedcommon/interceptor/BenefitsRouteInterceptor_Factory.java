/*
 * Dagger factory that builds a BenefitsRouteInterceptor from a
 * GetMasonry2BenefitExperienceUseCase. Each get call resolves the use case from its provider and
 * passes it to newInstance, so each call constructs a fresh interceptor.
 */
package life.league.sharedcommon.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsRouteInterceptor_Factory implements Factory<BenefitsRouteInterceptor> {
  private final Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider;

  public BenefitsRouteInterceptor_Factory(
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider) {
    this.getMasonry2BenefitExperienceUseCaseProvider = getMasonry2BenefitExperienceUseCaseProvider;
  }

  @Override
  public BenefitsRouteInterceptor get() {
    return newInstance(getMasonry2BenefitExperienceUseCaseProvider.get());
  }

  public static BenefitsRouteInterceptor_Factory create(
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider) {
    return new BenefitsRouteInterceptor_Factory(getMasonry2BenefitExperienceUseCaseProvider);
  }

  /**
   * This is the single constructor path, shared by get and by callers that already hold the use
   * case.
   */
  public static BenefitsRouteInterceptor newInstance(
      GetMasonry2BenefitExperienceUseCase getMasonry2BenefitExperienceUseCase) {
    return new BenefitsRouteInterceptor(getMasonry2BenefitExperienceUseCase);
  }
}
