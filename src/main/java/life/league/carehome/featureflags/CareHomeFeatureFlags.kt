/*
 * Declares the care home feature flags. Each BooleanFeatureFlag is built from a key, a display
 * name, a description and a default value.
 */
package life.league.carehome.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object CareHomeFeatureFlags : FeatureFlags {
    /**
     * Defaults to false, as do enableCareTeam and enableAppointmentsV2. careHomeRestApi and
     * enableTopNavigationBar default to true.
     */
    val serviceBooking = FeatureFlag.BooleanFeatureFlag("rel_hce_serviceBooking", "Service Booking", "Enables the Maple Phase Two and Service Booking flows", false)

    val careHomeRestApi = FeatureFlag.BooleanFeatureFlag("rel_care_home_rest_api", "Care Home REST API", "Enables REST endpoints in the care home page", true)

    /**
     * Its description says that other pages also need the care:team integration.
     */
    val enableCareTeam = FeatureFlag.BooleanFeatureFlag("rel_mc_careTeam", "Enable the Care Team", "Enables fetching the current users Care Team on the Homepage. Requires `care:team` integration for other pages", false)

    val enableAppointmentsV2 = FeatureFlag.BooleanFeatureFlag("bus_sb_enableAppointmentsV2", "Enable appointments v2 ", "Uses v2 of get appointments api instead of v1 for masonry and  get appointment calls ", false)

    val enableTopNavigationBar = FeatureFlag.BooleanFeatureFlag("rel_enable_top_navigation_bar", "Enable the top navigation bar", "Shows the top navigation bar", true)
}
