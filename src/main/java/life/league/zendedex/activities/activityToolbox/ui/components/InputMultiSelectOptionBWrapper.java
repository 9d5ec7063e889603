/*
 * Turns ActivityToolboxInputMultiSelectComponentKt.getOptionText into a Kotlin Function1 that maps
 * an InputMultiSelectComponent.AnswerOption to whatever that method returns.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;

public final class InputMultiSelectOptionBWrapper implements Function1 {
   public InputMultiSelectOptionBWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // The cast makes a wrong argument type fail here, before getOptionText is reached.
      return ActivityToolboxInputMultiSelectComponentKt.getOptionText((InputMultiSelectComponent.AnswerOption)value);
   }

   public InputMultiSelectOptionBWrapper(int i) {
   }
}
