/*
 * Adapts ignoreInputAnswer1 on ComposableSingletons$ActivityToolboxInputWeightComponentKt$1 into a
 * stateless Kotlin Function1 over InputWeightComponent.InputAnswer values.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent;

public final class InputWeightPreviewLambdaBWrapper implements Function1 {
   public InputWeightPreviewLambdaBWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The delegate's result is returned as Object; a wrongly typed argument fails at the cast
      // first.
      return ComposableSingletons$ActivityToolboxInputWeightComponentKt$1.ignoreInputAnswer1((InputWeightComponent.InputAnswer)value);
   }

   public InputWeightPreviewLambdaBWrapper(int i) {
   }
}
