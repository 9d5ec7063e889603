/*
 * Pager page content showing its index as a text label, stacked top-start inside a column.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.accompanist.pager.PagerScope

@Composable
fun PagerScope.GenesisHorizontalPagerLambda3(page: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page number is interpolated unchanged, so page 2 displays "Page 2".
        Text("Page $page")
    }
}
