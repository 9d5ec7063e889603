/*
 * Declares the health profile's only flag, a boolean.
 */
package life.league.health.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The health profile's flags, registered by Assessments.initialize.
 */
object HealthFeatureFlags : FeatureFlags {
    /**
     * The first string is the key the flag is read under; false is the value it takes when nothing
     * else sets it.
     */
    val digitalPharmacy = FeatureFlag.BooleanFeatureFlag("health_digital_pharmacy", "Health Profile | Digital Pharmacy", "Shows the digital pharmacy card on the health profile.", false)
}
