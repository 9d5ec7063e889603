package life.league.carecollections.presentation

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The care collection flags, added by HealthNeedsPages.initialize and read by CareCollectionFragment.
 */
object CareCollectionFeatureFlags : FeatureFlags {
    val careCollectionRating = FeatureFlag.BooleanFeatureFlag("rel_care_collection_rating", "Care Collection Rating", "Shows the rating of a care collection", false)
}
