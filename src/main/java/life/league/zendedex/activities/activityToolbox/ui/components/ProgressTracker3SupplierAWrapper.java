/*
 * Exposes noOpActionThird on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3 as a
 * stateless, argument-free Kotlin Function0.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

public final class ProgressTracker3SupplierAWrapper implements Function0 {
   public ProgressTracker3SupplierAWrapper() {
   }

   @Override
   public final Object invoke() {
      // With no arguments there is no cast, so the delegate's result is simply returned.
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3.noOpActionThird();
   }

   public ProgressTracker3SupplierAWrapper(int i) {
   }
}
