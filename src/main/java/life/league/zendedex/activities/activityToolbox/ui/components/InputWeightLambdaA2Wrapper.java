/*
 * Adapts ignoreInputAnswerLbs on ComposableSingletons$ActivityToolboxInputWeightComponentKt$2 into
 * a stateless Kotlin Function1 over InputWeightComponent.InputAnswer values.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent;

public final class InputWeightLambdaA2Wrapper implements Function1 {
   public InputWeightLambdaA2Wrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The cast rejects anything but an InputWeightComponent.InputAnswer or null, before the
      // delegate is called.
      return ComposableSingletons$ActivityToolboxInputWeightComponentKt$2.ignoreInputAnswerLbs((InputWeightComponent.InputAnswer)value);
   }

   public InputWeightLambdaA2Wrapper(int i) {
   }
}
