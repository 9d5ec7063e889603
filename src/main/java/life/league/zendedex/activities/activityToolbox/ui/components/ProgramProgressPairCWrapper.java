/*
 * Exposes ignoreStringPairThird on
 * ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1 as a stateless Kotlin Function2
 * taking two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class ProgramProgressPairCWrapper implements Function2 {
   public ProgramProgressPairCWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A non-String in either position throws ClassCastException here, before the call.
      return ComposableSingletons$ActivityToolboxProgramProgressComponentKt$1.ignoreStringPairThird((String)first, (String)second);
   }

   public ProgramProgressPairCWrapper(int i) {
   }
}
