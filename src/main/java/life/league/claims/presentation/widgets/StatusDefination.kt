/*
 * Shows one claim status as a block: a badge labelled with the status's localized name, then its
 * localized description, with theme spacers before and between. The pieces are emitted without a
 * container, so the caller's layout decides how they stack.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun StatusDefinition(
    claimStatus: ClaimStatus,
    modifier: Modifier = Modifier
) {
    // The name is resolved once because it is both the visible badge label and the spoken
    // description below.
    val name = stringResource(claimStatus.uiNameRes)
    OneAndHalfVerticalSpacer()
    GenesisStatusBadge(
        status = claimStatus.getStatusBadge(),
        label = name,
        modifier = modifier.clearAndSetSemantics {
            contentDescription = name
            heading()
        },
        false
    )

    HalfVerticalSpacer()
    GenesisText(
        text = stringResource(claimStatus.uiDescriptionRes)
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun StatusDefinitionPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Renders the approved status under each theme the preview provider supplies.
        StatusDefinition(
            claimStatus = ClaimStatus.APPROVED,
        )
    }
}
