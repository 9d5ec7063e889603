/*
 * Wraps PrivacyLockApplicationLifecycleObserver.corePrivacyLockUtils as a no-argument Kotlin
 * function, and each invoke calls it afresh and returns its result unchanged.
 */
package life.league.core.privacylock;

import kotlin.jvm.functions.Function0;

public final class PrivacyLockObserverFactory implements Function0 {
   public PrivacyLockObserverFactory() {
   }

   @Override
   public final Object invoke() {
      return PrivacyLockApplicationLifecycleObserver.corePrivacyLockUtils();
   }

   public PrivacyLockObserverFactory(int i) {
   }
}
