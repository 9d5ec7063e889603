/*
 * Dagger factory for ClaimsDetailBannerViewModel. A provider of GetClaimsDisclaimerBannerUseCase
 * is stored by the constructor or by create. get resolves that provider and passes the use case to
 * newInstance, which calls the view model constructor. Every get returns a new view model, while
 * the use case is shared only if its binding is scoped.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.masonry.widgets.claimsbanner.usecase.GetClaimsDisclaimerBannerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClaimsDetailBannerViewModel_Factory implements Factory<ClaimsDetailBannerViewModel> {
  // Named after the view model's constructor parameter rather than the use case class.
  private final Provider<GetClaimsDisclaimerBannerUseCase> getClaimsDisclaimerUseCaseProvider;

  public ClaimsDetailBannerViewModel_Factory(
      Provider<GetClaimsDisclaimerBannerUseCase> getClaimsDisclaimerUseCaseProvider) {
    this.getClaimsDisclaimerUseCaseProvider = getClaimsDisclaimerUseCaseProvider;
  }

  @Override
  public ClaimsDetailBannerViewModel get() {
    // Resolves the use case afresh on each call before building the view model.
    return newInstance(getClaimsDisclaimerUseCaseProvider.get());
  }

  public static ClaimsDetailBannerViewModel_Factory create(
      Provider<GetClaimsDisclaimerBannerUseCase> getClaimsDisclaimerUseCaseProvider) {
    return new ClaimsDetailBannerViewModel_Factory(getClaimsDisclaimerUseCaseProvider);
  }

  public static ClaimsDetailBannerViewModel newInstance(
      GetClaimsDisclaimerBannerUseCase getClaimsDisclaimerUseCase) {
    // Direct constructor call, usable when the use case is already available.
    return new ClaimsDetailBannerViewModel(getClaimsDisclaimerUseCase);
  }
}
