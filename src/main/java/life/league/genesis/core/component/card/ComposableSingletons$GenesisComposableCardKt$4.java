/*
 * Draws a fourth fixed example of GenesisComposableCard shaped like the first but with 8 dp media
 * and no title. The body holds a subheading, a System Message caption, a leading placeholder image
 * and side-by-side Confirm and Undo buttons. A dismiss configuration labelled Dismiss is also
 * passed. The typed invoke skips or rebuilds the card, and caches three no-op handlers in separate
 * composer groups, filled in the order Confirm, Undo, dismiss.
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
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardMedia;
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement;
import life.league.genesis.core.component.card.params.GenesisCardMediaSource;

final class ComposableSingletons$GenesisComposableCardKt$4 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$4 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$4();

   public ComposableSingletons$GenesisComposableCardKt$4() {
   }

   /**
    * Casts the composer and unboxes changed, then returns Unit; a null or non-Number changed
    * throws.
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
      // Skips only when changed & 3 equals 2 and the composer permits it. For example, changed = 2
      // skips while changed = 0 rebuilds.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(179192474, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-4.<anonymous> (GenesisComposableCard.kt:888)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         // This media size is 8 dp, against 80 dp in the first example, so the same background
         // drawable is requested at a tenth of that size.
         float mediaSize = Dp.constructor_impl((float)8);
         GenesisCardMediaSource.PainterResource background = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_card_background, composer, 0));
         GenesisCardMedia media = new GenesisCardMedia(background, null, null, null, mediaSize, 14, null);
         GenesisCardMediaPlacement bodyMediaPlacement = GenesisCardMediaPlacement.Leading;
         GenesisCardMediaSource.PainterResource placeholder = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_img_placeholder, composer, 0));
         GenesisCardBodyMedia bodyMedia = new GenesisCardBodyMedia(placeholder, null, bodyMediaPlacement, 0L, null, null, 58, null);
         GenesisCardCTAPlacement ctaPlacement = GenesisCardCTAPlacement.SideBySideCentered;
         GenesisCardCTAStyle ctaStyle = GenesisCardCTAStyle.SecondaryButton;
         // Caches the Confirm handler. The first pass sees Composer.Empty and stores the handler,
         // and later passes get the same object, so the card sees no changed handler.
         composer.startReplaceGroup(1846348269);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         Function0 onClick;
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$4::invoke$lambda$1$lambda$0;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardCTA primaryCta = new GenesisCardCTA("Confirm", ctaStyle, onClick, null, null, null, 56, null);
         // Changed only after Confirm is built, so Confirm keeps SecondaryButton and Undo gets
         // TertiaryQuietButton.
         ctaStyle = GenesisCardCTAStyle.TertiaryQuietButton;
         // Second group, with its own key, for the Undo handler.
         composer.startReplaceGroup(1846355245);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$4::invoke$lambda$5$lambda$4;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardCTA secondaryCta = new GenesisCardCTA("Undo", ctaStyle, onClick, null, null, null, 56, null);
         GenesisCardCTASection ctaSection = new GenesisCardCTASection(primaryCta, secondaryCta, ctaPlacement);
         // The title is null here, so the body has only the subheading, the caption, the image and
         // the buttons.
         GenesisCardBody body = new GenesisCardBody(null, "Your profile settings have been updated. Please review and confirm the new preferences.", "System Message", null, null, bodyMedia, null, ctaSection, null, null, null, 1881, null);
         // Third group, holding the dismiss handler; all three start and end pairs must stay
         // balanced and in this order.
         composer.startReplaceGroup(1846359661);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$4::invoke$lambda$3$lambda$2;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardDismissConfig dismissConfig = new GenesisCardDismissConfig(onClick, "Dismiss");
         // Passes the padding, the media, the body and the dismiss configuration to the card; the
         // other object slots are null.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, media, body, dismissConfig, null, null, null, null, composer, 6, 482);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Keeps the previous output when skipping.
         composer.skipToGroupEnd();
      }
   }

   /**
    * Handler for Confirm; it does nothing.
    */
   private static final Unit invoke$lambda$1$lambda$0() {
      return Unit.INSTANCE;
   }

   /**
    * Handler for the dismiss action; it does nothing.
    */
   private static final Unit invoke$lambda$3$lambda$2() {
      return Unit.INSTANCE;
   }

   /**
    * Handler for Undo; it does nothing.
    */
   private static final Unit invoke$lambda$5$lambda$4() {
      return Unit.INSTANCE;
   }
}
