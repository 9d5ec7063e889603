/*
 * Builds the claims disclaimer banner use case for the injection graph. It keeps a provider for
 * the use case's one API dependency, and each get call asks that provider for a value and passes
 * it to the constructor through newInstance.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.data.api.HighmarkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClaimsDisclaimerBannerUseCase_Factory implements Factory<GetClaimsDisclaimerBannerUseCase> {
  private final Provider<HighmarkApi> highmarkApiProvider;

  public GetClaimsDisclaimerBannerUseCase_Factory(Provider<HighmarkApi> highmarkApiProvider) {
    this.highmarkApiProvider = highmarkApiProvider;
  }

  @Override
  public GetClaimsDisclaimerBannerUseCase get() {
    // The provider is asked on every call and no use case is cached here, so each get returns a
    // new instance.
    return newInstance(highmarkApiProvider.get());
  }

  public static GetClaimsDisclaimerBannerUseCase_Factory create(
      Provider<HighmarkApi> highmarkApiProvider) {
    return new GetClaimsDisclaimerBannerUseCase_Factory(highmarkApiProvider);
  }

  /**
   * Takes a plain API object, so a caller already holding one can build the use case without a
   * provider.
   */
  public static GetClaimsDisclaimerBannerUseCase newInstance(HighmarkApi highmarkApi) {
    return new GetClaimsDisclaimerBannerUseCase(highmarkApi);
  }
}
