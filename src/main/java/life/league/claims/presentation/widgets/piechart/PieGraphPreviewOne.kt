/*
 * Renders PieChartCard with the sample slices and total, a no-op callback and the last flag set to
 * true.
 */
package life.league.claims.presentation.widgets.piechart

import androidx.compose.runtime.Composable

object PieGraphPreviewOne {

    @Composable
    fun Content() {
        PieChartCard(
            CostPieDataSet(costPieDataPoints()),
            claimDetailAttrTotal(),
            {},
            true,
        )
    }

}
