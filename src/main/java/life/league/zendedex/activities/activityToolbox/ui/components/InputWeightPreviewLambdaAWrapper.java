/*
 * Adapts ignoreInputAnswer2 on ComposableSingletons$ActivityToolboxInputWeightComponentKt$1 into a
 * stateless Kotlin Function1 over InputWeightComponent.InputAnswer values.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent;

public final class InputWeightPreviewLambdaAWrapper implements Function1 {
   public InputWeightPreviewLambdaAWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The cast fails with ClassCastException for anything that is not an
      // InputWeightComponent.InputAnswer or null.
      return ComposableSingletons$ActivityToolboxInputWeightComponentKt$1.ignoreInputAnswer2((InputWeightComponent.InputAnswer)value);
   }

   public InputWeightPreviewLambdaAWrapper(int i) {
   }
}
