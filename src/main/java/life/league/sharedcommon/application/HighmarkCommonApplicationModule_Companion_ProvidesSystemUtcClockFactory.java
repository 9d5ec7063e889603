/*
 * Provides a java.time Clock to Dagger through the no-argument companion provider of
 * HighmarkCommonApplicationModule. The stateless factory is shared through the InstanceHolder
 * singleton that create returns. Each get calls the static method, which throws if the module
 * returns null. No scope is recorded, so every injection runs the module method again.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesSystemUtcClock();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Clock providesSystemUtcClock() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.providesSystemUtcClock());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized.
     */
    private static final HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory getInstance() {
      return INSTANCE;
    }
  }
}
