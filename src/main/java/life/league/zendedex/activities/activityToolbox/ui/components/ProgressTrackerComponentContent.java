/*
 * Captures fifteen progress tracker values and, when invoked with a Compose Composer and a change
 * value, passes them all to ActivityToolboxProgressTrackerComponentKt.invokeComponent. As a Kotlin
 * Function2 the same captured values are replayed on every invocation, since the fields are final
 * and set once.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressTrackerComponentContent implements Function2 {
   public final String label;
   public final String subtitle;
   public final String value;
   public final float progress;
   public final String unit;
   public final boolean enabled;
   public final String description;
   public final Modifier modifier;
   public final boolean visible;
   public final int count;
   public final Integer iconRes;
   public final Function1 onClick;
   public final int styleIndex;
   public final int maxLines;
   public final int stepIndex;

   /**
    * Parameters follow the order invokeComponent expects; many share a type (five String, four
    * int), so swapping two would still compile while silently misplacing values.
    */
   public ProgressTrackerComponentContent(String label, String subtitle, String value, float progress, String unit, boolean enabled, String description, Modifier modifier, boolean visible, int count, Integer iconRes, Function1 onClick, int styleIndex, int maxLines, int stepIndex) {
      this.label = label;
      this.subtitle = subtitle;
      this.value = value;
      this.progress = progress;
      this.unit = unit;
      this.enabled = enabled;
      this.description = description;
      this.modifier = modifier;
      this.visible = visible;
      this.count = count;
      this.iconRes = iconRes;
      this.onClick = onClick;
      this.styleIndex = styleIndex;
      this.maxLines = maxLines;
      this.stepIndex = stepIndex;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument is cast to Integer, not unboxed, so a non-Integer fails here; fields
      // are read in declaration order to line up with invokeComponent's parameters.
      return ActivityToolboxProgressTrackerComponentKt.invokeComponent(this.label, this.subtitle, this.value, this.progress, this.unit, this.enabled, this.description, this.modifier, this.visible, this.count, this.iconRes, this.onClick, this.styleIndex, this.maxLines, this.stepIndex, (Composer)composer, (Integer)changed);
   }
}
