/*
 * Declares a single callback that takes a file to open and a function to run once opening is done.
 */
package life.league.messaging.presentation.messageview.openfileresult;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LaunchOpenFileForResult {
    void invoke(
        @NotNull File file,
        @NotNull Function0<Unit> onDone
    );
}
