/*
 * Exposes ignoreStringPairSecond on
 * ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1 as a stateless Kotlin Function2
 * taking two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class ProgramProgressPairBWrapper implements Function2 {
   public ProgramProgressPairBWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The two arguments pass in their given order after each is cast to String.
      return ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1.ignoreStringPairSecond((String)first, (String)second);
   }

   public ProgramProgressPairBWrapper(int i) {
   }
}
