/*
 * Maps an image-footer item inside a container into a display widget. The image URL and alt text
 * come from the attributes, and the image height and alignment come from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayImageFooterMapper :
  MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerImageFooterModel, DisplayMasonryWidget.ImageFooter> {

  /**
   * The arguments are passed by position, so their order must match the parameter order of
   * `MasonryImageFooterData`: URL, alt text, height, alignment. If that constructor is reordered
   * between parameters of the same type, the values will swap silently without a compile error.
   */
  override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerImageFooterModel): DisplayMasonryWidget.ImageFooter {
    return DisplayMasonryWidget.ImageFooter(
      MasonryImageFooterData(
        remoteModel.attributes.imageUrl,
        remoteModel.attributes.altText,

        remoteModel.remoteTraits.mobileTraits.imageHeight,
        remoteModel.remoteTraits.mobileTraits.imageAlign
      )
    )
  }
}
