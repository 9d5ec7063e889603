/*
 * Builds the HighmarkApi from an OkHttpClient and an EnvironmentUtils, both pulled from providers
 * when get() runs and handed to the module companion. The scope metadata records Singleton, but
 * get() itself makes a new value on every call. Any single-instance behavior therefore comes from
 * whatever caches this factory, not from this class.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.util.EnvironmentUtils;
import life.league.sharedcommon.data.api.HighmarkApi;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory implements Factory<HighmarkApi> {
  /**
   * In get() this provider is read before environmentUtilsProvider because Java evaluates
   * arguments left to right, so building the HTTP client happens first.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentUtils> environmentUtilsProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentUtils> environmentUtilsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentUtilsProvider = environmentUtilsProvider;
  }

  @Override
  public HighmarkApi get() {
    return provideHighmarkApi(okHttpClientProvider.get(), environmentUtilsProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentUtils> environmentUtilsProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory(okHttpClientProvider, environmentUtilsProvider);
  }

  public static HighmarkApi provideHighmarkApi(OkHttpClient okHttpClient,
      EnvironmentUtils environmentUtils) {
    // A null from the companion stops here with a NullPointerException rather than reaching code
    // that makes API calls.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideHighmarkApi(okHttpClient, environmentUtils));
  }
}
