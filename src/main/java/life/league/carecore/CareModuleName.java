/*
 * Defines colon-prefixed module path strings, such as ":care:linkout", on a singleton. The private
 * constructor means only INSTANCE exists.
 */
package life.league.carecore;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareModuleName {
    public static final int $stable = 0;

    @NotNull
    public static final CareModuleName INSTANCE = new CareModuleName();

    @NotNull
    public static final String CARE_CORE = ":care:care-core";

    /**
     * This value is a prefix of the linkout submodule names in CareLoggerSubModuleNameKt, such as
     * ":care:linkout:maple".
     */
    @NotNull
    public static final String LINKOUT = ":care:linkout";

    @NotNull
    public static final String PAYMENTS = ":care:payments";

    @NotNull
    public static final String SERVICE_BOOKING = ":care:service-booking";

    private CareModuleName() {
    }
}
