/*
 * Supplies a LiveChatRepository to Dagger from the no-argument companion provider of
 * HighmarkCommonApplicationModule. The factory has no dependencies and so holds no state. For that
 * reason create returns one shared instance from the nested InstanceHolder instead of allocating a
 * new one. Both get and the static providesLiveChatRepository end in a null check on the module's
 * result.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.livechat.contract.LiveChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory implements Factory<LiveChatRepository> {
  @Override
  public LiveChatRepository get() {
    return providesLiveChatRepository();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LiveChatRepository providesLiveChatRepository() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.providesLiveChatRepository());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
