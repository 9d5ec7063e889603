/*
 * Exposes ignoreTextInput5 on ComposableSingletons$ActivityToolboxInputStringComponentKt$2 as a
 * stateless Kotlin Function1 over String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringLambdaDWrapper implements Function1 {
   public InputStringLambdaDWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.ignoreTextInput5((String)value);
   }

   /**
    * The int argument is ignored; the object holds no state either way.
    */
   public InputStringLambdaDWrapper(int i) {
   }
}
