/*
 * Parses a "unit|value;unit|value" label into measurements, keeping only pairs with two non-empty
 * parts.
 */
package life.league.dashboard.presentation.metrics.detail.mapper

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

internal fun String.splitLabel(): List<GenesisMeasurement>? {
    return this.split(";")
        .mapNotNull {
            val label = it.split("|")
            if (label.size == 2 && label[0].isNotEmpty() && label[1].isNotEmpty())
                GenesisMeasurement(label[0],label[1])
            else null
        }
        .takeIf { it.size == 2 }
}
