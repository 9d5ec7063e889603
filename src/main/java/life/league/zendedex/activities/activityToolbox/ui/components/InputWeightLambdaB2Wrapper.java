/*
 * Adapts ignoreInputAnswerKg on ComposableSingletons$ActivityToolboxInputWeightComponentKt$2 into
 * a stateless Kotlin Function1 over InputWeightComponent.InputAnswer values.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent;

public final class InputWeightLambdaB2Wrapper implements Function1 {
   public InputWeightLambdaB2Wrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // A value of another type throws ClassCastException here; the delegate's result is returned
      // unchanged.
      return ComposableSingletons$ActivityToolboxInputWeightComponentKt$2.ignoreInputAnswerKg((InputWeightComponent.InputAnswer)value);
   }

   public InputWeightLambdaB2Wrapper(int i) {
   }
}
