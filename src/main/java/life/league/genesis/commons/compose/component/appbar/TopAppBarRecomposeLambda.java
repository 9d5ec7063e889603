/*
 * Captures the modifier, the title, navigation icon and actions slots, the colors, elevation,
 * content padding, centering flag and two int flag words of one top app bar call. It replays them
 * through GenesisTopAppBarKt.recomposeTopAppBar whenever invoke runs. invoke passes on the
 * Composer and changed value it receives and returns the target's result unchanged.
 */
package life.league.genesis.commons.compose.component.appbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the top app bar composable with the captured arguments when its scope recomposes.
public final class TopAppBarRecomposeLambda implements Function2 {
   public final Modifier modifier;
   public final Function2 title;
   /**
    * navigationIcon and actions are both Function3, like the two long colors below, so the
    * constructor order must match the forwarded call; a swap compiles without complaint.
    */
   public final Function3 navigationIcon;
   public final Function3 actions;
   public final long containerColor;
   public final long contentColor;
   public final float elevation;
   public final PaddingValues contentPadding;
   public final boolean centerTitle;
   public final int changedBits;
   public final int defaultBits;

   public TopAppBarRecomposeLambda(Modifier modifier, Function2 title, Function3 navigationIcon, Function3 actions, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, boolean centerTitle, int changedBits, int defaultBits) {
      this.modifier = modifier;
      this.title = title;
      this.navigationIcon = navigationIcon;
      this.actions = actions;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.centerTitle = centerTitle;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A composer that is not a Composer, or a changed that is not an Integer, throws
      // ClassCastException here.
      return GenesisTopAppBarKt.recomposeTopAppBar(this.modifier, this.title, this.navigationIcon, this.actions, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.centerTitle, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changed);
   }
}
