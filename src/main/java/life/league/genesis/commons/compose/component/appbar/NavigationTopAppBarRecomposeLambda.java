/*
 * Captures the title slot, modifier, centering flag, navigation click callback, actions slot,
 * colors, elevation, scroll flag and two int flag words of one navigation top app bar call. It
 * replays them through GenesisTopAppBarKt.recomposeNavigationTopAppBar each time invoke runs with
 * a Composer and changed value. The result of that call is returned unchanged.
 */
package life.league.genesis.commons.compose.component.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the top app bar with navigation click handling when its scope recomposes.
public final class NavigationTopAppBarRecomposeLambda implements Function2 {
   public final Function2 title;
   public final Modifier modifier;
   public final boolean centerTitle;
   public final Function0 onNavigationClick;
   public final Function3 actions;
   /**
    * containerColor and contentColor share the long type, and centerTitle and scrollable share
    * boolean, so the constructor order must match recomposeNavigationTopAppBar's; a swap still
    * compiles.
    */
   public final long containerColor;
   public final long contentColor;
   public final float elevation;
   public final boolean scrollable;
   public final int changedBits;
   public final int defaultBits;

   public NavigationTopAppBarRecomposeLambda(Function2 title, Modifier modifier, boolean centerTitle, Function0 onNavigationClick, Function3 actions, long containerColor, long contentColor, float elevation, boolean scrollable, int changedBits, int defaultBits) {
      this.title = title;
      this.modifier = modifier;
      this.centerTitle = centerTitle;
      this.onNavigationClick = onNavigationClick;
      this.actions = actions;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.scrollable = scrollable;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Throws ClassCastException if composer or changed has any other type than the cast expects.
      return GenesisTopAppBarKt.recomposeNavigationTopAppBar(this.title, this.modifier, this.centerTitle, this.onNavigationClick, this.actions, this.containerColor, this.contentColor, this.elevation, this.scrollable, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changed);
   }
}
