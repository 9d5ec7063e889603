/*
 * Shows a bottom sheet body with two stacked, full-width quiet buttons: one to try sending a
 * message again and one to cancel. Each button passes its click straight to the lambda the caller
 * supplied, so the sheet keeps no state of its own and the caller decides what retry and cancel
 * do. The preview renders the sheet in each theme from the provider with empty callbacks.
 */
package life.league.livechat.presentation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatResendMessageBottomSheet(
    onTryAgainSelected: () -> Unit,
    onCancelSelected: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both rows use the same test tag "MessageResendSheet", so a tag lookup in tests finds two
        // nodes and has to tell them apart by index or text.
        LiveChatResendMessageBottomSheetRow(
            textId = R.string.livechat_message_error_title_try_again,
            onRowSelected = onTryAgainSelected,
            modifier = Modifier.testTag("MessageResendSheet"),
        )
        // Puts one and a half units of spacing between the two rows, the same amount used for the
        // column padding.
        OneAndHalfVerticalSpacer()
        LiveChatResendMessageBottomSheetRow(
            textId = R.string.livechat_message_error_title_cancel,
            onRowSelected = onCancelSelected,
            modifier = Modifier.testTag("MessageResendSheet"),
        )
    }
}

/**
 * Draws one row as a single button whose label is looked up from a string resource id.
 * fillMaxWidth is added after the caller's modifier, so the row always spans the column width.
 */
@Composable
fun LiveChatResendMessageBottomSheetRow(
    @StringRes textId: Int,
    onRowSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    GenesisButton(
        text = stringResource(id = textId),
        style = GenesisButtonStyle.SECONDARY_QUIET,
        modifier = modifier.fillMaxWidth(),
        onClick = onRowSelected,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Live Chat Resend BottomSheet", showSystemUi = true)
@Composable
fun PreviewLiveChatResendMessageBottomSheet(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wraps the sheet in the theme so that spacing and button styles resolve from the previewed
    // theme.
    GenesisTheme(theme) {
        LiveChatResendMessageBottomSheet(
            onTryAgainSelected = {},
            onCancelSelected = {}
        )
    }
}
