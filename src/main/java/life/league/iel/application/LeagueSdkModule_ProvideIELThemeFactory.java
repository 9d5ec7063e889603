/*
 * Supplies a GDSCommonsTheme from LeagueSdkModule.INSTANCE.provideIELTheme, which takes no inputs.
 * Because of that, the factory holds no state and one shared instance from InstanceHolder serves
 * every caller of create.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.genesis.commons.theme.GDSCommonsTheme;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueSdkModule_ProvideIELThemeFactory implements Factory<GDSCommonsTheme> {
  @Override
  public GDSCommonsTheme get() {
    return provideIELTheme();
  }

  public static LeagueSdkModule_ProvideIELThemeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GDSCommonsTheme provideIELTheme() {
    // A null theme from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(LeagueSdkModule.INSTANCE.provideIELTheme());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every call to create returns this same
     * object.
     */
    private static final LeagueSdkModule_ProvideIELThemeFactory INSTANCE = new LeagueSdkModule_ProvideIELThemeFactory();

    private InstanceHolder() {}

    public static LeagueSdkModule_ProvideIELThemeFactory getInstance() {
      return INSTANCE;
    }
  }
}
