/*
 * Draws the gear drawable as a material Icon with a fixed label.
 */
package life.league.health.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.health.R

@Composable
internal fun UserProfileHeaderIconLambda() {
    // "Settings" is the text accessibility services read for this icon.
    Icon(
        painter = painterResource(R.drawable.ic_gear_48x48),
        contentDescription = "Settings"
    )
}
