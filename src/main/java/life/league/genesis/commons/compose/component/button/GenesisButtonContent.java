/*
 * Stores every argument of one GenesisButton call in final fields, so the call can be run again
 * later as a two-argument Kotlin function. The constructor sets the values once. Each invoke hands
 * them, with the composer and flags given at that moment, to GenesisButtonKt.invokeGenesisButton
 * and returns that result.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GenesisButtonContent implements Function2 {
   public final Arrangement.Horizontal horizontalArrangement;
   public final Modifier modifier;
   public final String label;
   public final Function3 content;
   public final boolean enabled;
   public final boolean outlined;
   public final ButtonStyle style;
   public final Function0 onClick;
   /**
    * A packed long value that is passed through unchanged; it is kept separate from the int tint
    * below.
    */
   public final long containerColor;
   public final int changed;
   public final int changedDefault;
   public final int tint;

   /**
    * invoke forwards the values in this parameter order, not in the order the fields are declared;
    * keep the two aligned when adding a parameter.
    */
   public GenesisButtonContent(Modifier modifier, String label, Function3 content, ButtonStyle style, boolean enabled, boolean outlined, long containerColor, int tint, Arrangement.Horizontal horizontalArrangement, Function0 onClick, int changed, int changedDefault) {
      this.modifier = modifier;
      this.label = label;
      this.content = content;
      this.style = style;
      this.enabled = enabled;
      this.outlined = outlined;
      this.containerColor = containerColor;
      this.tint = tint;
      this.horizontalArrangement = horizontalArrangement;
      this.onClick = onClick;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The casts throw ClassCastException if the arguments are not a Composer and an Integer.
      return GenesisButtonKt.invokeGenesisButton(this.modifier, this.label, this.content, this.style, this.enabled, this.outlined, this.containerColor, this.tint, this.horizontalArrangement, this.onClick, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
   }
}
