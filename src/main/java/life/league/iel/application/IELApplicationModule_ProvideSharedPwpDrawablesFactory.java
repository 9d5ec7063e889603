/*
 * Supplies the Pwp drawables object with no inputs. get() calls
 * IELApplicationModule.INSTANCE.provideSharedPwpDrawables each time and rejects null. Its value
 * type is the third input that the common drawables factory reads. The stateless factory is shared
 * through InstanceHolder.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.sharedcommon.application.HighmarkPwpDrawables;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedPwpDrawablesFactory implements Factory<HighmarkPwpDrawables> {
  @Override
  public HighmarkPwpDrawables get() {
    return provideSharedPwpDrawables();
  }

  public static IELApplicationModule_ProvideSharedPwpDrawablesFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HighmarkPwpDrawables provideSharedPwpDrawables() {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedPwpDrawables());
  }

  public static final class InstanceHolder {
    /**
     * The private InstanceHolder constructor and this static field together keep a single factory
     * object, built on first use.
     */
    private static final IELApplicationModule_ProvideSharedPwpDrawablesFactory INSTANCE = new IELApplicationModule_ProvideSharedPwpDrawablesFactory();

    private InstanceHolder() {
    }

    public static IELApplicationModule_ProvideSharedPwpDrawablesFactory getInstance() {
      return INSTANCE;
    }
  }
}
