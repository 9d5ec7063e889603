/*
 * Exposes ignoreTextInput3 on ComposableSingletons$ActivityToolboxInputStringComponentKt$2 as a
 * stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringLambdaFWrapper implements Function1 {
   public InputStringLambdaFWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // A non-String argument fails the cast before the delegate runs.
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.ignoreTextInput3((String)value);
   }

   public InputStringLambdaFWrapper(int i) {
   }
}
