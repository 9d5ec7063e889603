/*
 * Exposes ignoreTextInput11 on ComposableSingletons$ActivityToolboxInputStringComponentKt$2 as a
 * stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringLambdaBWrapper implements Function1 {
   public InputStringLambdaBWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to String first, so any other type throws ClassCastException.
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.ignoreTextInput11((String)value);
   }

   public InputStringLambdaBWrapper(int i) {
   }
}
