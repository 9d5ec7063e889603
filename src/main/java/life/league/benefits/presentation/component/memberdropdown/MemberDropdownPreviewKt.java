/*
 * Renders the member dropdown preview by composing GenesisTheme around a shared content lambda
 * inside a restart group keyed by one fixed int. The body runs when flags are set or the composer
 * is not skipping, with trace events around it only while tracing is on; otherwise the group is
 * skipped to its end. Ending the group may yield a scope, which gets a callback that reruns this
 * function for recomposition.
 */
package life.league.benefits.presentation.component.memberdropdown;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import kotlin.Unit;

import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport;

import org.jetbrains.annotations.Nullable;

public final class MemberDropdownPreviewKt {
   @ExcludeFromGeneratedCoverageReport
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   @Preview(
      group = "Component",
      name = "PopulatedMemberDropdownPreview"
   )
   public static final void MemberDropdownPreview(@Nullable Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(564814051);
      // With zero flags and a skipping composer, the earlier group content is kept through
      // skipToGroupEnd instead of composing the theme again.
      if ($changed != 0 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(564814051, $changed, -1, "life.league.benefits.presentation.component.memberdropdown.MemberDropdownPreview (MemberDropdownPreview.kt:15)");
         }

         GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$MemberDropdownPreviewKt.INSTANCE.getLambda_1$benefits_release(), $composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // A null scope means no restart callback is registered for this call.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> MemberDropdownPreview$lambda$0($changed, scopeComposer, (int) force));
      }
   }

   /**
    * Sets the lowest bit of the original flags before passing them through updateChangedFlags,
    * then returns Unit as the Kotlin callback type requires.
    */
   private static final Unit MemberDropdownPreview$lambda$0(int $changed, Composer $composer, int $force) {
      MemberDropdownPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
