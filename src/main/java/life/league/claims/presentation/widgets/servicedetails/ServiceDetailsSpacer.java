/*
 * Emits one vertical spacer and then closes the current node on the composer, so a caller must
 * already have an open node. It returns whether tracing is in progress.
 */
package life.league.claims.presentation.widgets.servicedetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import life.league.genesis.core.SpacerValuesKt;

public final class ServiceDetailsSpacer {
    public static boolean emitVerticalSpacer(Composer composer, int i) {
        SpacerValuesKt.OneVerticalSpacer(composer, i);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
