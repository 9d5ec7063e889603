/*
 * Supplies the FirebaseMessaging instance from the module companion. The binding takes no inputs,
 * so create() hands back one shared factory from InstanceHolder instead of allocating a new one.
 * get() delegates to the static provide method, which turns a null result into a
 * NullPointerException.
 */
package life.league.sharedcommon.application;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideFirebaseMessaging());
  }

  /**
   * INSTANCE is built only when this holder class is first initialized, on the first create() or
   * getInstance() call, and Java class initialization makes that first build thread-safe.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory getInstance() {
      return INSTANCE;
    }
  }
}
