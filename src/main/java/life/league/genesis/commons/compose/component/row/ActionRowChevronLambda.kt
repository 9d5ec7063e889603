/*
 * Provides a gray right-chevron icon for an action row's trailing slot, marked decorative by a
 * null content description.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal val ActionRowChevronLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_right_chevron_gray),
        contentDescription = null
    )
}
