/*
 * Holds one composable lambda with a ColumnScope receiver that stacks two fixed text lines, an
 * overline label above a title in the heading-two style.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

object ActionRowLambda11 {

    val lambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "OVERLINE",
            style = GenesisTheme.typography.overline
        )
        Text(
            text = "Title",
            style = GenesisTheme.typography.headingTwo
        )
    }

}
