/*
 * Maps an extra-small visual item from inside a container into a display widget. The title,
 * description, image and deeplink come from the item's attributes.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

/**
 * Works on container item models rather than top-level widget models. That is why it implements
 * the container mapper interface and not the singular widget mapper used by the base mapper.
 */
@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayExtraSmallVisualMapper :
  MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel, DisplayMasonryWidget.ExtraSmallVisualWidget> {
  /**
   * The traits are read through `remoteTraits.mobile`, while several sibling container mappers
   * read `remoteTraits.mobileTraits`. When changing the trait model, check each mapper's path
   * separately.
   */
  override fun map(
    remoteModel: MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel,
  ): DisplayMasonryWidget.ExtraSmallVisualWidget {
    // Background colour is the only value taken from the
    // mobile traits.
    return DisplayMasonryWidget.ExtraSmallVisualWidget(
      MasonryExtraSmallVisualWidgetData(
        title = remoteModel.attributes.title,
        description = remoteModel.attributes.description,
        imageUrl = remoteModel.attributes.imageUrl,
        backgroundColorHex = remoteModel.remoteTraits.mobile.backgroundColour,
        deeplinkUrl = remoteModel.attributes.deeplinkUrl
      )
    )
  }
}
