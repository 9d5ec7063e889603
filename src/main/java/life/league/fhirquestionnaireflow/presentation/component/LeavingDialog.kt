/*
 * Shows a modal alert whose title, description and discard label come from the flow's configured
 * strings, with a Cancel button beside it. Each button only calls its callback, and the dialog
 * never hides itself, so the caller must stop showing it in response.
 */
package life.league.fhirquestionnaireflow.presentation.component

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import life.league.fhirquestionnaireflow.AppResources
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton

/**
 * Three callbacks keep discard, explicit cancel and passive dismissal apart, so the caller can
 * react differently to each.
 */
@Composable
fun LeavingDialog(
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onDiscardConfirmed: () -> Unit
) {
    // Because dismissOnBackPress and dismissOnClickOutside are both true, a back press or a tap
    // outside the dialog calls onDismiss, not onCancel.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            GenesisButton(
                text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertActionButton),
                style = ButtonStyle.Minimal,
                onClick = { onDiscardConfirmed() }
            )
        },
        dismissButton = {
            GenesisButton(
                text = stringResource(AppResources.string.core_cancel),
                style = ButtonStyle.Minimal,
                onClick = { onCancel() }
            )
        },
        title = {
            Text(text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertTitle))
        },
        text = {
            Text(text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertDescription))
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
    )
}
