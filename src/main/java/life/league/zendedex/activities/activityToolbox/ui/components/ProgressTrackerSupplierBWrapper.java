/*
 * Exposes noOpActionSecond on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2 as
 * a stateless, argument-free Kotlin Function0.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

public final class ProgressTrackerSupplierBWrapper implements Function0 {
   public ProgressTrackerSupplierBWrapper() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2.noOpActionSecond();
   }

   /**
    * The int argument is ignored; the object carries no state.
    */
   public ProgressTrackerSupplierBWrapper(int i) {
   }
}
