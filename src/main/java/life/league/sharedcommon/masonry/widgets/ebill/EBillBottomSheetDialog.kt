/*
 * Shows the e-bill screen as a full-screen modal bottom sheet and turns its "go to e-bill home"
 * action into a deeplink call. The target URL comes from a string resource and is handed to the
 * caller's deeplinkHandler, so this composable never navigates by itself. Dismissal is left to the
 * caller through onDismissRequest.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import app.datetime.backgroundPrimaryColor
import app.datetime.noPaddingValues
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory
import life.league.sharedcommon.theme.HighmarkThemeProvider

@Composable
fun EBillBottomSheetDialog(
    onDismissRequest: () -> Unit,
    deeplinkHandler: (String) -> Unit
) {
    // Read once per composition here so that the viewModel call inside the sheet content resolves
    // its ViewModel with this factory.
    val factory = rememberActivityViewModelFactory()

    // Resolved outside the sheet lambda so that it can serve as a remember key below.
    val ssoUrl = stringResource(id = R.string.highmark_ebill_sso_url)
    GenesisModalBottomSheet(
        layout = SheetLayout.Fullscreen,
        onDismissRequest = onDismissRequest,
        contentPadding = GenesisTheme.noPaddingValues()
    ) {
        // viewModel(factory) returns the ViewModel already held by the nearest
        // ViewModelStoreOwner, or builds one with the factory, so reopening the sheet in the same
        // owner reuses its state.
        EBillBottomScreen(
            modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor),
            viewModel = viewModel(factory = factory),
            navigateToEBillHome = remember(deeplinkHandler, ssoUrl) {
                {
                    // Keyed on both handler and URL, the lambda keeps the same identity across
                    // recompositions and is rebuilt only when either of them changes.
                    deeplinkHandler(ssoUrl)
                }
            }
        )
    }
}

/**
 * Renders the sheet once for each theme from HighmarkThemeProvider, with callbacks that do
 * nothing.
 */
@Preview
@Composable
private fun EBillBottomSheetDialogPreview(
    @PreviewParameter(HighmarkThemeProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        EBillBottomSheetDialog(
            onDismissRequest = {},
            deeplinkHandler = {}
        )
    }
}
