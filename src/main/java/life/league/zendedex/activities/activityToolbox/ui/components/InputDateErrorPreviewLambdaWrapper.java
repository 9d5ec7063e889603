/*
 * Adapts ignoreInputAnswer on
 * ActivityToolboxInputDateComponentKt$PreviewInputDateComponentWithError$1 into a stateless Kotlin
 * Function1, differing from InputDateAnswerLambdaAWrapper only in the class it delegates to.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent;

public final class InputDateErrorPreviewLambdaWrapper implements Function1 {
   public InputDateErrorPreviewLambdaWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not an InputDateComponent.InputAnswer throws ClassCastException here.
      return ActivityToolboxInputDateComponentKt$PreviewInputDateComponentWithError$1.ignoreInputAnswer((InputDateComponent.InputAnswer)value);
   }

   public InputDateErrorPreviewLambdaWrapper(int i) {
   }
}
