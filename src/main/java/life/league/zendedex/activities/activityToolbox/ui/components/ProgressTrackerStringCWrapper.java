/*
 * Exposes ignoreStringArgument on ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2
 * as a stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class ProgressTrackerStringCWrapper implements Function1 {
   public ProgressTrackerStringCWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // Whatever the delegate returns is handed back as Object after the String cast succeeds.
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$2.ignoreStringArgument((String)value);
   }

   public ProgressTrackerStringCWrapper(int i) {
   }
}
