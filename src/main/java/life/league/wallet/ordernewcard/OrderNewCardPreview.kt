/*
 * Renders OrderNewCardScreen for the Compose tooling preview with two empty pager action lambdas,
 * a positional 1 and fixed text content.
 */
package life.league.wallet.ordernewcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.text.GenesisText

@Preview
@Composable
fun OrderNewCardPreview() {
    OrderNewCardScreen(
        orderNewCardPagerActions = OrderNewCardPagerActions({}, {}),
        1,
        content = { GenesisText("This is a Preview.") },
    )
}
