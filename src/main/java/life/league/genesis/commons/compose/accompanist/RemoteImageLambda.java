/*
 * Holds every argument of one remote image call and replays them through
 * RemoteImageKt.invokeRemoteContentIUrlImage each time invoke runs. The constructor captures the
 * URL, description, layout and drawing options, loader, placeholder and two int flag words. invoke
 * adds the Composer and changed value it receives and returns whatever the target returns. Because
 * every field is final, each rerun gets exactly the values the instance was built with.
 */
package life.league.genesis.commons.compose.accompanist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.imageloader.GenesisImageViewLoader;

// Re-invokes the remote image composable with the captured arguments when its scope recomposes.
public final class RemoteImageLambda implements Function2 {
   /**
    * Fields, constructor parameters and the forwarded call all use one order; imageUrl and
    * contentDescription are both String, so swapping them still compiles but puts each value in
    * the other's slot.
    */
   public final String imageUrl;
   public final String contentDescription;
   public final Modifier modifier;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final GenesisImageViewLoader imageLoader;
   public final Painter placeholder;
   public final int changedBits;
   public final int defaultBits;

   public RemoteImageLambda(String imageUrl, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, GenesisImageViewLoader imageLoader, Painter placeholder, int changedBits, int defaultBits) {
      this.imageUrl = imageUrl;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.imageLoader = imageLoader;
      this.placeholder = placeholder;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException if composer is not a Composer or changed is not an
      // Integer, before the target is called.
      return RemoteImageKt.invokeRemoteContentIUrlImage(this.imageUrl, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.imageLoader, this.placeholder, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changed);
   }
}
