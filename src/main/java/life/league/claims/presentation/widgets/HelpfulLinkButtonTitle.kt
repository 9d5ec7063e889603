/*
 * Holds a column-scoped composable lambda that shows the claims_helpful_link_title string as
 * GenesisText in the BASE style with the theme's buttonOne typography. Because it is typed as a
 * ColumnScope extension, it can be passed wherever a content slot of that type is expected.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal val HelpfulLinkButtonTitle: @Composable ColumnScope.() -> Unit = {
    GenesisText(
        text = stringResource(id = R.string.claims_helpful_link_title),
        style = GenesisTextStyle.BASE,
        textStyle = GenesisTheme.typography.buttonOne,
    )
}
