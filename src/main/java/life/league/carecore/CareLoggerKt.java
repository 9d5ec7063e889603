package life.league.carecore;

import org.jetbrains.annotations.NotNull;

/**
 * Holds private string constants for a module name, a generic error message and a submodule key.
 * They are readable only inside this class.
 */
public final class CareLoggerKt {

    @NotNull
    private static final String CARE_MODULE_NAME = "care";

    @NotNull
    private static final String GENERIC_ERROR_MESSAGE = "Generic error from care module";

    @NotNull
    private static final String SUB_MODULE_KEY = "submodule";
}
