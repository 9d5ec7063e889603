/*
 * Closes a replaceable group and then a node on the composer, in that order, and reports whether
 * composition tracing is active.
 */
package app.datetime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ComposerGroupsKt {
    public static boolean endGroupAndCheckTrace(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
