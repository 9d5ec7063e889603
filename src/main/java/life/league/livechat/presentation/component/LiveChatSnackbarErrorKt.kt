/*
 * Shows live-chat errors as Material snackbars on a host state that the caller owns. SetSnackBar
 * places that host, styled with critical colours, and whenever LiveChatState holds a snackBarError
 * it queues the error's message on the host. If the message is null, a generic string resource is
 * queued instead. When that snackbar is dismissed or times out, it calls snackbarShown.
 * LiveChatSnackErrorContent separately lays out an error icon, an emphasised message line and
 * optional indented details, and its preview renders that layout under each theme from
 * ThemePreviewProvider.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun LiveChatSnackErrorContent(
    message: String,
    details: String? = null,
) {
    // Only vertical padding of half spacing is applied; horizontal padding stays zero.
    Column(
        modifier = Modifier.padding(0.dp, GenesisTheme.spacing.half, 0.dp, GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon has a null content description, so screen readers skip it and read only the
            // message text.
            GenesisIcon(
                icon = GenesisTheme.icons.status.errorStatusFilled,
                contentDescription = null,
                tint = GenesisTheme.colors.critical.icon,
            )
            HalfHorizontalSpacer()
            // The heading semantics let accessibility services navigate to the message as a
            // heading.
            GenesisText(
                text = message,
                modifier = Modifier.semantics { heading() },
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        }

        // Details render only when non-null, after a quarter spacer, indented by one-and-a-half
        // spacing units from the start.
        details?.let {
            QuarterVerticalSpacer()
            GenesisText(
                text = details,
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTextStyle.BASE
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatSnackErrorContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // With details set to null, the preview shows only the icon and message row.
        LiveChatSnackErrorContent(message = "Unknown error occurred", details = null)
    }
}

@Composable
fun LiveChatSnackbarError(
    snackBarHostState: SnackbarHostState
) {
    // Bottom alignment inside wrapContentHeight pins the snackbar to the bottom of whatever height
    // the host is given.
    SnackbarHost(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom)
            .padding(
                vertical = GenesisTheme.spacing.one,
                horizontal = GenesisTheme.spacing.half
            ),
        hostState = snackBarHostState,
        snackbar = { data ->
            Snackbar(
                snackbarData = data,
                backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
                contentColor = GenesisTheme.colors.onSurface.textPrimary
            )
        },
    )
}

@Composable
fun SetSnackBar(
    snackbarHostState: SnackbarHostState,
    state: LiveChatState,
    coroutineScope: CoroutineScope,
    snackbarShown: () -> Unit
) {
    LiveChatSnackbarError(snackBarHostState = snackbarHostState)
    // While snackBarError is null, nothing is queued, though the host stays in composition.
    state.snackBarError?.let { error ->
        val snackBarArg = error.message ?: stringResource(R.string.core_something_went_wrong)
        // LaunchedEffect is keyed on the error, so one showSnackbar coroutine is launched per
        // error rather than on every recomposition while snackBarError is still non-null.
        LaunchedEffect(error) {
            // Launching in the caller's scope rather than the effect's own scope means the
            // snackbar keeps running even if the effect leaves composition.
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its short duration
                // ends.
                snackbarHostState.showSnackbar(
                    message = snackBarArg,
                    duration = SnackbarDuration.Short
                )
                // This runs only after showSnackbar returns, so the caller is notified once the
                // snackbar is gone, not when it appears.
                snackbarShown()
            }
        }
    }
}
