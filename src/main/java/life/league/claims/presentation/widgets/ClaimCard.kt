/*
 * Renders one claim as a clickable elevated card, with a thin status-colored strip on the left and
 * a column of claim details beside it. ClaimCard places the strip and the column with
 * ConstraintLayout. ClaimsCardContent fills the column and chooses the amount text, and AmountOwed
 * draws that amount next to its label. The two ClaimStatus extensions map a status to a badge
 * style and to a strip color, and each falls back to a default for statuses it does not list.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import spacing.noPaddingValues
import life.league.claims.R
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * contentPadding is applied to the modifier outside the card, so it spaces the card from its
 * surroundings; the card's own inner padding is zeroed so the strip reaches the card's edge.
 */
@Composable
fun ClaimCard(
    claim: ClaimUiModel,
    onClaimClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showVerticalStrip: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.one,
        vertical = GenesisTheme.spacing.threeQuarters
    )
) {
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding),
        onClick = onClaimClicked,
        color = GenesisCardColor.Secondary,
        elevation = 2.dp,
        contentPadding = GenesisTheme.noPaddingValues()
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Two references let the strip's height be tied to the content column's bottom edge.
            val (strip, content) = createRefs()

            // The strip is hidden with alpha 0 rather than left out when showVerticalStrip is
            // false or the status is UNKNOWN, so it still takes its 6dp width and the content
            // keeps the same offset on every card.
            Box(
                modifier = Modifier
                    .constrainAs(strip) {
                        top.linkTo(parent.top)
                        bottom.linkTo(content.bottom)
                        start.linkTo(parent.start)
                        // fillToConstraints stretches the strip from the parent's top to the
                        // content's bottom, so it matches the column's measured height however
                        // many lines the text wraps to.
                        height = Dimension.fillToConstraints
                    }
                    .alpha(if (showVerticalStrip && claim.claimStatus != ClaimStatus.UNKNOWN) 1f else 0f)
                    .background(
                        color = claim.claimStatus.getStripBgColor()
                    )
                    .width(6.dp)
            )

            Column(
                modifier = Modifier
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        // Together with the theme padding below, this gives the text a 16dp margin
                        // from the strip plus spacing.one of inner padding.
                        start.linkTo(strip.end, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.oneAndHalf
                    )
            ) {
                ClaimsCardContent(claim)
            }
        }
    }
}

@Composable
private fun ColumnScope.ClaimsCardContent(claim: ClaimUiModel) {
    // A non-empty amountOwedLabel is used as is. Otherwise PENDING shows the pending text even
    // when amountOwed has a value, and an empty amountOwed shows the missing-amount label. For
    // example, an empty label, APPROVED status and amountOwed "12.50" display "12.50".
    val amountOwed = claim.amountOwedLabel.ifEmpty {
        when {
            claim.claimStatus == ClaimStatus.PENDING -> stringResource(R.string.claims_status_pending)
            claim.amountOwed.isEmpty() -> stringResource(R.string.claims_owed_amount_missing_label)
            else -> claim.amountOwed
        }
    }

    // SpaceBetween puts the service date at the start of the row and the badge, when present, at
    // the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        GenesisText(
            text = claim.serviceDate,
            style = GenesisTextStyle.X_SMALL
        )
        OneHorizontalSpacer()
        // No badge is drawn for UNKNOWN, but the spacer above still takes its width.
        if (claim.claimStatus != ClaimStatus.UNKNOWN) {
            GenesisStatusBadge(
                status = claim.claimStatus.getStatusBadge(),
                label = stringResource(claim.claimStatus.uiNameRes),
                showIcon = false
            )
        }
    }

    OneVerticalSpacer()

    GenesisText(
        text = claim.providerName
    )

    HalfVerticalSpacer()

    GenesisText(
        text = stringResource(R.string.claims_for_patient, claim.patientName),
        style = GenesisTextStyle.X_SMALL
    )

    HalfVerticalSpacer()

    GenesisText(
        text = stringResource(R.string.claims_medical_claims_id, claim.serviceType, claim.identifier),
        style = GenesisTextStyle.X_SMALL
    )

    ThreeQuartersVerticalSpacer()

    AmountOwed(amountOwed)
}

@Composable
private fun AmountOwed(amount: String) {
    // alignByBaseline lines up the small label and the heading-sized amount on their text baseline
    // rather than their top edges.
    Row {
        GenesisText(
            text = stringResource(R.string.claims_amount_owned),
            modifier = Modifier.alignByBaseline(),
            style = GenesisTextStyle.X_SMALL
        )

        QuarterHorizontalSpacer()

        GenesisText(
            text = amount,
            modifier = Modifier.alignByBaseline(),
            textStyle = GenesisTheme.typography.headingThree
        )
    }
}

/**
 * Any status not listed, UNKNOWN included, gets Neutral, the same style as PENDING.
 */
fun ClaimStatus.getStatusBadge(): GenesisStatus {
    return when (this) {
        ClaimStatus.APPROVED -> GenesisStatus.Success
        ClaimStatus.PENDING -> GenesisStatus.Neutral
        ClaimStatus.PARTIALLY_PAID -> GenesisStatus.Warning
        ClaimStatus.NOT_COVERED -> GenesisStatus.Error
        ClaimStatus.ADJUSTED -> GenesisStatus.Info
        else -> GenesisStatus.Neutral
    }
}

/**
 * This must be called during composition because it reads GenesisTheme colors. PENDING uses a
 * disabled icon color, while the other statuses use a border color.
 */
@Composable
fun ClaimStatus.getStripBgColor() =
    when (this) {
        ClaimStatus.APPROVED -> GenesisTheme.colors.success.borderDefault
        ClaimStatus.PENDING -> GenesisTheme.colors.interactive.iconDisable
        ClaimStatus.PARTIALLY_PAID -> GenesisTheme.colors.warning.borderDefault
        ClaimStatus.NOT_COVERED -> GenesisTheme.colors.critical.borderDefault
        ClaimStatus.ADJUSTED -> GenesisTheme.colors.highlight.borderDefault
        // Status ClaimStatus.UNKNOWN and all unknown statuses should be shown as Warning
        else -> GenesisTheme.colors.warning.borderDefault
    }
