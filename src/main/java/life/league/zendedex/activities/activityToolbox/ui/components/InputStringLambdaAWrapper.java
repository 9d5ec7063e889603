/*
 * Exposes ignoreTextInput8 on ComposableSingletons$ActivityToolboxInputStringComponentKt$2 as a
 * stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringLambdaAWrapper implements Function1 {
   public InputStringLambdaAWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // A non-String argument fails the cast; null passes it unchanged.
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.ignoreTextInput8((String)value);
   }

   public InputStringLambdaAWrapper(int i) {
   }
}
