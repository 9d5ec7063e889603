/*
 * Builds a GetLiveChatNotificationsCountUseCase for Dagger. The factory holds a Provider of
 * LiveChatRepository, and each get() asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor. create wraps a provider in a new factory, and
 * newInstance lets callers build the use case directly from a repository they have already
 * resolved.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.livechat.contract.LiveChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLiveChatNotificationsCountUseCase_Factory implements Factory<GetLiveChatNotificationsCountUseCase> {
  private final Provider<LiveChatRepository> repositoryProvider;

  public GetLiveChatNotificationsCountUseCase_Factory(
      Provider<LiveChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiveChatNotificationsCountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLiveChatNotificationsCountUseCase_Factory create(
      Provider<LiveChatRepository> repositoryProvider) {
    return new GetLiveChatNotificationsCountUseCase_Factory(repositoryProvider);
  }

  public static GetLiveChatNotificationsCountUseCase newInstance(LiveChatRepository repository) {
    return new GetLiveChatNotificationsCountUseCase(repository);
  }
}
