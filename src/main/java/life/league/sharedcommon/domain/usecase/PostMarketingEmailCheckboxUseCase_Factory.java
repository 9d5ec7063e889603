/*
 * Builds a PostMarketingEmailCheckboxUseCase for Dagger from an API instance. create wraps a
 * Provider of API in a factory, and each get() resolves it and hands the result to newInstance,
 * which calls the use case constructor.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.networking.socket.API;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostMarketingEmailCheckboxUseCase_Factory implements Factory<PostMarketingEmailCheckboxUseCase> {
  private final Provider<API> leagueApiProvider;

  public PostMarketingEmailCheckboxUseCase_Factory(Provider<API> leagueApiProvider) {
    this.leagueApiProvider = leagueApiProvider;
  }

  @Override
  public PostMarketingEmailCheckboxUseCase get() {
    return newInstance(leagueApiProvider.get());
  }

  public static PostMarketingEmailCheckboxUseCase_Factory create(
      Provider<API> leagueApiProvider) {
    return new PostMarketingEmailCheckboxUseCase_Factory(leagueApiProvider);
  }

  /**
   * Takes the API directly, for callers that already hold one and do not need the provider.
   */
  public static PostMarketingEmailCheckboxUseCase newInstance(API leagueApi) {
    return new PostMarketingEmailCheckboxUseCase(leagueApi);
  }
}
