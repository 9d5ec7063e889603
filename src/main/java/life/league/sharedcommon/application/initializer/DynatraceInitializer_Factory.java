/*
 * Produces DynatraceInitializer instances through a factory with no dependencies, so one shared
 * factory object serves every caller while each `get()` still returns a new initializer.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynatraceInitializer_Factory implements Factory<DynatraceInitializer> {
  @Override
  public DynatraceInitializer get() {
    return newInstance();
  }

  public static DynatraceInitializer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DynatraceInitializer newInstance() {
    return new DynatraceInitializer();
  }

  /**
   * Lazy holder: INSTANCE is built on the first `getInstance()` call, and JVM class initialization
   * makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final DynatraceInitializer_Factory INSTANCE = new DynatraceInitializer_Factory();

    private InstanceHolder() {}

    public static DynatraceInitializer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
