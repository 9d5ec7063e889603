/*
 * Supplies RegionUbkInterceptor instances to Dagger. get() resolves the BrandingInfoRepository
 * provider and passes the result through newInstance to the interceptor constructor. create wraps
 * a provider, and newInstance builds directly from a repository the caller already holds.
 */
package life.league.sharedcommon.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionUbkInterceptor_Factory implements Factory<RegionUbkInterceptor> {
  /**
   * Looked up only when get() runs, never when the factory is created.
   */
  private final Provider<BrandingInfoRepository> brandingInfoProvider;

  public RegionUbkInterceptor_Factory(Provider<BrandingInfoRepository> brandingInfoProvider) {
    this.brandingInfoProvider = brandingInfoProvider;
  }

  @Override
  public RegionUbkInterceptor get() {
    // Each call constructs a new interceptor, because the factory keeps no instance of its own.
    return newInstance(brandingInfoProvider.get());
  }

  public static RegionUbkInterceptor_Factory create(
      Provider<BrandingInfoRepository> brandingInfoProvider) {
    return new RegionUbkInterceptor_Factory(brandingInfoProvider);
  }

  public static RegionUbkInterceptor newInstance(BrandingInfoRepository brandingInfo) {
    return new RegionUbkInterceptor(brandingInfo);
  }
}
