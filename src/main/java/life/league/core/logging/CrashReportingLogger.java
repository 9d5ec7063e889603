/*
 * Deprecated logging contract with two operations: sending a message and an optional throwable to
 * a crash reporter, and setting the user id for reports.
 */
package life.league.core.logging;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Deprecated(message = " This interface has been deprecated", replaceWith = @ReplaceWith(expression = "Use ObservabilityLogger instead", imports = {}))
public interface CrashReportingLogger {
    void logToCrashReporter(@NotNull String message, @Nullable Throwable throwable);

    void setUserId(@NotNull String userId);
}
