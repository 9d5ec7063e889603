/*
 * Shows ClaimsIconButton in a design-time preview on a background, filled with fixed sample values
 * and an empty click handler.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.R
import life.league.genesis.core.theme.GenesisTheme
import resolver.IconResolver

@Preview(showBackground = true)
@Composable
fun ClaimsIconButtonPreview() {
    val theme = GenesisTheme
    val icon = theme.icons.descriptive.filter
    // The button's icon comes from IconResolver given the theme, while the theme's filter icon
    // goes in as the tint resource.
    ClaimsIconButton(
        icon = IconResolver.resolve(theme),
        iconTintResId = icon,
        iconDescription = R.string.claims_filters_toolbar_title,
        tooltip = "Filter",
        rotate = 1,
        onClick = {}
    )
}
