/*
 * Builds ChatQualtricsLifecycleObserver objects for Dagger from four dependencies: a
 * LiveChatRepository, a QualtricsUtils, the hosting FragmentActivity and a BuildConfigProvider.
 * The constructor or create stores one provider per dependency. get resolves all four on each call
 * and passes them to newInstance, which calls the observer's constructor. Because a
 * FragmentActivity is one of the inputs, this factory can only be satisfied in a component that
 * binds a FragmentActivity.
 */
package life.league.sharedcommon.features.qualtrics;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.livechat.contract.LiveChatRepository;
import life.league.sharedcommon.application.BuildConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatQualtricsLifecycleObserver_Factory implements Factory<ChatQualtricsLifecycleObserver> {
  private final Provider<LiveChatRepository> repositoryProvider;

  private final Provider<QualtricsUtils> qualtricsUtilsProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public ChatQualtricsLifecycleObserver_Factory(Provider<LiveChatRepository> repositoryProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider, Provider<FragmentActivity> activityProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.qualtricsUtilsProvider = qualtricsUtilsProvider;
    this.activityProvider = activityProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ChatQualtricsLifecycleObserver get() {
    // Providers are queried in constructor-parameter order: repository, utilities, activity, then
    // build config. A new observer is returned on every call.
    return newInstance(repositoryProvider.get(), qualtricsUtilsProvider.get(), activityProvider.get(), buildConfigProvider.get());
  }

  public static ChatQualtricsLifecycleObserver_Factory create(
      Provider<LiveChatRepository> repositoryProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider, Provider<FragmentActivity> activityProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new ChatQualtricsLifecycleObserver_Factory(repositoryProvider, qualtricsUtilsProvider, activityProvider, buildConfigProvider);
  }

  /**
   * This static path is for callers that already hold all four objects, and it performs no checks
   * before construction.
   */
  public static ChatQualtricsLifecycleObserver newInstance(LiveChatRepository repository,
      QualtricsUtils qualtricsUtils, FragmentActivity activity,
      BuildConfigProvider buildConfigProvider) {
    return new ChatQualtricsLifecycleObserver(repository, qualtricsUtils, activity, buildConfigProvider);
  }
}
