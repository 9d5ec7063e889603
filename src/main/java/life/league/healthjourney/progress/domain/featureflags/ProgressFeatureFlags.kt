package life.league.healthjourney.progress.domain.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The journey progress tab's flags (written from its callers: Progress.initialize registers this
 * container, FetchProgressTabMasonryRootIdConfigUseCase reads the tab's Masonry root node id), in
 * the form of the journey landing's, care library's and activities tab's root id flags.
 */
object ProgressFeatureFlags : FeatureFlags {
    val progressTabMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        "config_journey_progress_node_id",
        "Progress tab Masonry root node ID",
        "Progress tab Masonry root node id",
        "journeyProgress\$root",
    )
}
