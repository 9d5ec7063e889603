/*
 * Defines fixed lazy-list item content as top-level composable lambdas, so each is created once
 * and the same instance is reused wherever it is passed.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.sectionDividerColor

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal val halfVerticalSpacerItem: @Composable LazyItemScope.() -> Unit = {
    HalfVerticalSpacer()
}

internal val noChallengesForTodayItem: @Composable LazyItemScope.() -> Unit = {
    NoChallengesForTodayBanner()
}

/**
 * Draws a full-width 8 dp band with no start indent, coloured from the theme's section divider
 * colour so it matches the theme.
 */
internal val sectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = GenesisTheme.sectionDividerColor(),
        thickness = 8.dp,
        startIndent = 0.dp
    )
}
