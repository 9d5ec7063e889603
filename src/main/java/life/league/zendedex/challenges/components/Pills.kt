/*
 * Wraps GenesisStatusBadge in six fixed challenge status pills, each pairing a GenesisStatus tone
 * with a string resource and passing the caller's modifier straight through. The active, joined
 * and challenge pills use the Info tone, the available pill uses Neutral, the ended pill uses
 * Error and the completed pill uses Success. Only the ended and completed pills take a date.
 * formatChallengeDate turns that date into text using the given FormatDateContext, and the text
 * fills the resource's format argument.
 */
package life.league.zendedex.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import java.util.Date

import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.zendedex.R
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.zendedex.challenges.utils.formatChallengeDate

@Composable
fun ActiveStatusPill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_active),
        modifier = modifier,
    )
}

@Composable
fun EndedStatusPill(date: Date?, formatDateContext: FormatDateContext, modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Error,
        label = stringResource(
            id = R.string.challenge_ended_footer_description,
            formatChallengeDate(date, formatDateContext)
        ),
        modifier = modifier,
    )
}

@Composable
fun CompletedStatusPill(date: Date?, formatDateContext: FormatDateContext, modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Success,
        label = stringResource(
            id = R.string.challenge_completed_footer_description,
            formatChallengeDate(date, formatDateContext)
        ),
        modifier = modifier,
    )
}

@Composable
fun JoinedStatusPill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_joined_status_pill),
        modifier = modifier,
    )
}

@Composable
fun ChallengePill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_challenge),
        modifier = modifier,
    )
}

@Composable
fun AvailableStatusPill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Neutral,
        label = stringResource(id = R.string.challenge_available_status_pill),
        modifier = modifier,
    )
}
