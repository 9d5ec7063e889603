/*
 * Draws a pager bar with a previous button, a centred title block and a next button on a pastel
 * brand background, and holds no state of its own. Taps go straight to the caller's lambdas. Both
 * buttons share one right-pointing chevron drawable, each rotated by layout direction so it points
 * outward. A preview renders the bar under each theme from ThemePreviewProvider.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection

import life.league.genesis.commons.R
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default content descriptions are resolved from string resources during composition, so
 * callers only pass them to override.
 */
@Composable
fun ZendeDexPageControls(
    modifier: Modifier = Modifier,
    overline: String? = null,
    onPreviousClick: () -> Unit,
    previousButtonContentDescription: String = stringResource(R.string.genesis_previous),
    nextButtonContentDescription: String = stringResource(R.string.genesis_next),
    onNextClick: () -> Unit,
    title: String
) {
    // SpaceBetween pins the two buttons to the row's edges and leaves the title column between
    // them.
    Row(
        modifier = modifier
            .background(color = GenesisTheme.colors.decorative.brandPrimaryPastel)
            .padding(vertical = GenesisTheme.spacing.oneAndHalf)
            .padding(horizontal = GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chevron points right; flip each button's icon according to layout direction
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Worked case: in LTR, previous gets 180 and points left while next stays at 0 and points
        // right; in RTL the Row mirrors the button order, so the values swap and each chevron
        // still points outward.
        val previousButtonRotation = if (isRtl) 0f else 180f
        val nextButtonRotation = if (isRtl) 180f else 0f

        IconButton(
            onClick = onPreviousClick
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron_gray),
                contentDescription = previousButtonContentDescription,
                modifier = Modifier
                    .rotate(previousButtonRotation)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null overline, both the overline text and its spacer are skipped, leaving
            // only the title.
            overline?.let {
                // Kotlin's uppercase() is locale-invariant, so the overline casing does not change
                // with device locale.
                Text(
                    text = overline.uppercase(),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.overline
                )
                QuarterVerticalSpacer()
            }
            Text(
                text = title,
                style = GenesisTheme.typography.headingThree
            )
        }
        IconButton(
            onClick = onNextClick
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron_gray),
                contentDescription = nextButtonContentDescription,
                modifier = Modifier
                    .rotate(nextButtonRotation)
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ZendeDexPageControlsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The preview fills only the required parameters, so the default content descriptions and
        // the missing overline are what get shown.
        ZendeDexPageControls(title = GenesisTheme::class.simpleName.orEmpty(),
            onPreviousClick = {},
            onNextClick = {})
    }
}
