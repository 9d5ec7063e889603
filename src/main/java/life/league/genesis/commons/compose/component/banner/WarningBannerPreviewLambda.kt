/*
 * Renders a sample WarningBanner for the steps data point with fixed title and body text, placed
 * top-start in a Column.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

val WarningBannerPreviewLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WarningBanner(
            dataPoint = "steps",
            title = "Sync Issue",
            body = "We\u2019re not receiving Steps data from any of your connected devices. Tap one of the devices below to resolve this issue.",
            onClick = null,
        )
    }
}
