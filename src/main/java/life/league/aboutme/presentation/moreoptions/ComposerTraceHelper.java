/*
 * Ends the two innermost open replace groups on the composer, then reports whether Compose tracing
 * is currently in progress.
 */
package life.league.aboutme.presentation.moreoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ComposerTraceHelper {
    public static boolean finishGroupsAndCheckTrace(Composer composer) {
        // Two ends are needed to close a pair of nested replace groups opened earlier in the same
        // composition.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return ComposerKt.isTraceInProgress();
    }
}
