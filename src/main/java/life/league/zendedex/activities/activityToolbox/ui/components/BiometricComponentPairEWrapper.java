/*
 * Exposes ActivityToolboxBiometricComponentKt.emptyLinkHandler as a stateless Kotlin Function2
 * over two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class BiometricComponentPairEWrapper implements Function2 {
   public BiometricComponentPairEWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are cast to String and passed in the same order, so a non-String fails
      // before the call.
      return ActivityToolboxBiometricComponentKt.emptyLinkHandler((String)first, (String)second);
   }

   public BiometricComponentPairEWrapper(int i) {
   }
}
