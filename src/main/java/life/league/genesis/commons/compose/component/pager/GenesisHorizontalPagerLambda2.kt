/*
 * Draws a pager page's content: one "Page N" label in a column aligned to the top and start.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.accompanist.pager.PagerScope

@Composable
fun PagerScope.GenesisHorizontalPagerLambda2(page: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With zero-based indexes such as those passed by a pager, the first page shows "Page 0",
        // not "Page 1".
        Text("Page $page")
    }
}
