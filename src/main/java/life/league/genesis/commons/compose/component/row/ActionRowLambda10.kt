/*
 * Holds one composable lambda with a BoxScope receiver that draws the alarm bell drawable as an
 * Icon, tinted by the current content color.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

object ActionRowLambda10 {

    val lambda: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_alarm_bell),
            contentDescription = null
        )
    }

}
