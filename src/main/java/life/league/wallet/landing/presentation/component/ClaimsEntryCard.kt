/*
 * Draws a claims entry point: a section header above a flat, clickable secondary card. The card's
 * row holds an icon, a title over details, and a trailing chevron. The header, title, details and
 * icon all come from resource ids in ClaimsCardConfiguration, so content changes go through that
 * object rather than this layout. onClick is nullable and is handed to GenesisCard unchanged, and
 * all spacing comes from the Genesis theme.
 */
package life.league.wallet.landing.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * The modifier parameter reaches only the outer column, so caller padding or sizing wraps the
 * header and card together. The card itself starts from a fresh Modifier that carries just its
 * test tag.
 */
@Composable
fun ClaimsEntryCard(
    onClick: (() -> Unit)?,
    claimsCardConfiguration: ClaimsCardConfiguration,
    modifier: Modifier = Modifier
) {
    val theme = GenesisTheme
    Column(
        modifier = modifier.padding(
            start = theme.spacing.one,
            end = theme.spacing.one,
            top = theme.spacing.two
        ),
        verticalArrangement = Arrangement.spacedBy(theme.spacing.one),
        horizontalAlignment = Alignment.Start
    ) {
        GenesisSectionHeader(stringResource(id = claimsCardConfiguration.headerTitle))
        // UI tests can find the clickable card by the tag claimsActionRow, so renaming the tag
        // affects any test that looks it up. Elevation is fixed at zero to keep the card flat.
        GenesisCard(
            modifier = Modifier.testTag("claimsActionRow"),
            onClick = onClick,
            color = GenesisCardColor.Secondary,
            colors = GenesisCardDefaults.colors(),
            elevation = 0.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(theme.spacing.one),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GenesisImage(
                    resId = claimsCardConfiguration.icon,
                    properties = GenesisImageProperties(
                        size = DpSize(48.dp, 48.dp)
                    )
                )
                // weight(1f) gives the text column all the width left after the 48 dp image and 16
                // dp chevron. This keeps the chevron pinned to the trailing edge even when the
                // text is short.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(theme.spacing.quarter),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title and details use the small emphasized and small subtle styles,
                    // separated by a quarter spacing unit.
                    GenesisText(
                        text = stringResource(id = claimsCardConfiguration.title),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                    GenesisText(
                        text = stringResource(id = claimsCardConfiguration.details),
                        style = GenesisTextStyle.SMALL_SUBTLE
                    )
                }
                // The chevron gets no content description, so the title and details text carry the
                // card's meaning.
                GenesisIcon(
                    icon = theme.icons.`interface`.chevronRight,
                    contentDescription = null,
                    size = 16.dp
                )
            }
        }
    }
}
