/*
 * Maps a version-one stack model, whose items are all extra-small visual cards, onto the same
 * stack display widget that the newer stack mapper produces. Title and button fields fill the
 * stack data. The private helper turns each item into extra-small visual data, taking text, image
 * and link from the item and icon alignment from the stack's mobile traits, so every card in one
 * stack shares that alignment.
 */
package life.league.home.data.mappers.containerwidgets

import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.contract.data.MasonryStackData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.ExtraSmallStackMobileTraits
import life.league.home.data.models.widgets.MasonryExtraSmallVisualCardAttributes
import life.league.home.data.models.widgets.VersionOneStackModel

class RemoteVersionOneStackToDisplayStack : MasonryWidgetMapper<VersionOneStackModel, DisplayMasonryWidget.StackWidget> {
    override fun map(remoteModel: VersionOneStackModel): DisplayMasonryWidget.StackWidget {
        // No body is passed, so the stack data gets the parameter's default body. The version-one
        // title is used as the header.
        val stackData = MasonryStackData(
            header = remoteModel.attributes.title,
            headerButtonText = remoteModel.attributes.headerButtonText,
            headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
            buttonText = remoteModel.attributes.buttonText,
            buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
            productIdentifier = remoteModel.productIdentifier)
        val stackCards = remoteModel.attributes.items.map { item ->
            DisplayMasonryWidget.ExtraSmallVisualWidget(
                getExtraSmallCardData(item, remoteModel.traits.mobile)
            )
        }
        return DisplayMasonryWidget.StackWidget(stackData, stackCards)
    }

    private fun getExtraSmallCardData(
        item: MasonryExtraSmallVisualCardAttributes,
        traits: ExtraSmallStackMobileTraits,
    ): MasonryExtraSmallVisualWidgetData =
        MasonryExtraSmallVisualWidgetData(
            title = item.title,
            description = item.description,
            imageUrl = item.imageUrl,
            deeplinkUrl = item.deeplinkUrl,
            iconAlignment = traits.iconAlignment,
        )
}
