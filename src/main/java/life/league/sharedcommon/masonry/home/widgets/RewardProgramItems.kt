package life.league.sharedcommon.masonry.home.widgets

import life.league.genesis.commons.compose.component.card.ProgramItem
import life.league.sharedcommon.data.models.RewardsProgramInnerItem

/**
 * Written from its callers (the reward program card and carousel renderers): one progress row of
 * the multi-progress card per item of a rewards program, in the same order. A null content or
 * progress content leaves that side's prefix, text and image null.
 */
fun List<RewardsProgramInnerItem>.toListOfProgressItem(): List<ProgramItem> = map { item ->
    ProgramItem(
        heading = item.heading,
        prefixText = item.content?.prefixText,
        currentText = item.content?.currentText,
        image = item.content?.image,
        progressValue = item.progressValue,
        progressPrefixText = item.progressContent?.prefixText,
        progressCurrentText = item.progressContent?.currentText,
        progressImage = item.progressContent?.image
    )
}
