/*
 * Dagger factory that builds GetHasUserAcceptedTermsAndConditionUseCase around a
 * UserInfoRepository. The provider is read on each get and its value passed to newInstance, so
 * each call yields a new use case. Sharing of the repository follows the provider's scope, and
 * create merely wraps the provider.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.user.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHasUserAcceptedTermsAndConditionUseCase_Factory implements Factory<GetHasUserAcceptedTermsAndConditionUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetHasUserAcceptedTermsAndConditionUseCase_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetHasUserAcceptedTermsAndConditionUseCase get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static GetHasUserAcceptedTermsAndConditionUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetHasUserAcceptedTermsAndConditionUseCase_Factory(userInfoRepositoryProvider);
  }

  public static GetHasUserAcceptedTermsAndConditionUseCase newInstance(
      UserInfoRepository userInfoRepository) {
    return new GetHasUserAcceptedTermsAndConditionUseCase(userInfoRepository);
  }
}
