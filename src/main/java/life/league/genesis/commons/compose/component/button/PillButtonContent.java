/*
 * Stores every argument of one pill-button call in final fields, so the call can be run again
 * later as a two-argument Kotlin function. Each invoke passes the stored values, with the composer
 * and flags given at that moment, to PillButtonKt.recomposePillButton and returns that result.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PillButtonContent implements Function2 {
   public final String text;
   public final long textColor;
   public final String testTag;
   public final Modifier modifier;
   public final long backgroundColor;
   public final boolean enabled;
   public final Function0 onClick;
   public final String contentDescription;
   public final float elevation;
   public final int changed;
   public final int changedDefault;

   /**
    * invoke forwards the values in this parameter order, which here matches the field order; a new
    * parameter must go in the same place in both.
    */
   public PillButtonContent(String text, long textColor, String testTag, Modifier modifier, long backgroundColor, boolean enabled, Function0 onClick, String contentDescription, float elevation, int changed, int changedDefault) {
      this.text = text;
      this.textColor = textColor;
      this.testTag = testTag;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.enabled = enabled;
      this.onClick = onClick;
      this.contentDescription = contentDescription;
      this.elevation = elevation;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The casts throw ClassCastException unless the arguments are a Composer and an Integer.
      return PillButtonKt.recomposePillButton(this.text, this.textColor, this.testTag, this.modifier, this.backgroundColor, this.enabled, this.onClick, this.contentDescription, this.elevation, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
   }
}
