/*
 * Holds two shared strings, named as the logging module name and the log tag for care library
 * code.
 */
package life.league.zendedex.carelibrary;

import org.jetbrains.annotations.NotNull;

public final class CareLibraryLoggingConstantsKt {
    @NotNull
    public static final String CARE_LIBRARY_LOGGING_MODULE_NAME = "health-journey";
    @NotNull
    public static final String CARE_LIBRARY_LOGGING_TAG = "CareLibrary";
}
