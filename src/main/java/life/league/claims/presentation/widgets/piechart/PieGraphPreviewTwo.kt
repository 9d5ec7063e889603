/*
 * Renders the same sample PieChartCard as PieGraphPreviewOne, but with the last flag false, so
 * both flag states can be previewed.
 */
package life.league.claims.presentation.widgets.piechart

import androidx.compose.runtime.Composable

object PieGraphPreviewTwo {

    @Composable
    fun Content() {
        PieChartCard(
            CostPieDataSet(costPieDataPoints()),
            claimDetailAttrTotal(),
            {},
            false,
        )
    }

}
