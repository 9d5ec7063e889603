/*
 * Holds one pie-chart slice: its color, title text and amount, plus a pop-over type (NONE unless
 * given) and an isMyCost flag (false unless given).
 */
package life.league.claims.presentation.widgets.piechart

import androidx.compose.ui.graphics.Color
import life.league.claims.presentation.claimdetails.TotalCostPopOverState
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount
import life.league.claims.presentation.model.UserText

data class CostPieDataPoint(
    val color: Color,
    val title: UserText,
    val data: ClaimUiAmount,
    val type: TotalCostPopOverState.TotalCostPopOverType = TotalCostPopOverState.TotalCostPopOverType.NONE,
    val isMyCost: Boolean = false
)
