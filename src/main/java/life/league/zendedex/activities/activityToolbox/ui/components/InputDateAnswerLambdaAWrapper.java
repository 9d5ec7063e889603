/*
 * Adapts the static ignoreInputAnswer on
 * ActivityToolboxInputDateComponentKt$PreviewInputDateComponent$1 into a stateless Kotlin
 * Function1 over InputDateComponent.InputAnswer values.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent;

public final class InputDateAnswerLambdaAWrapper implements Function1 {
   public InputDateAnswerLambdaAWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The delegate's result is returned unchanged as Object.
      return ActivityToolboxInputDateComponentKt$PreviewInputDateComponent$1.ignoreInputAnswer((InputDateComponent.InputAnswer)value);
   }

   /**
    * The int parameter is unused.
    */
   public InputDateAnswerLambdaAWrapper(int i) {
   }
}
