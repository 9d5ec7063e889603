/*
 * Converts the thermobar widget's data models to contract types field by field. The indicator
 * mapper is private and only used inside the thermobar mapping.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.IndicatorData
import life.league.home.contract.data.RiskLabelData
import life.league.home.contract.data.ThermobarData
import life.league.home.contract.data.TickmarkData
import life.league.home.data.models.widgets.IndicatorDataModel
import life.league.home.data.models.widgets.RiskLabelDataModel
import life.league.home.data.models.widgets.ThermobarDataModel

private fun IndicatorDataModel.toIndicatorData() = IndicatorData(value, style)

internal fun RiskLabelDataModel.toRiskLabelData() = RiskLabelData(label, style)

/**
 * Keeps the tickmark order, making one TickmarkData per tickmark model.
 */
internal fun ThermobarDataModel.toThermobarData() = ThermobarData(
    tickmarks.map { TickmarkData(it.value, it.label) },
    indicator.toIndicatorData(),
    accessibilityLabel,
)
