/*
 * Exposes noOpActionFirst on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2 as a
 * stateless, argument-free Kotlin Function0.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

public final class ProgressTrackerSupplierAWrapper implements Function0 {
   public ProgressTrackerSupplierAWrapper() {
   }

   @Override
   public final Object invoke() {
      // No argument means no cast; the delegate's result is returned directly.
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2.noOpActionFirst();
   }

   public ProgressTrackerSupplierAWrapper(int i) {
   }
}
