/*
 * Renders the close button of an action bottom sheet: CloseButton wraps a Material IconButton
 * around the shared close-icon lambda from ActionBottomSheetDialogSingletons and passes the click
 * handler through. It follows the Compose restart-group protocol: it computes change flags for
 * onClick, skips when nothing changed, and registers a restart lambda so the runtime can run it
 * again.
 */
package life.league.genesis.commons.widget.dialog;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionBottomSheetDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    static final void CloseButton(Function0<Unit> onClick, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-765013699);
        int dirty;
        // Bits 1–2 of changed hold onClick's state; when the caller left them zero, the instance
        // is compared, so a new handler gives 4 and the same one gives 2.
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the click handler is unchanged and the composer allows skipping
        if ((dirty & 3) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-765013699, dirty, -1,
                        "life.league.genesis.commons.widget.dialog.CloseButton (ActionBottomSheetDialog.kt:118)");
            }
            // Default mask 14 makes IconButton use its own defaults for the second to fourth
            // arguments, and dirty & 0xe passes on only onClick's change bits.
            IconButtonKt.IconButton(onClick, null, false, null,
                    ActionBottomSheetDialogSingletons.INSTANCE.getCloseIcon$genesis_commons_release(),
                    current, dirty & 0xe | 0x6000, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> CloseButton$lambda$0(onClick, changed, restartComposer, (int) force));
        }
    }

    /**
     * This is the restart entry point. It calls CloseButton again with the original changed value
     * plus bit 0, so the rerun is not skipped; force is not used.
     */
    private static final Unit CloseButton$lambda$0(Function0 onClick, int changed, Composer composer, int force) {
        CloseButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
