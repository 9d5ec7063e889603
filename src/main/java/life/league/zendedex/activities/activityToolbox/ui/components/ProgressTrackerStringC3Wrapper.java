/*
 * Exposes ignoreStringArgumentTwo on
 * ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3 as a stateless Kotlin Function1
 * over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class ProgressTrackerStringC3Wrapper implements Function1 {
   public ProgressTrackerStringC3Wrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to String; null passes and other types fail here.
      return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt$3.ignoreStringArgumentTwo((String)value);
   }

   public ProgressTrackerStringC3Wrapper(int i) {
   }
}
