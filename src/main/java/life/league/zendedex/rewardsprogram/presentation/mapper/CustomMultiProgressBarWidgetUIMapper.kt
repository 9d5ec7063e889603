/*
 * Maps domain items to program card items one for one and in order, flattening each item's content
 * and progress content into flat fields.
 */
package life.league.zendedex.rewardsprogram.presentation.mapper

import life.league.genesis.commons.compose.component.card.ProgramItem
import life.league.zendedex.experience.domain.models.Item

fun List<Item>.toListOfProgressItem(): List<ProgramItem> {
    // A null content or progressContent makes its three fields null, and an empty input gives an
    // empty list.
    return this.map { item ->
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
}
