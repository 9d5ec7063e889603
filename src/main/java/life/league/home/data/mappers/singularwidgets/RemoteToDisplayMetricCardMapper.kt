/*
 * Turns a masonry metric-card remote model into a MetricCardWidget. Text, image and deeplink
 * fields are copied, and the nested measurements, risk label and thermobar are converted into
 * display data.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryMeasurementData
import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget.MetricCardWidget
import life.league.home.data.models.widgets.MasonryMetricCardModel

class RemoteToDisplayMetricCardMapper :
    MasonryWidgetMapper<MasonryMetricCardModel, MetricCardWidget> {

    /**
     * measurements, riskLabel and thermoBar are each handled with safe calls, so a null value
     * stays null, and an empty measurements list maps to an empty list. Each measurement keeps its
     * value and unit, in order. toRiskLabelData and toThermobarData do the other two conversions.
     */
    override fun map(remoteModel: MasonryMetricCardModel): MetricCardWidget = with(remoteModel) {
        MetricCardWidget(
            data = MasonryMetricCardData(
                heading = attributes.heading,
                measurements = attributes.measurements?.map { measurement ->
                    MasonryMeasurementData(
                        value = measurement.value,
                        unit = measurement.unit
                    )
                },
                body = attributes.body,
                timestamp = attributes.timestamp,
                imageUrl = attributes.imageUrl,
                imageContentDescription = attributes.imageContentDescription,
                deeplinkUrl = attributes.deeplinkUrl,
                productIdentifier = productIdentifier,
                backgroundColorHex = traits.mobile.backgroundColour,
                riskLabel = attributes.riskLabel?.toRiskLabelData(),
                thermobar = attributes.thermoBar?.toThermobarData())
        )
    }

}
