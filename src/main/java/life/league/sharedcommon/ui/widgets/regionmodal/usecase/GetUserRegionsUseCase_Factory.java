/*
 * Dagger factory that constructs GetUserRegionsUseCase from two providers, one for
 * BrandingInfoRepository and one for Locale. Both providers are queried inside get, so each new
 * use case receives whatever Locale the provider returns at that moment. create wraps the two
 * providers into a factory, and newInstance is the single place the constructor is called.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserRegionsUseCase_Factory implements Factory<GetUserRegionsUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<Locale> localeProvider;

  public GetUserRegionsUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Locale> localeProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GetUserRegionsUseCase get() {
    // The argument order must match newInstance, with the repository first and the locale second;
    // neither value is cached in the factory between calls.
    return newInstance(brandingInfoRepositoryProvider.get(), localeProvider.get());
  }

  public static GetUserRegionsUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Locale> localeProvider) {
    return new GetUserRegionsUseCase_Factory(brandingInfoRepositoryProvider, localeProvider);
  }

  public static GetUserRegionsUseCase newInstance(BrandingInfoRepository brandingInfoRepository,
      Locale locale) {
    return new GetUserRegionsUseCase(brandingInfoRepository, locale);
  }
}
