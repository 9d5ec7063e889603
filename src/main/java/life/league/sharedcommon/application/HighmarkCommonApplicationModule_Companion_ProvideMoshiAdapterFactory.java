/*
 * Supplies a Moshi instance from the module companion. With no dependencies, create() reuses one
 * factory object held in InstanceHolder. get() calls the static provider each time, which
 * null-checks the companion's result.
 */
package life.league.sharedcommon.application;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshiAdapter();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Moshi provideMoshiAdapter() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideMoshiAdapter());
  }

  /**
   * Holds the single factory; class initialization builds it on first access and makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
