/*
 * Exposes ignoreStringPairFirst on
 * ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1 as a stateless Kotlin Function2
 * taking two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class ProgramProgressPairAWrapper implements Function2 {
   public ProgramProgressPairAWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are cast to String; a wrong type throws ClassCastException before the
      // delegate runs.
      return ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1.ignoreStringPairFirst((String)first, (String)second);
   }

   public ProgramProgressPairAWrapper(int i) {
   }
}
