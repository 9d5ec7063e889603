/*
 * Shows the My Health title text in the base emphasized style and marks it as a heading in the
 * semantics tree, so accessibility services can move to it as a section header.
 */
package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.health.R

@Composable
internal fun MyHealthHeading() {
    GenesisText(
        text = stringResource(id = R.string.hp_my_health),
        modifier = Modifier.semantics {
            heading()
        },
        style = GenesisTextStyle.BASE_EMPHASIZED
    )
}
