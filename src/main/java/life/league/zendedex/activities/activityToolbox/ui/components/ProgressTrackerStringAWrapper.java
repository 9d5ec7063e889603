/*
 * Exposes ignoreStringCallback on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$1
 * as a stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class ProgressTrackerStringAWrapper implements Function1 {
   public ProgressTrackerStringAWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // A non-String argument throws ClassCastException before the delegate is reached.
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$1.ignoreStringCallback((String)value);
   }

   public ProgressTrackerStringAWrapper(int i) {
   }
}
