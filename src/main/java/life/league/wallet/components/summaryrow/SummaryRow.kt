/*
 * Shows a summary row with a fixed-size icon beside a bold title and a regular description, built
 * on the design system's ActionRow with its padding removed and its chevron hidden. A preview
 * draws the row once for each theme from ThemePreviewProvider.
 */
package life.league.wallet.components.summaryrow

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

/**
 * Turns off the lint check for clickable elements without an accessibility role; no click handler
 * is passed to ActionRow here.
 */
@SuppressLint("ClickableWithoutRole")
@Composable
fun SummaryRow(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    // The Column applies the caller's modifier to an outer container, with children placed
    // top-start.
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Zero content padding leaves outer spacing to the caller. The image has a null content
        // description, so screen readers skip it as decorative and read only the two texts.
        ActionRow(
            contentPadding = PaddingValues(0.dp),
            shape = GenesisTheme.shapes.medium,
            icon = {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    contentScale = ContentScale.Inside
                )
            },
            showChevron = false,
            textContent = {
                GenesisText(
                    text = title,
                    textStyle = GenesisTextStyle.BASE_EMPHASIZED,
                )
                HalfVerticalSpacer()
                GenesisText(
                    text = description,
                    textStyle = GenesisTextStyle.BASE
                )
            }
        )
    }
}

/**
 * Kept out of coverage reports because it only runs in IDE preview tooling.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun SummaryRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The row reads GenesisTheme.shapes.medium, so wrapping it in GenesisTheme makes that shape
    // follow the theme being previewed.
    GenesisTheme(theme = theme) {
        SummaryRow(
            title = "Title",
            description = "Description",
            icon = R.drawable.wdt_car_shield_on,
        )
    }
}
