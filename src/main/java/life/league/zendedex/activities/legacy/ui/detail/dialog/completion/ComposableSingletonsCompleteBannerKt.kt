/*
 * Keeps fixed composable lambdas as shared values, so one instance is reused rather than rebuilt
 * on each composition. One draws a CompleteBanner from a hard-coded item with a close action that
 * does nothing. One draws the close-circle icon. The rest each take a string and draw it as
 * centred text after a vertical spacer, differing only in spacer size, typography and colour
 * source.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import pillbutton.DefaultTertiaryColors
import pillbutton.ThemeColors
import themecolor.ThemeColorResolver

/**
 * Every member is an internal read-only val, so code in this module shares the same lambda
 * instance for as long as the object lives.
 */
object ComposableSingletonsCompleteBannerKt {
    /**
     * The item is built only from literals, so every composition shows the same banner; remember
     * keeps the empty close lambda stable across recompositions.
     */
    internal val lambda1: @Composable () -> Unit = {
        val item = ZendeDexItemCompletionScreen(
            "https://www.gstatic.com/webp/gallery3/1.png",
            "You're done!",
            "Congrats, you've finished",
            "+ 500 Sample Rewards points",
            "You're off to a great start!",
            "Add more activities and keep earning points",
            0,
        )
        CompleteBanner(
            item,
            // no-op close action
            remember { {} }
        )
    }

    /**
     * Color.Unspecified makes Icon skip tinting, so the drawable keeps its own colours; the string
     * is the accessibility description.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.health_journey_activity_legacy_ic_hj_close_circle),
            stringResource(R.string.zendedex_close),
            tint = Color.Unspecified
        )
    }

    /**
     * The only headingTwo text here, placed after the smaller quarter spacer.
     */
    internal val lambda3: @Composable (String) -> Unit = {
        QuarterVerticalSpacer()
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.headingTwo,
            color = ThemeColors.headingColor(GenesisTheme)
        )
    }

    /**
     * Sets no colour, so Text uses its default colour.
     */
    internal val lambda4: @Composable (String) -> Unit = {
        OneVerticalSpacer()
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )
    }

    /**
     * Same as the previous lambda except for the quarter spacer.
     */
    internal val lambda5: @Composable (String) -> Unit = {
        QuarterVerticalSpacer()
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )
    }

    /**
     * Takes its colour from ThemeColorResolver, not from ThemeColors.
     */
    internal val lambda6: @Composable (String) -> Unit = {
        OneVerticalSpacer()
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo,
            color = ThemeColorResolver.bodyColor(GenesisTheme)
        )
    }

    internal val lambda7: @Composable (String) -> Unit = {
        OneVerticalSpacer()
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleTwo,
            color = DefaultTertiaryColors.subtitleColor(GenesisTheme)
        )
    }
}
