/*
 * Draws a clickable card showing a health activity name and, when points are supplied, a pill with
 * the point value and a grayscale icon. The card builds one plural accessibility description from
 * the name and point count. A private PillButton overload that takes HealthActivityPoints picks a
 * points or tokens description and hands the finished text, colours and icon to the imported
 * PillButton. The same onClick lambda goes to both the card and the pill, so tapping either one
 * runs the same action.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import themebackground.secondaryBackgroundColor
import themetext.textColor

@Composable
fun MissedHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    points: HealthActivityPoints? = null
) {
    // With no points, 0 is used both to pick the plural form and as the format argument, so the
    // description still reads as zero points rather than failing.
    val cardDescription = pluralStringResource(
        R.plurals.genesis_missed_activity_card_content_description,
        points?.value ?: 0,
        name,
        points?.value ?: 0
    )
    // All three card paddings are zeroed, so the spacers and the horizontal padding inside the
    // Column give the only spacing.
    GenesisCard(
        modifier = modifier
            .semantics { contentDescription = cardDescription }
            .setTestTagId("missed_card"),
        onClick = onClick,
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues(),
        footerPadding = PaddingValues()
    ) {
        Column {
            OneAndHalfVerticalSpacer()
            Text(
                text = name,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .setTestTagId("name_text"),
                color = GenesisTheme.textColor(),
                style = GenesisTheme.typography.subtitleOne
            )
            // The pill is left out entirely when points is null, which leaves the name as the only
            // content.
            if (points != null) {
                PillButton(points = points, onClick = onClick)
            }
            OneAndHalfVerticalSpacer()
        }
    }
}

/**
 * The preview passes no points, so it shows only the name, with no pill.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Verifiable Health Activity Card")
@Composable
fun MissedHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MissedHealthActivityCard(
            name = "Morning walk",
            onClick = {}
        )
    }
}

/**
 * This overload is chosen when a HealthActivityPoints is passed; the call below takes text,
 * colours and an icon instead, so it goes to the imported PillButton.
 */
@Composable
private fun PillButton(
    points: HealthActivityPoints,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val formattedText = stringResource(R.string.genesis_comma_separated_number, points.value)
    val backgroundColor: Color = GenesisTheme.secondaryBackgroundColor()
    // Only POINTS gets the points wording; any other type falls to the tokens wording.
    val accessibilityDescription = if (points.type == HealthActivityPointsType.POINTS) {
        pluralStringResource(
            id = R.plurals.genesis_points_missed_pill_text_content_description,
            count = points.value,
            points.value
        )
    } else {
        pluralStringResource(
            id = R.plurals.genesis_tokens_missed_pill_text_content_description,
            count = points.value,
            points.value
        )
    }
    // The icon's own contentDescription is null because the pill already carries the full
    // accessibility text.
    PillButton(
        text = formattedText,
        backgroundColor = backgroundColor,
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        textColor = GenesisTheme.textColor(),
        contentDescription = accessibilityDescription,
        onClick = onClick,
        icon = {
            // Render the icon in grayscale
            val saturation = 0f
            val colorMatrix = ColorMatrix().apply { setToSaturation(saturation) }
            val colorFilter = ColorFilter.colorMatrix(colorMatrix)
            Image(
                painter = painterResource(points.icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = colorFilter
            )
        }
    )
}
