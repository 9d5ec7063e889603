/*
 * Draws a lazy-list banner: a box filled with GenesisTheme.fallbackColor(), padded by theme
 * spacing, showing the claims banner string at its top-start corner.
 */
package life.league.claims.presentation.claims

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import colors.fallbackColor
import life.league.claims.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Its LazyItemScope receiver limits calls to the content of a lazy list item.
 */
@Composable
internal fun LazyItemScope.ClaimsBannerItem() {
    // Background comes before padding in the modifier chain, so the color also fills the padded
    // margin; vertical padding uses spacing.two and horizontal padding uses spacing.one.
    Box(
        modifier =
            Modifier
                .background(GenesisTheme.fallbackColor())
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.two,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        GenesisText(
            stringResource(R.string.claims_banner_text),
        )
    }
}
