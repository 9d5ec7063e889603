/*
 * Supplies the home drawables object and takes no inputs. Each get() calls
 * IELApplicationModule.INSTANCE.provideSharedHomeDrawables and passes the result through a null
 * check. Because the factory has no state, create() returns the single instance from
 * InstanceHolder.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.sharedcommon.application.HighmarkHomeDrawables;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedHomeDrawablesFactory implements Factory<HighmarkHomeDrawables> {
  @Override
  public HighmarkHomeDrawables get() {
    return provideSharedHomeDrawables();
  }

  public static IELApplicationModule_ProvideSharedHomeDrawablesFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HighmarkHomeDrawables provideSharedHomeDrawables() {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedHomeDrawables());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched, which happens on the first create() or
     * getInstance() call, and reused after that.
     */
    private static final IELApplicationModule_ProvideSharedHomeDrawablesFactory INSTANCE = new IELApplicationModule_ProvideSharedHomeDrawablesFactory();

    private InstanceHolder() {
    }

    public static IELApplicationModule_ProvideSharedHomeDrawablesFactory getInstance() {
      return INSTANCE;
    }
  }
}
