/*
 * Supplies the main-thread MainCoroutineDispatcher from the module companion. The binding has no
 * inputs, so create() returns a single shared factory kept in InstanceHolder. Every get() goes
 * through the static provide method, which throws a NullPointerException if the companion yields
 * null.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.MainCoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideMainCoroutineDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  @Override
  public MainCoroutineDispatcher get() {
    return provideMainCoroutineDispatcher();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideMainCoroutineDispatcherFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static MainCoroutineDispatcher provideMainCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideMainCoroutineDispatcher());
  }

  /**
   * The static INSTANCE is created lazily when the holder class is first initialized, and the JVM
   * guarantees that happens once even under concurrent create() calls.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideMainCoroutineDispatcherFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideMainCoroutineDispatcherFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideMainCoroutineDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
