/*
 * Maps a spacing token to a Genesis theme spacing value during composition, returning the caller's
 * default for null or unrecognised tokens. The defaultSpacing parameter doubles as the result:
 * known tokens overwrite it with the theme value, and other input leaves it as passed. Each path
 * opens and closes its own replace group inside an outer group that spans the call.
 */
package life.league.benefits.presentation.masonry.util;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.Nullable;

public final class GenesisSpacingMapperKt {
   @Composable
   public static final float mapGenesisSpacing_ziNgDLE(@Nullable String $this$spacing, float defaultSpacing, @Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(756255836);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(756255836, $changed, -1, "life.league.benefits.presentation.masonry.util.mapGenesisSpacing (GenesisSpacingMapper.kt:8)");
      }

      if ($this$spacing != null) {
         // Matching is exact and case-sensitive through String.equals, so "Half" does not match
         // "half" and falls to the default.
         switch ($this$spacing) {
            case "oneAndHalf":
               $composer.startReplaceGroup(774113165);
               // Overwrites the default with the theme's oneAndHalf spacing; every named case
               // below works the same way with its own getter.
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getOneAndHalf_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "twoAndHalf":
               $composer.startReplaceGroup(774116301);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getTwoAndHalf_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "one":
               $composer.startReplaceGroup(774111590);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getOne_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "two":
               $composer.startReplaceGroup(774114726);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getTwo_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "five":
               $composer.startReplaceGroup(774120775);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getFive_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "four":
               $composer.startReplaceGroup(774119367);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getFour_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "half":
               $composer.startReplaceGroup(774108231);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getHalf_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "none":
               $composer.startReplaceGroup(774105223);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getNone_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "three":
               $composer.startReplaceGroup(774117928);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getThree_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "threeQuarters":
               $composer.startReplaceGroup(774109936);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getThreeQuarters_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            case "quarter":
               $composer.startReplaceGroup(774106730);
               defaultSpacing = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getQuarter_D9Ej5fM();
               $composer.endReplaceGroup();
               break;
            // An unknown token opens and closes an empty group and leaves defaultSpacing
            // untouched; for example "six" with a default of 8 returns 8.
            default:
               $composer.startReplaceGroup(774121451);
               $composer.endReplaceGroup();
               break;
         }
      } else {
         // A null token uses the same empty group key as the default branch, so null and unknown
         // tokens produce the same group structure and the same result.
         $composer.startReplaceGroup(774121451);
         $composer.endReplaceGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the outer group opened on entry; it must run after trace end on every path before
      // returning.
      $composer.endReplaceGroup();
      // Returns either the theme value or the untouched default; for example "half" with a default
      // of 8 returns the theme's half spacing, not 8.
      return defaultSpacing;
   }
}
