/*
 * Captures the colors, elevation, padding, shape, modifier, scroll flag, content block and two int
 * flag words of one app bar call. It replays them through GenesisTopAppBarKt.recomposeAppBar
 * whenever invoke runs. invoke supplies the Composer and changed value it receives and returns the
 * target's result unchanged.
 */
package life.league.genesis.commons.compose.component.appbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the app bar surface composable with the captured arguments when its scope recomposes.
public final class AppBarRecomposeLambda implements Function2 {
   /**
    * containerColor and contentColor are both long, so swapping them in the constructor call
    * compiles but hands recomposeAppBar each value in the other's slot.
    */
   public final long containerColor;
   public final long contentColor;
   public final float elevation;
   public final PaddingValues contentPadding;
   public final Shape shape;
   public final Modifier modifier;
   public final boolean scrollable;
   public final Function3 content;
   public final int changedBits;
   public final int defaultBits;

   public AppBarRecomposeLambda(long containerColor, long contentColor, float elevation, PaddingValues contentPadding, Shape shape, Modifier modifier, boolean scrollable, Function3 content, int changedBits, int defaultBits) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.shape = shape;
      this.modifier = modifier;
      this.scrollable = scrollable;
      this.content = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Throws ClassCastException if composer is not a Composer or changed is not an Integer.
      return GenesisTopAppBarKt.recomposeAppBar(this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.modifier, this.scrollable, this.content, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changed);
   }
}
