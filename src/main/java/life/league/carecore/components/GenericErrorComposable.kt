/*
 * Shows a generic error either as a full-screen layout with an image, title, message and retry
 * button, or as a dialog built with Dialog.Builder. Both composables log the error once through
 * CareLogger when they enter composition, because their LaunchedEffect is keyed on Unit and so
 * does not run again on recomposition. The screen form reads the message and throwable from a
 * Failed state, while the dialog form takes them as parameters. The dialog composable draws
 * nothing itself: it shows the dialog from a DisposableEffect and dismisses it when it leaves
 * composition.
 */
package life.league.carecore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.carecore.CareLogger
import life.league.carecore.R
import life.league.core.observable.Failed
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenericErrorComposable(
    modifier: Modifier = Modifier,
    submoduleName: String? = null,
    moduleName: String? = null,
    state: Failed<*>? = null,
    retryClicked: () -> Unit,
) {
    // If state changes while the screen stays shown, nothing new is logged; with a null state,
    // both the message and the exception are logged as null.
    LaunchedEffect(Unit) {
        CareLogger.e(
            tag = "GenericErrorComposable",
            message = state?.errorMessage,
            e = state?.throwable,
            submodule = submoduleName,
            module = moduleName
        )
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("GenericErrorComposable"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip this image as decoration.
        Image(
            painter = painterResource(R.drawable.ic_cat_unavailable),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )

        OneAndHalfVerticalSpacer()

        Text(
            text = stringResource(R.string.triage_generic_error_title),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            style = GenesisTheme.typography.headingTwo
        )

        OneVerticalSpacer()

        Text(
            text = stringResource(R.string.triage_generic_error_message),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            textAlign = TextAlign.Center
        )

        OneAndHalfVerticalSpacer()

        // Retry is handed straight to the caller; this composable keeps no state to reset.
        GenesisButton(
            style = ButtonStyle.Secondary,
            onClick = retryClicked
        ) {
            Text(text = stringResource(R.string.triage_generic_error_cta))
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun GenericErrorComposablePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The preview passes no state, so the log call gets null message and throwable.
        GenericErrorComposable(
            retryClicked = {},
        )
    }
}

@Composable
fun GenericErrorDialog(
    errorMessage: String,
    moduleName: String?,
    submoduleName: String? = null,
    throwable: Throwable? = null,
) {
    // As with the screen form, a later change to errorMessage while still composed is not logged
    // again.
    LaunchedEffect(Unit) {
        CareLogger.e(
            tag = "GenericErrorDialog",
            message = errorMessage,
            e = throwable,
            submodule = submoduleName,
            module = moduleName
        )
    }

    val context = LocalContext.current
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the effect block.
    val title = stringResource(R.string.triage_generic_error_title)
    val message = stringResource(R.string.triage_generic_error_message)
    val confirm = stringResource(R.string.triage_generic_error_modal_cta)
    // Because the effect is keyed on Unit, the dialog is built once, and later changes to these
    // strings do not reach a dialog already showing.
    DisposableEffect(Unit) {
        val dialog = Dialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setConfirmButton(confirm)
        dialog.show()
        // Dismissing on dispose keeps the dialog from staying on screen after this composable
        // leaves composition.
        onDispose { dialog.dismiss() }
    }
}
