/*
 * Draws a second fixed example of GenesisComposableCard with 16 dp padding, no top-level media and
 * no dismiss configuration. Its body holds a trailing placeholder image, a title, a subheading and
 * one View Details button stacked at full width. The untyped invoke unboxes its arguments and
 * forwards them to the typed invoke, which skips or rebuilds the card. The button's single handler
 * is cached in the composer, so rebuilds reuse the same object.
 */
package life.league.genesis.core.component.card;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.R;
import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia;
import life.league.genesis.core.component.card.params.GenesisCardCTA;
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement;
import life.league.genesis.core.component.card.params.GenesisCardCTASection;
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle;
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement;
import life.league.genesis.core.component.card.params.GenesisCardMediaSource;

final class ComposableSingletons$GenesisComposableCardKt$2 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$2 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$2();

   public ComposableSingletons$GenesisComposableCardKt$2() {
   }

   /**
    * Casts the composer and unboxes changed as a Number; a null or non-Number changed throws
    * before any drawing happens.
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
      // Skips only when changed & 3 equals 2 and the composer allows skipping. For example,
      // changed = 2 with skipping on reaches skipToGroupEnd, while changed = 1 always rebuilds.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-519310230, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-2.<anonymous> (GenesisComposableCard.kt:810)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         // Trailing placement puts the placeholder image on the opposite side from the Leading
         // placement used by the first and fourth examples.
         GenesisCardMediaPlacement bodyMediaPlacement = GenesisCardMediaPlacement.Trailing;
         GenesisCardMediaSource.PainterResource placeholder = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_img_placeholder, composer, 0));
         GenesisCardBodyMedia bodyMedia = new GenesisCardBodyMedia(placeholder, null, bodyMediaPlacement, 0L, null, null, 58, null);
         GenesisCardCTAPlacement ctaPlacement = GenesisCardCTAPlacement.FullWidthStacked;
         GenesisCardCTAStyle ctaStyle = GenesisCardCTAStyle.SecondaryButton;
         // The first pass finds Composer.Empty and stores the handler, and later passes return the
         // stored one. Removing the group calls would shift the slot that is read.
         composer.startReplaceGroup(-1168859093);
         Object remembered = composer.rememberedValue();
         Function0 onClick;
         if (remembered == Composer.Companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$2::invoke$lambda$1$lambda$0;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardCTA cta = new GenesisCardCTA("View Details", ctaStyle, onClick, null, null, null, 56, null);
         // The section holds one CTA; its second CTA slot is passed null.
         GenesisCardCTASection ctaSection = new GenesisCardCTASection(cta, null, ctaPlacement, 2, null);
         GenesisCardBody body = new GenesisCardBody("Insights Overview", "Here’s a short summary with trailing image and inline dismissal.", null, null, null, bodyMedia, null, ctaSection, null, null, null, 1884, null);
         // Both the media and dismiss slots are null, so this card is built from the padding and
         // the body alone.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, null, body, null, null, null, null, null, composer, 6, 502);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Reuses the previous output when nothing changed.
         composer.skipToGroupEnd();
      }
   }

   /**
    * Handler for View Details; it does nothing.
    */
   private static final Unit invoke$lambda$1$lambda$0() {
      return Unit.INSTANCE;
   }
}
