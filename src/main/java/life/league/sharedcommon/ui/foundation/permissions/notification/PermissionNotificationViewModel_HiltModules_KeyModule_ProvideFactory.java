/*
 * Supplies the key-set string of PermissionNotificationViewModel as a Factory<String>. get and the
 * static provide both delegate to KeyModule.provide and check that the result is not null. create
 * returns one shared factory held in the nested InstanceHolder.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(PermissionNotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom: INSTANCE is created when the holder class is first initialized. The JVM's
   * class initialization makes that one-time creation thread safe.
   */
  public static final class InstanceHolder {
    private static final PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
