package life.league.carecollections.featureflag

import life.league.core.featureflags.FeatureFlag

/**
 * Whether the care collection screens are shown in the PCH tenant's style (read by
 * CareCollectionFragment; off unless set).
 */
object CareCollectionFeatureFlag {
    private val isPCH = FeatureFlag.BooleanFeatureFlag("rel_care_collection_is_pch", "Care Collection PCH", "Shows care collections in the PCH style", false)

    fun isPCH(): FeatureFlag.BooleanFeatureFlag = isPCH
}
