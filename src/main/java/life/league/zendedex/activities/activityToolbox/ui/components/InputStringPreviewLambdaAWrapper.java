/*
 * Exposes ignoreTextInputError on ComposableSingletons$ActivityToolboxInputStringComponentKt$3 as
 * a stateless Kotlin Function1 taking one String.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringPreviewLambdaAWrapper implements Function1 {
   public InputStringPreviewLambdaAWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // Any argument that is not a String or null throws ClassCastException here.
      return ComposableSingletons$ActivityToolboxInputStringComponentKt$3.ignoreTextInputError((String)value);
   }

   public InputStringPreviewLambdaAWrapper(int i) {
   }
}
