/*
 * Draws a fifth fixed example of GenesisComposableCard with no media. Its body holds a title, a
 * long subheading and one full-width Learn More button with the theme's person icon and a right
 * chevron. A dismiss configuration labelled Dismiss is also passed. The typed invoke skips or
 * rebuilds, storing the button handler and then the dismiss handler in two composer groups so
 * rebuilds pass unchanged objects.
 */
package life.league.genesis.core.component.card;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.card.params.GenesisCardCTA;
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement;
import life.league.genesis.core.component.card.params.GenesisCardCTASection;
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle;
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardIndicator;
import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$GenesisComposableCardKt$5 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$5 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$5();

   public ComposableSingletons$GenesisComposableCardKt$5() {
   }

   /**
    * Bridges Function2 to the typed invoke; a null or non-Number changed throws.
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
      // For example, changed = 2 with skipping allowed reaches skipToGroupEnd, and changed = 1
      // rebuilds.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(236446210, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-5.<anonymous> (GenesisComposableCard.kt:938)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         GenesisCardCTAPlacement ctaPlacement = GenesisCardCTAPlacement.FullWidthStacked;
         GenesisCardCTAStyle ctaStyle = GenesisCardCTAStyle.SecondaryButton;
         // Reads an int drawable id from the theme's descriptive icon set; this needs the
         // composer, so it is read inside composition.
         int personIcon = GenesisTheme.INSTANCE.getIcons(composer, GenesisTheme.$stable).getDescriptive().getPerson();
         GenesisCardIndicator.RightChevron chevron = new GenesisCardIndicator.RightChevron(null, 1, null);
         // Caches the Learn More handler. Composer.Empty on the first pass causes the store, and
         // later passes reuse it.
         composer.startReplaceGroup(-941017682);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         Function0 onClick;
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$5::invoke$lambda$3$lambda$2;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         Integer ctaIcon = personIcon;
         // This CTA carries both an icon and a chevron indicator, unlike the other single-button
         // examples.
         GenesisCardCTA cta = new GenesisCardCTA("Learn More", ctaStyle, onClick, ctaIcon, null, chevron, 16, null);
         GenesisCardCTASection ctaSection = new GenesisCardCTASection(cta, null, ctaPlacement, 2, null);
         // The caption and every media slot are null, so the long text and the CTA section are the
         // only body content.
         GenesisCardBody body = new GenesisCardBody("Important Announcement", "This is a very long text to test the card's capacity to handle large texts. Please read carefully and take the necessary actions.", null, null, null, null, null, ctaSection, null, null, null, 1916, null);
         // Second group, holding the dismiss handler; it is kept after the first so each slot is
         // read back from the same place.
         composer.startReplaceGroup(-941013266);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$5::invoke$lambda$1$lambda$0;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardDismissConfig dismissConfig = new GenesisCardDismissConfig(onClick, "Dismiss");
         // The top-level media slot is null.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, null, body, dismissConfig, null, null, null, null, composer, 6, 486);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Keeps the previous output when nothing changed.
         composer.skipToGroupEnd();
      }
   }

   /**
    * Handler for the Dismiss action; it does nothing.
    */
   private static final Unit invoke$lambda$1$lambda$0() {
      return Unit.INSTANCE;
   }

   /**
    * Handler for Learn More; it does nothing.
    */
   private static final Unit invoke$lambda$3$lambda$2() {
      return Unit.INSTANCE;
   }
}
