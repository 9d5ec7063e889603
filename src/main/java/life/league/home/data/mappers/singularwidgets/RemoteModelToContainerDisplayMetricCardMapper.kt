/*
 * Maps a metric card item inside a container into a display widget. It copies its text, image and
 * deeplink attributes, converts each remote measurement into a display measurement, and takes the
 * background colour from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryMeasurementData
import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayMetricCardMapper :
  MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerMetricCardModel,
    DisplayMasonryWidget.MetricCardWidget> {
  /**
   * Unlike most sibling mappers, this one reads the background colour through `traits.mobile`
   * rather than `remoteTraits`. That reflects how the metric card container model names its trait
   * properties.
   */
  override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerMetricCardModel): DisplayMasonryWidget.MetricCardWidget {
    return DisplayMasonryWidget.MetricCardWidget(
      MasonryMetricCardData(
        heading = remoteModel.attributes.heading,
        measurements = remoteModel.attributes.measurements?.map {
          // When measurements are null, the safe call leaves the result null. An empty list maps
          // to an empty list. Otherwise each measurement keeps its value and unit in the same
          // order, so a list holding 72 bpm and 120 mmHg becomes two display measurements in that
          // order.
          MasonryMeasurementData(
            value = it.value,
            unit = it.unit
          )
        },
        body = remoteModel.attributes.body,
        timestamp = remoteModel.attributes.timestamp,
        imageUrl = remoteModel.attributes.imageUrl,
        imageContentDescription = remoteModel.attributes.imageContentDescription,
        deeplinkUrl = remoteModel.attributes.deeplinkUrl,
        backgroundColorHex = remoteModel.traits.mobile.backgroundColour)
    )
  }

}
