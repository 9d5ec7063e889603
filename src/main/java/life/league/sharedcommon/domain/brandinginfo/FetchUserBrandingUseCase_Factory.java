/*
 * Dagger factory that creates FetchUserBrandingUseCase from four dependencies: drawables, the
 * branding repository, a string provider and a build-config provider. get draws one value from
 * each provider and passes them to newInstance. Each call therefore builds a new use case, while
 * sharing of the dependencies follows the providers' own scopes. create only wraps the providers,
 * and newInstance calls the constructor directly for callers that already hold the values.
 */
package life.league.sharedcommon.domain.brandinginfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.ui.util.GetStringProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchUserBrandingUseCase_Factory implements Factory<FetchUserBrandingUseCase> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<GetStringProvider> getStringProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public FetchUserBrandingUseCase_Factory(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.getStringProvider = getStringProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public FetchUserBrandingUseCase get() {
    // Providers are read in constructor parameter order, and all four are read on every call.
    return newInstance(highmarkCommonDrawablesProvider.get(), brandingInfoRepositoryProvider.get(), getStringProvider.get(), buildConfigProvider.get());
  }

  public static FetchUserBrandingUseCase_Factory create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new FetchUserBrandingUseCase_Factory(highmarkCommonDrawablesProvider, brandingInfoRepositoryProvider, getStringProvider, buildConfigProvider);
  }

  public static FetchUserBrandingUseCase newInstance(
      HighmarkCommonDrawables highmarkCommonDrawables, BrandingInfoRepository brandingInfoRepository,
      GetStringProvider getStringProvider, BuildConfigProvider buildConfigProvider) {
    return new FetchUserBrandingUseCase(highmarkCommonDrawables, brandingInfoRepository, getStringProvider, buildConfigProvider);
  }
}
