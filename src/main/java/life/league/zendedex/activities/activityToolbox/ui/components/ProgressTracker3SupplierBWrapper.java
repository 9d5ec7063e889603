/*
 * Exposes noOpActionFourth on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3 as
 * a stateless, argument-free Kotlin Function0.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

public final class ProgressTracker3SupplierBWrapper implements Function0 {
   public ProgressTracker3SupplierBWrapper() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3.noOpActionFourth();
   }

   /**
    * The int argument is ignored; the object carries no state.
    */
   public ProgressTracker3SupplierBWrapper(int i) {
   }
}
