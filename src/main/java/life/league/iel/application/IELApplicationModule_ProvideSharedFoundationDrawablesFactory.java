/*
 * Supplies the foundation drawables object with no inputs: each get() calls
 * IELApplicationModule.INSTANCE.provideSharedFoundationDrawables and throws if it returns null.
 * The factory keeps no fields, so one instance held in InstanceHolder serves every create() call.
 * The same value type is one of the three inputs that the common drawables factory reads through
 * its providers.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.sharedcommon.application.HighmarkFoundationDrawables;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedFoundationDrawablesFactory implements Factory<HighmarkFoundationDrawables> {
  @Override
  public HighmarkFoundationDrawables get() {
    return provideSharedFoundationDrawables();
  }

  public static IELApplicationModule_ProvideSharedFoundationDrawablesFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static HighmarkFoundationDrawables provideSharedFoundationDrawables() {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here, so
    // null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedFoundationDrawables());
  }

  public static final class InstanceHolder {
    private static final IELApplicationModule_ProvideSharedFoundationDrawablesFactory INSTANCE = new IELApplicationModule_ProvideSharedFoundationDrawablesFactory();

    private InstanceHolder() {
    }

    public static IELApplicationModule_ProvideSharedFoundationDrawablesFactory getInstance() {
      return INSTANCE;
    }
  }
}
