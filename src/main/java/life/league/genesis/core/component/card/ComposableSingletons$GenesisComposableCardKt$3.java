/*
 * Draws a third fixed example of GenesisComposableCard whose body shows the card background
 * drawable as background media rather than as a separate image. The body holds an article title, a
 * long subheading, an Article caption and one Read More text action with a right chevron, stacked
 * at the leading edge. A dismiss configuration labelled Close is also passed. The typed invoke
 * skips or rebuilds, and caches both click handlers in the composer so rebuilds pass unchanged
 * objects.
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
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia;
import life.league.genesis.core.component.card.params.GenesisCardCTA;
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement;
import life.league.genesis.core.component.card.params.GenesisCardCTASection;
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle;
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardIndicator;
import life.league.genesis.core.component.card.params.GenesisCardMediaSource;

final class ComposableSingletons$GenesisComposableCardKt$3 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$3 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$3();

   public ComposableSingletons$GenesisComposableCardKt$3() {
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
      // For example, changed = 2 with skipping allowed jumps to skipToGroupEnd, and any other
      // low-bit value rebuilds.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1587944927, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-3.<anonymous> (GenesisComposableCard.kt:846)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         GenesisCardMediaSource.PainterResource background = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_card_background, composer, 0));
         // The background media carries its boolean option set to true, and the body takes it in
         // place of a side image, whose slot stays null.
         GenesisCardBodyBackgroundMedia backgroundMedia = new GenesisCardBodyBackgroundMedia(background, null, null, null, true, 14, null);
         GenesisCardCTAPlacement ctaPlacement = GenesisCardCTAPlacement.LeadingStacked;
         GenesisCardCTAStyle ctaStyle = GenesisCardCTAStyle.TextAction;
         // The chevron is handed to the CTA as its trailing indicator argument.
         GenesisCardIndicator.RightChevron chevron = new GenesisCardIndicator.RightChevron(null, 1, null);
         // Caches the Read More handler. Composer.Empty on the first pass triggers the store, and
         // later passes read the same object back.
         composer.startReplaceGroup(338742636);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         Function0 onClick;
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$3::invoke$lambda$1$lambda$0;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardCTA cta = new GenesisCardCTA("Read More", ctaStyle, onClick, null, null, chevron, 24, null);
         GenesisCardCTASection ctaSection = new GenesisCardCTASection(cta, null, ctaPlacement, 2, null);
         // The background media goes in its own body slot, while the side-image slot holds null.
         // The CTA section still comes in the same position as in the other examples.
         GenesisCardBody body = new GenesisCardBody("How to Build Composable UI", "Jetpack Compose radically simplifies UI development. Here's how you can design modular, testable, and previewable cards with powerful styling features and interaction patterns in Compose.", "Article", null, backgroundMedia, null, null, ctaSection, null, null, null, 1896, null);
         // Second cached group, holding the dismiss handler; its key differs from the first
         // group's so that each slot is found separately.
         composer.startReplaceGroup(338747052);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$3::invoke$lambda$3$lambda$2;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardDismissConfig dismissConfig = new GenesisCardDismissConfig(onClick, "Close");
         // The top-level media slot is null, so the only image on this card comes from the body
         // background.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, null, body, dismissConfig, null, null, null, null, composer, 6, 486);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Nothing changed, so the composer keeps the earlier output.
         composer.skipToGroupEnd();
      }
   }

   /**
    * Handler for Read More; it does nothing.
    */
   private static final Unit invoke$lambda$1$lambda$0() {
      return Unit.INSTANCE;
   }

   /**
    * Handler for the Close dismiss action; it does nothing.
    */
   private static final Unit invoke$lambda$3$lambda$2() {
      return Unit.INSTANCE;
   }
}
