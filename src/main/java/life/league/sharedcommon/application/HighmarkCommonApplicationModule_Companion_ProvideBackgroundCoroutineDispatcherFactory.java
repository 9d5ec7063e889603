/*
 * Dagger factory for the background CoroutineDispatcher, which needs no inputs. create returns one
 * shared factory object held in InstanceHolder rather than building a new one. get and the static
 * provideBackgroundCoroutineDispatcher both delegate to HighmarkCommonApplicationModule.Companion
 * and reject a null.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideBackgroundCoroutineDispatcher();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory create(
      ) {
    // Because the factory has no state, one shared object serves every caller.
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideBackgroundCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideBackgroundCoroutineDispatcher());
  }

  /**
   * The JVM initialises this nested class only on first use, so INSTANCE is created lazily and
   * exactly once without locking.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
