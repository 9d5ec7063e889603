/*
 * Renders a badge as a tinted, shaped chip holding an optional small remote icon and eyebrow-style
 * text, aligned to the start, center or end of a full-width column. The composable first turns
 * each field of the style modifiers into a Genesis theme value (alignment, shape, background
 * colour). It then lays out the chip and adds a vertical spacer beneath it. A private preview
 * draws the badge under the global theme for each style that StyleProvider supplies.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.activityToolbox.domain.models.components.BadgeComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxBadgeComponent(
    text: String,
    styleModifiers: BadgeComponent.StyleModifiers,
    modifier: Modifier = Modifier,
    iconUrl: String? = null
) {
    // This alignment goes to the Column, so it places the whole chip across the width, not the
    // text inside the chip.
    val horizontalAlignment = when (styleModifiers.horizontalAlignment) {
        BadgeComponent.HorizontalAlignment.START -> Alignment.Start
        BadgeComponent.HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        BadgeComponent.HorizontalAlignment.END -> Alignment.End
    }

    // The chosen theme shape is passed to background below, so it shapes only the tinted area
    // behind the row.
    val borderRadius = when (styleModifiers.borderRadius) {
        BadgeComponent.BorderRadius.PILL -> GenesisTheme.shapes.pill
        BadgeComponent.BorderRadius.MEDIUM -> GenesisTheme.shapes.medium
    }

    // In the HEX case, parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for any other format, so that exception propagates out of
    // composition.
    val backgroundColor = when (val color = styleModifiers.backgroundColor) {
        is BadgeComponent.BackgroundColor.PRIMARY -> GenesisTheme.colors.decorative.brandPrimaryPastel
        is BadgeComponent.BackgroundColor.SECONDARY -> GenesisTheme.colors.decorative.brandSecondaryPastel
        is BadgeComponent.BackgroundColor.TERTIARY -> GenesisTheme.colors.decorative.brandTertiaryPastel
        is BadgeComponent.BackgroundColor.HEX -> Color(
            android.graphics.Color.parseColor(
                color.customColor
            )
        )
    }

    // The Column fills the width so the alignment has room to move the chip, and its height wraps
    // just the chip plus the spacer.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // The padding comes after background in the chain, so it sits inside the tinted shape and
        // widens the chip on both sides.
        Row(
            modifier = Modifier
                .background(backgroundColor, borderRadius)
                .padding(horizontal = GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With a null iconUrl only the text is shown, and the icon gets no content
            // description, so accessibility services give it no label.
            iconUrl?.let {
                RemoteImage(
                    url = iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
            // The text's own quarter padding adds to the row's half padding, so the text sits half
            // plus quarter from each side edge of the chip.
            GenesisText(
                text = text,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.quarter,
                    vertical = GenesisTheme.spacing.quarter
                ),
                style = GenesisTextStyle.EYEBROW
            )
        }
        // The spacer is inside the Column, so every badge reserves this gap below its chip.
        OneVerticalSpacer()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
private fun PreviewActivityToolboxBadgeComponent(
    @PreviewParameter(provider = StyleProvider::class) style: BadgeComponent.StyleModifiers
) {
    // The wrapping theme is needed because the badge reads shapes, colours and spacing from
    // GenesisTheme.
    GenesisTheme(GDSEngine.globalTheme()) {
        ActivityToolboxBadgeComponent(
            text = "test",
            styleModifiers = style
        )
    }
}
