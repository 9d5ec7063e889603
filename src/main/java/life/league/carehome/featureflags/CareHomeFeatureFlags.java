package life.league.carehome.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

/**
 * This singleton holds the care home flags, each built from a key string, a title, a description
 * and a boolean.
 */
@StabilityInferred(parameters = 0)
public final class CareHomeFeatureFlags implements FeatureFlags {

    @NotNull
    public static final CareHomeFeatureFlags INSTANCE = new CareHomeFeatureFlags();
    /**
     * Only careHomeRestApi and enableTopNavigationBar pass true; the other flags here pass false.
     */
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag serviceBooking = new FeatureFlag.BooleanFeatureFlag("rel_hce_serviceBooking", "Service Booking", "Enables the Maple Phase Two and Service Booking flows", false);
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag careHomeRestApi = new FeatureFlag.BooleanFeatureFlag("rel_care_home_rest_api", "Care Home REST API", "Enables REST endpoints in the care home page", true);
    /**
     * Its description says other pages also need the care:team integration.
     */
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag enableCareTeam = new FeatureFlag.BooleanFeatureFlag("rel_mc_careTeam", "Enable the Care Team", "Enables fetching the current users Care Team on the Homepage. Requires `care:team` integration for other pages", false);

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag enableAppointmentsV2 = new FeatureFlag.BooleanFeatureFlag("bus_sb_enableAppointmentsV2", "Enable appointments v2 ", "Uses v2 of get appointments api instead of v1 for masonry and  get appointment calls ", false) ;

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag enableTopNavigationBar = new FeatureFlag.BooleanFeatureFlag("rel_enable_top_navigation_bar", "Enable the top navigation bar", "Shows the top navigation bar", true);

    /**
     * $stable reuses the flag type's value, since every field here is a BooleanFeatureFlag.
     */
    public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;

    /**
     * The private constructor keeps INSTANCE as the only object.
     */
    private CareHomeFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getCareHomeRestApi() {
        return careHomeRestApi;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getEnableAppointmentsV2() {
        return enableAppointmentsV2;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getEnableCareTeam() {
        return enableCareTeam;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getEnableTopNavigationBar() {
        return enableTopNavigationBar;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getServiceBooking() {
        return serviceBooking;
    }
}
