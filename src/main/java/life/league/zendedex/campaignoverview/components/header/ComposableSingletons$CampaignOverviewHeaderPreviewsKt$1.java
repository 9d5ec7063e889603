/*
 * A stateless composable body, shared through INSTANCE, that builds a fixed sample
 * CampaignOverviewHeaderUiModel and renders it with CampaignOverviewHeaderView. The generic invoke
 * unboxes the Composer and the change flags and forwards them to the typed invoke. That method
 * draws the header inside optional trace markers, or skips its group when Compose reports nothing
 * changed.
 */
package life.league.zendedex.campaignoverview.components.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1 implements Function2 {
   public static final ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1 INSTANCE = new ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1();

   public ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1() {
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // A value of 2 in the low two bits means no input changed, and only then, while skipping, is
      // the header left unrendered.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-545503164, $changed, -1, "life.league.zendedex.campaignoverview.components.header.ComposableSingletons$CampaignOverviewHeaderPreviewsKt.lambda-1.<anonymous> (CampaignOverviewHeaderPreviews.kt:23)");
         }

         // The title is long enough to wrap. Badge mask 4 has only bit 2 set, so the third
         // argument, passed as null, takes its declared default.
         CampaignOverviewHeaderUiModel uiModel = new CampaignOverviewHeaderUiModel("Challenge Name with a long name that wraps to the next line", "https://example.com/image.jpg", "Image alt text", new CampaignOverviewHeaderUiModel.Badge("Solo Challenge", "https://example.com/image.jpg", null, "$decorativeBrandPrimaryDefault", 4, null));
         // Mask 6 sets bits 1 and 2, so the second and third arguments, both null, take their
         // defaults, and $changed 0 passes no change information.
         CampaignOverviewHeaderViewKt.CampaignOverviewHeaderView(uiModel, null, null, $composer, 0, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
