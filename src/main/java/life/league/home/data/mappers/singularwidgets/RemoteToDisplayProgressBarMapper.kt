package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryProgressBarModel

class RemoteToDisplayProgressBarMapper : MasonryWidgetMapper<MasonryProgressBarModel, DisplayMasonryWidget.ProgressBarWidget> {
    /**
     * emphasizeCurrentValue comes from the remote trait of the same name,
     * with the value passed through untouched. progress is copied without clamping or scaling, so
     * its range is whatever the remote sends.
     */
    override fun map(remoteModel: MasonryProgressBarModel): DisplayMasonryWidget.ProgressBarWidget = with(remoteModel) {
        DisplayMasonryWidget.ProgressBarWidget(
            data = MasonryProgressBarData(
                productIdentifier = productIdentifier,
                eyebrow = attributes.eyebrow,
                heading = attributes.heading,
                progress = attributes.progress,
                currentLabel = attributes.currentLabel,
                suffixLabel = attributes.suffixText,
                imageUrl = attributes.imageUrl,
                imageContentDescription = attributes.imageContentDescription,
                footerText = attributes.footerText,
                deeplinkUrl = attributes.deeplinkUrl,
                emphasizeCurrentValue = traits.mobileTraits.emphasizeCurrentValue
            )
        )
    }
}
