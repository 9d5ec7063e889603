/*
 * Draws a sixth fixed example of GenesisComposableCard with only a title, one neutral HEALTH
 * PROGRAM tag with a star icon, and a progress bar. The progress bar has value 50, the label 50%
 * and the caption 5 of 10 activities, with its value shown at the bottom in the Brand fill. There
 * are no buttons or dismiss configuration, so nothing is cached in the composer.
 */
package life.league.genesis.core.component.card;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.R;
import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.card.params.GenesisCardProgressBar;
import life.league.genesis.core.component.card.params.GenesisCardTag;
import life.league.genesis.core.component.commons.GenesisDrawableSource;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill;
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition;
import life.league.genesis.core.component.tag.params.GenesisTagCategory;

final class ComposableSingletons$GenesisComposableCardKt$6 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$6 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$6();

   public ComposableSingletons$GenesisComposableCardKt$6() {
   }

   /**
    * Unboxes the Function2 arguments; a null or non-Number changed throws.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // For example, changed = 2 while skipping reaches skipToGroupEnd, and changed = 0 rebuilds.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1182130597, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-6.<anonymous> (GenesisComposableCard.kt:972)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         GenesisTagCategory category = GenesisTagCategory.Neutral;
         int starIcon = R.drawable.ic_wireframe_tiny_star;
         // The tag icon wraps a drawable resource id directly instead of reading it from the
         // theme.
         GenesisDrawableSource.FromResource tagIcon = new GenesisDrawableSource.FromResource(starIcon);
         List tags = z8.h_2.listOf(new GenesisCardTag("HEALTH PROGRAM", tagIcon, null, null, category, null, 44, null));
         GenesisProgressValueIndicatorPosition indicatorPosition = GenesisProgressValueIndicatorPosition.Bottom;
         GenesisProgressBarFill fill = GenesisProgressBarFill.Brand;
         // The value 50 and the text 50% are passed separately, so changing one does not update
         // the other.
         GenesisCardProgressBar progressBar = new GenesisCardProgressBar(50, "50%", "5 of 10 activities", indicatorPosition, fill, null, 32, null);
         // The body is built inline. Only the title, the tags and the progress bar are filled, and
         // the media, dismiss and other object slots are null.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, null, new GenesisCardBody("Building Resilience", null, null, tags, null, null, null, null, progressBar, null, null, 1782, null), null, null, null, null, null, composer, 6, 502);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Keeps the previous output when skipping.
         composer.skipToGroupEnd();
      }
   }
}
