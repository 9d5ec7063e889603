/*
 * Holds four fixed composable lambdas for the team highlights tab: a full-width spacer row, a
 * full-width loading row, an empty-state row, and the empty-state message. The first three take a
 * LazyItemScope receiver, so each can be passed directly as item content in a lazy list. The
 * fourth is a plain composable that lays out a centred title and body. As object properties, each
 * lambda is created once when the object first loads, and every caller reuses it.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import themecolors.ThemeColorResolver

internal object ComposableSingletonsTeamHighlightTabContentKt {
	/**
	 * The Box fills the width with top-start alignment, so the half spacer takes up a whole row
	 * and sits at its start edge.
	 */
	internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
		Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
			HalfVerticalSpacer()
		}
	}

	/**
	 * This uses the same full-width, top-start Box as the spacer row, but wraps the loading
	 * indicator instead.
	 */
	internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
		Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
			LoadingItem()
		}
	}

	/**
	 * There is no wrapper here, so the row's layout is left entirely to EmptyHighlightsContent.
	 */
	internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
		EmptyHighlightsContent()
	}

	/**
	 * Padding uses the theme's oneAndHalf spacing horizontally and its two spacing vertically, and
	 * children are centred on both axes.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.two), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
			GenesisText(text = stringResource(R.string.challenge_team_empty_highlights_title), style = GenesisTextStyle.BASE_EMPHASIZED)
			QuarterVerticalSpacer()
			// Only the body sets the resolver's text colour and centre alignment. The title keeps
			// its style's defaults, and a quarter spacer separates the two.
			GenesisText(text = stringResource(R.string.challenge_team_empty_highlights_body), style = GenesisTextStyle.BASE, textStyle = TextStyle(color = ThemeColorResolver.textColor()), textAlign = TextAlign.Center)
		}
	}
}
