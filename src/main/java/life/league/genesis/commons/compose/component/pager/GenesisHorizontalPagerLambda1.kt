/*
 * Renders a single pager page as a top-start column holding one text label built from the page
 * index.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.accompanist.pager.PagerScope

@Composable
fun PagerScope.GenesisHorizontalPagerLambda1(page: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is printed as given, so page 0 reads "Page 0" and nothing is added to it.
        Text("Page $page")
    }
}
