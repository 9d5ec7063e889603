/*
 * Exposes ignoreTextInput7 on ComposableSingletons$ActivityToolboxInputStringComponentKt$2 as a
 * stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringLambdaEWrapper implements Function1 {
   public InputStringLambdaEWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // Whatever the delegate returns is passed back as Object without change.
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.ignoreTextInput7((String)value);
   }

   public InputStringLambdaEWrapper(int i) {
   }
}
