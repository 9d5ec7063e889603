/*
 * Maps a border-radius token string to a radius read from the current Genesis theme during
 * composition. Each recognised token reads the matching field of the theme's border radii, and
 * null or unknown tokens fall back to the card radius. Every branch sits in its own replace group
 * so the composer can tell branches apart across recompositions. The whole call is wrapped in an
 * outer group that is closed just before the return.
 */
package life.league.benefits.presentation.masonry.util;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.Nullable;

public final class GenesisBorderRadiiMapperKt {
   @Composable
   public static final float toBorderRadii(@Nullable String $this$toBorderRadii, @Nullable Composer $composer, int $changed) {
      // Opens the outer group on entry; the matching endReplaceGroup before the return closes it
      // on every path.
      $composer.startReplaceGroup(-27204715);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-27204715, $changed, -1, "life.league.benefits.presentation.masonry.util.toBorderRadii (GenesisBorderRadiiMapper.kt:8)");
      }

      float radius;
      if ($this$toBorderRadii != null) {
         // Matching uses String.equals, so it is exact and case-sensitive; for example "Card" or "
         // card" is not matched and takes the default branch.
         switch ($this$toBorderRadii) {
            case "button":
               $composer.startReplaceGroup(-357284128);
               // The radius is read through the composer from GenesisTheme, so it must stay inside
               // this branch's group to keep the group structure consistent.
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getButton_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "circle":
               $composer.startReplaceGroup(-357282400);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getCircle_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "medium":
               $composer.startReplaceGroup(-357293340);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getMediumSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "card":
               $composer.startReplaceGroup(-357278754);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getCard_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "huge":
               $composer.startReplaceGroup(-357287646);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getHugeSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "none":
               $composer.startReplaceGroup(-357300446);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getNoneSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "pill":
               $composer.startReplaceGroup(-357285918);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getPillSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "thin":
               $composer.startReplaceGroup(-357298718);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getThinSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "large":
               $composer.startReplaceGroup(-357291517);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getLargeSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "small":
               $composer.startReplaceGroup(-357295165);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getSmallSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "thick":
               $composer.startReplaceGroup(-357296957);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getThickSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "extraLarge":
               $composer.startReplaceGroup(-357289560);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getExtraLargeSize_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "inputField":
               $composer.startReplaceGroup(-357280540);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getInputField_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            // Unrecognised tokens also get the card radius; for example "rounded" returns the same
            // value as "card" but under a different group key.
            default:
               $composer.startReplaceGroup(-357277218);
               radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getCard_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
         }
      } else {
         // A null token uses the default branch's group key and reads the same card radius, so
         // null and unknown tokens give identical results and group structure.
         $composer.startReplaceGroup(-357277218);
         radius = GenesisTheme.INSTANCE.getBorder($composer, GenesisTheme.$stable).getRadius().getCard_D9Ej5fM();
         $composer.endReplaceGroup();
      }

      // Trace end is paired with the trace start on entry and runs before the outer group closes.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closing the outer group here is required on every path; returning without it would leave
      // the composer's groups unbalanced.
      $composer.endReplaceGroup();
      return radius;
   }
}
