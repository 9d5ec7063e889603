package life.league.carecore;

import org.jetbrains.annotations.NotNull;

/**
 * Collects public string names for care submodules. Some are single lowercase words, such as
 * "chat"; the linkout entries are colon-separated paths instead.
 */
public final class CareLoggerSubModuleNameKt {

    @NotNull
    public static final String CARE_CORE_SUBMODULE_NAME = "carecore";

    @NotNull
    public static final String CARE_HOME_SUBMODULE_NAME = "carehome";

    /**
     * These four linkout values keep a leading colon and colon separators, so callers matching on
     * them need the exact path text.
     */
    @NotNull
    public static final String CARE_LINKOUT_DATA_SUBMODULE_NAME = ":care:linkout:data";

    @NotNull
    public static final String CARE_LINKOUT_MAPLE_SUBMODULE_NAME = ":care:linkout:maple";

    @NotNull
    public static final String CARE_LINKOUT_MEDME_SUBMODULE_NAME = ":care:linkout:medme";

    @NotNull
    public static final String CARE_LINKOUT_TYPEFORM_SUBMODULE_NAME = ":care:linkout:typeform";

    @NotNull
    public static final String CHAT_SUBMODULE_NAME = "chat";

    @NotNull
    public static final String SERVICE_BOOKING_SUBMODULE_NAME = "servicebooking";
}
