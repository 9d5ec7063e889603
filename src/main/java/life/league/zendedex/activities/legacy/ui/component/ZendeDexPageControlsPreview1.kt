/*
 * Previews two ZendeDexPageControls stacked in a padded Column and separated by one vertical
 * spacer. The first shows both labels and the second omits firstText. Both share the same empty
 * page-action handlers.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneVerticalSpacer
import themepadding.paddingOneAndHalf

@Preview
@Composable
private fun ZendeDexPageControlsPreview1() {
    Column(
        modifier = Modifier
            .paddingOneAndHalf(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZendeDexPageControls(
            modifier = Modifier
                .fillMaxWidth(),
            firstText = "Today",
            firstPageAction = ::onFirstPageAction,
            secondText = "Sept 30",
            secondPageAction = ::onSecondPageAction
        )

        OneVerticalSpacer()

        // Omitting firstText makes ZendeDexPageControls use its own default for that parameter,
        // which is the case this entry shows.
        ZendeDexPageControls(
            modifier = Modifier
                .fillMaxWidth(),
            firstPageAction = ::onFirstPageAction,
            secondText = "Sept 30",
            secondPageAction = ::onSecondPageAction
        )
    }
}

/**
 * Empty body, so taps on either control's first or second action do nothing.
 */
private fun onFirstPageAction() {

}

private fun onSecondPageAction() {

}
