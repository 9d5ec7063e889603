/*
 * Supplies the shared common notifications object, which needs no inputs, by calling
 * IELApplicationModule.INSTANCE.provideSharedCommonNotifications and rejecting a null result. The
 * factory holds no state, so create() hands out one shared instance from InstanceHolder instead of
 * allocating a new one. get() still calls the module on every invocation.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.sharedcommon.application.HighmarkCommonNotifications;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedCommonNotificationsFactory implements Factory<HighmarkCommonNotifications> {
  @Override
  public HighmarkCommonNotifications get() {
    return provideSharedCommonNotifications();
  }

  public static IELApplicationModule_ProvideSharedCommonNotificationsFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static HighmarkCommonNotifications provideSharedCommonNotifications() {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedCommonNotifications());
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first used by getInstance(), so
     * every create() returns this same object.
     */
    private static final IELApplicationModule_ProvideSharedCommonNotificationsFactory INSTANCE = new IELApplicationModule_ProvideSharedCommonNotificationsFactory();

    private InstanceHolder() {
    }

    public static IELApplicationModule_ProvideSharedCommonNotificationsFactory getInstance() {
      return INSTANCE;
    }
  }
}
