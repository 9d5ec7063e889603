/*
 * Dagger factory for the default Locale, needing no inputs. create returns a shared instance from
 * InstanceHolder. get and provideDefaultLocale forward to
 * HighmarkCommonApplicationModule.Companion.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    // No scope is recorded, so the module is asked again on each injection rather than reusing an
    // earlier result.
    return provideDefaultLocale();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Locale provideDefaultLocale() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideDefaultLocale());
  }

  /**
   * Lazily holds the single stateless factory instance.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory getInstance() {
      return INSTANCE;
    }
  }
}
