/*
 * Exposes ignoreStringPairFourth on
 * ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1 as a stateless Kotlin Function2
 * taking two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class ProgramProgressPairDWrapper implements Function2 {
   public ProgramProgressPairDWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The delegate's return value comes back unchanged as Object.
      return ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1.ignoreStringPairFourth((String)first, (String)second);
   }

   public ProgramProgressPairDWrapper(int i) {
   }
}
