/*
 * Converts a list of badge models into contract badges, one for each model and in the same order,
 * so an empty list gives an empty list. The model's backgroundColor is carried into the field
 * named backgroundColour.
 */
package life.league.home.data.mappers

import life.league.home.contract.data.MasonryWidgetBadge
import life.league.home.data.models.widgets.MasonryWidgetBadgeModel

class RemoteWidgetBadgesMapper {
    fun map(remoteModel: List<MasonryWidgetBadgeModel>): List<MasonryWidgetBadge> =
        remoteModel.map { model ->
            MasonryWidgetBadge(
                text = model.text,
                iconUrl = model.iconUrl,
                iconContentDescription = model.iconContentDescription,
                backgroundColour = model.backgroundColor
            )
        }
}
