/*
 * Builds InAppUpdateHandler instances for Dagger from three providers: the Play Core
 * AppUpdateManager, the feature flags repository and a coroutine dispatcher. get resolves each
 * provider on every call and passes the values to newInstance in constructor order. The singleton
 * scope is recorded only as metadata, so the component, not this class, keeps the single handler.
 */
package life.league.sharedcommon.features.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import life.league.core.featureflags.FeatureFlagsRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateHandler_Factory implements Factory<InAppUpdateHandler> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * The qualifier metadata is empty, so this is the unqualified CoroutineDispatcher binding, and
   * the handler receives it as its background dispatcher.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InAppUpdateHandler_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public InAppUpdateHandler get() {
    return newInstance(appUpdateManagerProvider.get(), featureFlagsRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * The component uses this static creator. It only stores the providers, so no dependency is
   * resolved until get is called.
   */
  public static InAppUpdateHandler_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new InAppUpdateHandler_Factory(appUpdateManagerProvider, featureFlagsRepositoryProvider, backgroundDispatcherProvider);
  }

  public static InAppUpdateHandler newInstance(AppUpdateManager appUpdateManager,
      FeatureFlagsRepository featureFlagsRepository, CoroutineDispatcher backgroundDispatcher) {
    return new InAppUpdateHandler(appUpdateManager, featureFlagsRepository, backgroundDispatcher);
  }
}
