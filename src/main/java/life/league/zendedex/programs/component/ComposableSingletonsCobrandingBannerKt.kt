/*
 * Builds sample content for CobrandingBanner: two logo slots, each drawing the same ring logo at
 * 12dp inside the banner's RowScope, and a column that stacks a short-titled banner above a
 * long-titled one. Theme spacing pads the column and separates the two banners. Both click
 * handlers do nothing.
 */
package life.league.zendedex.programs.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The null content description leaves the logo out of accessibility announcements.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_league_logo_with_ring),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
    )
}

/**
 * Holds the same logo as lambda1 and is passed only to the second banner.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_league_logo_with_ring),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
    )
}

// Preview content: a short-titled banner and a banner whose title wraps.
internal val lambda3: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
    ) {
        // fillMaxWidth stretches this banner across the padded column.
        CobrandingBanner(
            title = "Health Program provided by Partner",
            logo = lambda1,
            onClick = ::noOpBannerClick,
            modifier = Modifier.fillMaxWidth(),
        )
        OneAndHalfVerticalSpacer()
        // This banner passes no modifier, so it keeps CobrandingBanner's default sizing, unlike
        // the first.
        CobrandingBanner(
            title = "Health Program provided by Partner with a larger title that wraps",
            logo = lambda2,
            onClick = ::noOpWrappedBannerClick,
        )
    }
}

/**
 * Passed as a function reference, so a tap on the banner has no effect.
 */
private fun noOpBannerClick() {
    /* no op */
}

private fun noOpWrappedBannerClick() {
    /* no op */
}
