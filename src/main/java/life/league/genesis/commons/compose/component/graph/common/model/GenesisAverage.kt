/*
 * Holds one average: optional order, icon and title, plus measurements defaulting to
 * defaultMeasurements().
 */
package life.league.genesis.commons.compose.component.graph.common.model

import androidx.annotation.DrawableRes

import defaults.defaultMeasurements

data class GenesisAverage(
    val configOrder: Int? = null,
    @DrawableRes val icon: Int? = null,
    val title: String? = null,
    val measurements: List<GenesisMeasurement> = defaultMeasurements(),
)
