/*
 * Draws one fixed example of GenesisComposableCard with 16 dp padding and an 80 dp media image.
 * Its body holds a leading placeholder image, a title, a subheading, a caption, two side-by-side
 * buttons and a dismiss configuration labelled Close. The untyped Function2 invoke unboxes its
 * arguments and forwards them to the typed invoke, which either skips or rebuilds the whole
 * parameter tree. The three click handlers are stored once in the composer's slots, so every
 * rebuild hands the card the same objects.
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
import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$GenesisComposableCardKt$1 implements Function2 {
   public static final ComposableSingletons$GenesisComposableCardKt$1 INSTANCE = new ComposableSingletons$GenesisComposableCardKt$1();

   public ComposableSingletons$GenesisComposableCardKt$1() {
   }

   /**
    * This is the entry point through the Function2 interface: it casts the composer, unboxes
    * changed with Number.intValue and runs the typed invoke. A changed argument that is null or
    * not a Number makes the cast or the unboxing throw.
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
      // Rebuilds unless the low two bits of changed equal 2 and the composer reports that it may
      // skip. For example, changed = 2 while skipping jumps to skipToGroupEnd, but changed = 0 or
      // 3 always rebuilds the card.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The matching traceEventEnd below sits behind the same isTraceInProgress check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105566896, changed, -1, "life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt.lambda-1.<anonymous> (GenesisComposableCard.kt:757)");
         }

         Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)16));
         float mediaSize = Dp.constructor_impl((float)80);
         GenesisCardMediaSource.PainterResource background = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_card_background, composer, 0));
         GenesisCardMedia media = new GenesisCardMedia(background, null, null, null, mediaSize, 14, null);
         GenesisCardMediaPlacement bodyMediaPlacement = GenesisCardMediaPlacement.Leading;
         GenesisCardMediaSource.PainterResource placeholder = new GenesisCardMediaSource.PainterResource(PainterResources_androidKt.painterResource(R.drawable.preview_img_placeholder, composer, 0));
         GenesisCardBodyMedia bodyMedia = new GenesisCardBodyMedia(placeholder, null, bodyMediaPlacement, 0L, null, null, 58, null);
         GenesisCardCTAPlacement ctaPlacement = GenesisCardCTAPlacement.SideBySideCentered;
         GenesisCardCTAStyle ctaStyle = GenesisCardCTAStyle.PrimaryButton;
         // The theme supplies an int drawable id, which is boxed further down because the CTA
         // takes an Integer icon that the secondary button leaves null.
         int twitterIcon = GenesisTheme.INSTANCE.getIcons(composer, GenesisTheme.$stable).getSocial().getTwitter();
         // Caches the Learn More handler. On the first pass the slot holds Composer.Empty, so the
         // handler is stored, and later passes read back that same object. The start and end group
         // calls must stay paired around the read and write so that the slot is found in the same
         // place.
         composer.startReplaceGroup(1618504138);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         Function0 onClick;
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$1::invoke$lambda$1$lambda$0;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         Integer ctaIcon = twitterIcon;
         GenesisCardCTA primaryCta = new GenesisCardCTA("Learn More", ctaStyle, onClick, ctaIcon, null, null, 48, null);
         // Reassigned only after the primary CTA exists, so Learn More keeps PrimaryButton and
         // only Dismiss gets TertiaryQuietButton.
         ctaStyle = GenesisCardCTAStyle.TertiaryQuietButton;
         composer.startReplaceGroup(1618511210);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$1::invoke$lambda$5$lambda$4;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardCTA secondaryCta = new GenesisCardCTA("Dismiss", ctaStyle, onClick, null, null, null, 56, null);
         GenesisCardCTASection ctaSection = new GenesisCardCTASection(primaryCta, secondaryCta, ctaPlacement);
         GenesisCardBody body = new GenesisCardBody("Card Title", "This is a descriptive subheading for the card component.", "Caption Text", null, null, bodyMedia, null, ctaSection, null, null, null, 1880, null);
         // Third cached handler, used by the dismiss configuration rather than by a button.
         composer.startReplaceGroup(1618515626);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            onClick = ComposableSingletons$GenesisComposableCardKt$1::invoke$lambda$3$lambda$2;
            composer.updateRememberedValue(onClick);
         } else {
            onClick = (Function0)remembered;
         }

         composer.endReplaceGroup();
         GenesisCardDismissConfig dismissConfig = new GenesisCardDismissConfig(onClick, "Close");
         // Passes the padding modifier, media, body and dismiss configuration to the card, with
         // null in the other object slots.
         GenesisComposableCardKt.GenesisComposableCard(modifier, null, media, body, dismissConfig, null, null, null, null, composer, 6, 482);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Nothing changed and skipping is allowed, so the composer keeps what this group emitted
         // last time.
         composer.skipToGroupEnd();
      }
   }

   /**
    * Handler for Learn More; it does nothing and returns Unit.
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

   /**
    * Handler for the Dismiss button; it does nothing.
    */
   private static final Unit invoke$lambda$5$lambda$4() {
      return Unit.INSTANCE;
   }
}
