/*
 * Maps a domain Achievement to the progress display model, and turns a list of those models into a
 * map of analytics entries keyed by list position.
 */
package life.league.rewards.events.presentation.progress

import life.league.rewards.analytics.updatesToMilestoneDictionary
import life.league.rewards.events.domain.models.Achievement

/**
 * The badge stays muted until the progress is completed. The percentage is current over threshold
 * scaled by 100, so 3 of 4 gives 75f. A zero threshold gives Infinity, or NaN when current is also
 * zero.
 */
fun Achievement.toProgressUIModel(): ProgressUIModel =
    ProgressUIModel(
        id = id,
        title = name,
        description = progress.title,
        badgeUIModel =
            BadgeUIModel(
                icon = image.small,
                contentDescription = name,
                muted = !progress.isCompleted,
            ),
        percentage = 100 * (progress.current.toFloat() / progress.threshold),
        isCompleted = progress.isCompleted,
    )

// Keys are 1-based positions in the list: "index_1", "index_2", ...
fun List<ProgressUIModel>.updatesToMilestone(): Map<String, Any> =
    withIndex().associate { (index, model) ->
        "index_${index + 1}" to updatesToMilestoneDictionary(model.id, model.title, model.isCompleted)
    }
