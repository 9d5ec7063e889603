/*
 * Holds a composable sample that places one PageHeader at the top-start of a column. The sample
 * passes a title, points text, a subtitle and a string logoId.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val pageHeaderLambda1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Here logoId is a string, while the other samples pass a drawable resource or a theme
        // color.
        PageHeader(
            title = "Eye Strain",
            text = "Earn XXX points",
            subtitle = "Getting Your Eyes Checked",
            logoId = "",
        )
    }
}
