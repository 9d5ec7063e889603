/*
 * Builds per-group unit settings from a dashboard config, filing each unit option under the first
 * DatatypeGroup whose units contain its type.
 */
package life.league.dashboard.presentation.settings.mapper

import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

internal fun DashboardConfig.toGroups(): Map<DatatypeGroup, List<UnitConfigUIModel>> {
    val groupedMap = mutableMapOf<DatatypeGroup, MutableList<UnitConfigUIModel>>()

    // The selected unit is the configured one for this type, or else the option's first entry,
    // which throws if options is empty.
    unitOptions.forEach { option ->

        val uiModel = UnitConfigUIModel(
            unitType = option.unitType,
            options = option.options,
            selectedUnit = units.firstOrNull { option.unitType == it.unitType }?.unit ?: option.options.first()
        )

        // Unit types that belong to no group are dropped.
        DatatypeGroup.entries.firstOrNull { it.units.contains(option.unitType) }?.let { group ->
            if (groupedMap.containsKey(group)) {
                groupedMap[group]?.add(uiModel)
            } else {
                groupedMap[group] = mutableListOf(uiModel)
            }
        }
    }

    return groupedMap
}
