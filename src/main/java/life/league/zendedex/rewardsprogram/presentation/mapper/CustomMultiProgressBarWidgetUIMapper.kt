package life.league.zendedex.rewardsprogram.presentation.mapper

import life.league.genesis.commons.compose.component.card.ProgramItem
import life.league.zendedex.experience.domain.models.Item

/**
 * Produces one ProgramItem per Item, in the same order. An empty list gives an empty list. A null
 * content or progressContent leaves that side's prefix, title and image null.
 */
fun List<Item>.toListOfProgressItem(): List<ProgramItem> {
    return this.map { item ->
        ProgramItem(
            startText = item.heading,
            prefixTitleStart = item.content?.prefixText,
            titleStart = item.content?.currentText,
            imageStart = item.content?.image,
            progress = item.progressValue,
            prefixTitleEnd = item.progressContent?.prefixText,
            titleEnd = item.progressContent?.currentText,
            imageEnd = item.progressContent?.image
        )
    }
}
