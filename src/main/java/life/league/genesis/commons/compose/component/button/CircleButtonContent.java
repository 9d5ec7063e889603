/*
 * Stores every argument of one circle-button call in final fields, so the call can be run again
 * later as a two-argument Kotlin function. The constructor fixes the values once. Each invoke
 * passes them, with the composer and flags given at that moment, to
 * CircleButtonKt.recomposeCircleButton and returns that result.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CircleButtonContent implements Function2 {
   public final Function0 onClick;
   public final Function3 content;
   public final Modifier modifier;
   public final String contentDescription;
   public final float diameter;
   public final boolean enabled;
   public final ButtonStyle style;
   public final boolean selected;
   public final float strokeWidth;
   public final float radius;
   public final int changed;
   public final int changedDefault;

   /**
    * invoke forwards the values in this parameter order, not in the order the fields are declared;
    * keep the two in step when adding a parameter.
    */
   public CircleButtonContent(Function0 onClick, Modifier modifier, ButtonStyle style, float diameter, float strokeWidth, boolean enabled, String contentDescription, boolean selected, float radius, Function3 content, int changed, int changedDefault) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.style = style;
      this.diameter = diameter;
      this.strokeWidth = strokeWidth;
      this.enabled = enabled;
      this.contentDescription = contentDescription;
      this.selected = selected;
      this.radius = radius;
      this.content = content;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The casts throw ClassCastException when the caller passes anything but a Composer and an
      // Integer.
      return CircleButtonKt.recomposeCircleButton(this.onClick, this.modifier, this.style, this.diameter, this.strokeWidth, this.enabled, this.contentDescription, this.selected, this.radius, this.content, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
   }
}
