/*
 * Dagger factory for a CoroutineScope qualified with ForApplication, with no inputs. create
 * returns the one factory kept in InstanceHolder, and get calls the static provideCoroutineScope,
 * which delegates to HighmarkCommonApplicationModule.Companion.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Consumers must request the ForApplication qualifier to receive this scope. No scope is recorded,
 * so get reaches the module on each request.
 */
@ScopeMetadata
@QualifierMetadata("life.league.sharedcommon.injection.qualifier.ForApplication")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideCoroutineScope());
  }

  /**
   * The JVM's lazy class loading creates INSTANCE once, on first getInstance.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
