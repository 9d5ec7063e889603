/*
 * Draws a selectable card row with a caller-supplied icon, a title and body column, and a radio
 * button that mirrors `selected`. The `selected` flag chooses the border, and both the card and
 * the radio button are wired to the same `onClick`. The card keeps no selection state of its own,
 * so the caller must flip `selected` for the view to change. The preview renders the selected
 * state once for each theme from `ThemePreviewProvider`.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview only and excluded from coverage, it wraps the card in `GenesisTheme` so the theme
 * lookups inside resolve for each previewed theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Icon Selection Card", group = "Card")
@Composable
fun PreviewIconSelectionCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(
    theme
) {
    IconSelectionCard(
        title = "Title",
        body = "Body",
        selected = true,
        startIcon = {
            GenesisIcon(
                icon = GenesisTheme.icons.capability.care,
                contentDescription = null,
                tint = GenesisTheme.colors.onSurface.iconPrimary,
                modifier = Modifier.size(GenesisTheme.spacing.two)

            )
        }
    )
}

@Composable
fun IconSelectionCard(
    title: String,
    body: String,
    selected: Boolean,
    startIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bodyStyleOverride: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    topRowContent: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; passing it with `indication = null`
    // means a tap draws no ripple on the card.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected cards get a thick stroke in the input hovered color, others a thin subdued stroke;
    // both use the card shape so the border follows the card's corners.
    val selectedModifier = when {
        selected -> GenesisTheme.let {
            Modifier.border(
                border = it.border.stroke.thick(it.colors.input.borderHovered),
                shape = it.shapes.card
            )
        }
        else -> GenesisTheme.let {
            Modifier.border(
                border = it.border.stroke.thin(it.colors.onSurface.borderSubdued),
                shape = it.shapes.card
            )
        }
    }

    // The caller's modifier comes first, then `clickable`, then the border via `then`. With
    // `Role.RadioButton`, accessibility services announce the card as a radio option; when
    // `onClick` is null the card still takes taps but does nothing.
    GenesisFlatCard(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onClick = { onClick?.invoke() }
        ) then selectedModifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            startIcon()
            // `weight(1f)` gives the text column all remaining width, which pushes the radio
            // button to the row's end.
            Column(
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                modifier = Modifier.weight(1f)
            ) {
                // Defaults to empty content, so nothing appears above the title unless the caller
                // supplies it.
                topRowContent()
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
                // The body is wrapped in an annotated string with no spans, so it shows as plain
                // text in the chosen paragraph style.
                GenesisParagraphText(
                    text = buildAnnotatedString { append(body) },
                    style = bodyStyleOverride
                )
            }
            // Receives the same, possibly null, `onClick` as the card, so tapping the button or
            // the card calls the same handler.
            GenesisRadioButton(
                checked = selected,
                onClick = onClick,
            )
        }
    }
}
