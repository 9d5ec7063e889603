/*
 * No-argument Kotlin function that returns the current wall-clock time in milliseconds, boxed as a
 * Long and read fresh on every invoke.
 */
package life.league.core.privacylock;

import kotlin.jvm.functions.Function0;

public final class PrivacyLockUtilsFactory implements Function0 {
   public PrivacyLockUtilsFactory() {
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }

   public PrivacyLockUtilsFactory(int i) {
   }
}
