/*
 * Draws the wallet card add-credit screen in Compose and maps an incoming State<AddCreditUiState>
 * to one of two layouts: a toolbar with a centred spinner for Loading, or the code-entry form for
 * Loaded, Failed and any other state. The form keeps the typed code in its own remembered state
 * and passes it to onAddCreditClicked when the button is pressed. Results come back as a new
 * state: its addCreditData is handed to onCreditAdded, and its inputError switches the input to
 * its error look. A Failed state is reported through onInvalidCode with a localized message, and
 * the previews wrap the screen in GenesisTheme once per theme.
 */
package life.league.wallet.carddetails.addcredit.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.GenesisInputStatus.ERROR
import life.league.genesis.core.component.input.params.GenesisInputStatus.NEUTRAL
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle.LARGE
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.carddetails.addcredit.domain.AddCreditData
import life.league.wallet.carddetails.addcredit.presentation.model.AddCreditUiState

/**
 * Each preview renders the screen once per theme supplied by ThemePreviewProvider, with empty
 * lambdas for every callback.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun WalletCardAddCreditScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        WalletCardAddCreditScreen(
            state = Loading(),
            onNavigateUp = {},
            onAddCreditClicked = {},
            onCreditAdded = {},
            onInvalidCode = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun WalletCardAddCreditScreenErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        WalletCardAddCreditScreen(
            state = Loading(),
            onNavigateUp = {},
            onAddCreditClicked = {},
            onCreditAdded = {},
            initialCode = "1234567",
            onInvalidCode = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun WalletCardAddCreditScreenEmptyCodePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        WalletCardAddCreditScreen(
            state = Loading(),
            onNavigateUp = {},
            onAddCreditClicked = {},
            onCreditAdded = {},
            initialCode = "",
            onInvalidCode = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun WalletCardAddCreditScreenLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        WalletCardAddCreditScreen(
            state = Loading(),
            onNavigateUp = {},
            onAddCreditClicked = {},
            onCreditAdded = {},
            onInvalidCode = {},
        )
    }
}

/**
 * Returns the trailing slot for the text input rather than drawing it. The status check runs when
 * the input invokes the lambda, so ERROR shows the critical alert icon and NEUTRAL yields an empty
 * slot, never a null one. The icon has no content description.
 */
@Composable
private fun errorTrailingContent(
    textInputStatus: GenesisInputStatus,
): @Composable () -> Unit =
    {
        if (textInputStatus == ERROR) {
            GenesisIcon(
                GenesisTheme.icons.status.alertFill,
                tint = GenesisTheme.colors.critical.icon,
                modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                contentDescription = null,
            )
        }
    }

/**
 * Callers own the state and all callbacks. initialCode matters only in the Failed branch, the one
 * place it is forwarded to the form.
 */
@Composable
fun WalletCardAddCreditScreen(
    state: State<AddCreditUiState>,
    onNavigateUp: () -> Unit,
    onAddCreditClicked: (String) -> Unit,
    onCreditAdded: (AddCreditData) -> Unit,
    onInvalidCode: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialCode: String = "",
) {
    // Each branch draws from its own call site, so moving between branches removes the form from
    // composition and drops its remembered code. For example, typing ABC, then Loading, then
    // Loaded shows an empty field again, because the Loaded branch passes no initialCode.
    when (state) {
        is Loading -> WalletCardAddCreditLoadingView(onNavigateUp = onNavigateUp)
        is Loaded -> {
            // apply makes addCreditData and inputError resolve against the loaded
            // AddCreditUiState.
            state.data.apply {
                // This runs as an effect keyed on addCreditData, so onCreditAdded fires once per
                // new addCreditData rather than on every recomposition. The input form is drawn
                // underneath either way.
                LaunchedEffect(addCreditData) {
                    addCreditData?.let { onCreditAdded(it) }
                }
                WalletCardAddCreditLoadedView(
                    onNavigateUp = onNavigateUp,
                    onAddCreditClicked = onAddCreditClicked,
                    status = if (inputError != null) {
                        ERROR
                    } else {
                        NEUTRAL
                    },
                    modifier = modifier,
                    errorMessageRes = inputError?.errorMessageRes,
                )
            }
        }
        is Failed -> {
            // Report the failure and keep showing the code that was entered
            onInvalidCode(stringResource(R.string.wallet_add_credit_error_message))
            // Status stays NEUTRAL here, so the field shows no error icon or label. The failure is
            // surfaced only through onInvalidCode, which receives the already resolved localized
            // string rather than a resource id.
            WalletCardAddCreditLoadedView(
                onNavigateUp = onNavigateUp,
                onAddCreditClicked = onAddCreditClicked,
                status = NEUTRAL,
                initialCode = initialCode,
                modifier = modifier,
            )
        }
        else -> WalletCardAddCreditLoadedView(
            onNavigateUp = onNavigateUp,
            onAddCreditClicked = onAddCreditClicked,
            status = NEUTRAL,
            modifier = modifier,
        )
    }
}

/**
 * Lays out the toolbar, then a weighted column with heading, description, code field and optional
 * error label, then the button row. The weight lets the middle column take the leftover height,
 * which pushes the button to the bottom when the parent gives a bounded height.
 */
@Composable
private fun WalletCardAddCreditLoadedView(
    onNavigateUp: () -> Unit,
    onAddCreditClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = NEUTRAL,
    initialCode: String = "",
    @StringRes errorMessageRes: Int? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        WalletCardAddCreditToolbar(onNavigateUp)

        // Remembered per composition of this view, so typed text survives recomposition but not
        // removal. initialCode is read only on first composition, and later changes to it are
        // ignored.
        var code by remember { mutableStateOf(initialCode) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .weight(1f),
        ) {
            GenesisHeadingText(
                text = stringResource(id = R.string.wallet_add_credit),
                style = LARGE,
                modifier = Modifier
                    .padding(vertical = GenesisTheme.spacing.oneAndHalf),
            )

            GenesisText(
                text = stringResource(id = R.string.wallet_add_credit_description),
                modifier = Modifier.testTag("WALLET_CARD_ADD_CREDIT_SCREEN_DESCRIPTION_TEXT"),
            )

            // The field is controlled: each keystroke writes code, which recomposes both the field
            // and the button, so the button submits the latest text.
            GenesisTextInput(
                value = code,
                onValueChange = {
                    code = it
                },
                placeholder = stringResource(id = R.string.wallet_enter_code),
                status = status,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = GenesisTheme.spacing.one),
                trailingContent = errorTrailingContent(status),
            )

            // Both checks are needed because errorMessageRes is optional. If an error is present
            // but has no message res, only the trailing icon appears.
            if (status == ERROR && errorMessageRes != null) {
                EmptyCodeErrorText(errorMessageRes = errorMessageRes)
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.oneAndHalf,
            ),
        ) {
            // The code is not checked here; an empty field sends an empty string to
            // onAddCreditClicked.
            AddCreditButton(onAddCreditClicked, code)
        }
    }
}

/**
 * Shown for Loading. It keeps the toolbar, so navigating up stays available while the spinner is
 * centred in the remaining space.
 */
@Composable
private fun WalletCardAddCreditLoadingView(
    onNavigateUp: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WalletCardAddCreditToolbar(onNavigateUp)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.testTag("WALLET_CARD_ADD_CREDIT_SCREEN_LOADING_TAG"),
                color = GenesisTheme.colors.interactive.actionPrimary,
            )
        }
    }
}

/**
 * Uses the critical icon colour so the label matches the alert icon from errorTrailingContent. It
 * shows whatever message res it is given, not only an empty-code message.
 */
@Composable
private fun EmptyCodeErrorText(@StringRes errorMessageRes: Int) {
    GenesisInputLabel(
        text = stringResource(id = errorMessageRes),
        modifier = Modifier.testTag("WALLET_CARD_ADD_CREDIT_SCREEN_ERROR_TEXT_TAG"),
        style = TextStyle(
            color = GenesisTheme.colors.critical.icon,
        ),
    )
}

/**
 * Shared by the loading and form views. The elevation is zero, and the test tag lets UI tests
 * locate the bar.
 */
@Composable
private fun WalletCardAddCreditToolbar(onNavigateUp: () -> Unit) {
    GenesisTopAppBar(
        {},
        Modifier
            .testTag("WALLET_CARD_ADD_CREDIT_SCREEN_TOP_BAR_TAG"),
        false,
        onNavigateUp,
        elevation = 0.dp,
    )
}

@Composable
private fun AddCreditButton(
    onAddCreditClicked: (String) -> Unit,
    code: String,
) {
    // The click lambda captures code from the current composition. Typing recomposes
    // AddCreditButton with the new value, so a press always sends the text currently in the field.
    GenesisButton(
        onClick = { onAddCreditClicked(code) },
        text = stringResource(id = R.string.wallet_add_credit),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("WALLET_CARD_ADD_CREDIT_SCREEN_ADD_CREDIT_BUTTON"),
    )
}
