/*
 * Wraps PrivacyLockApplicationLifecycleObserver.coreSessionUtils as a no-argument Kotlin function,
 * and each invoke calls it afresh and returns its result unchanged.
 */
package life.league.core.privacylock;

import kotlin.jvm.functions.Function0;

public final class PrivacyLockObserverStateFactory implements Function0 {
   public PrivacyLockObserverStateFactory() {
   }

   @Override
   public final Object invoke() {
      return PrivacyLockApplicationLifecycleObserver.coreSessionUtils();
   }

   public PrivacyLockObserverStateFactory(int i) {
   }
}
