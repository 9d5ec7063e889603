/*
 * Provides the attachment dialogs and the document picker used by the forms. Each dialog
 * composable puts a content composable inside a Compose Dialog that holds a full-width GenesisCard
 * with 16dp padding, and passes its callbacks on to that content. RequestContentDocument registers
 * an OpenDocument launcher and returns the chosen Uri through its callback.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GenesisTheme

/**
 * The preview wraps ToastError in GenesisTheme so that it renders with the theme's styling.
 */
@Composable
@Preview
fun DialogPreview() {
    GenesisTheme {
        ToastError(message = "Missing file")
    }
}

@Composable
fun FileDeleteDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // The Dialog's onDismissRequest fires on a back press or a tap outside the card, which is
    // separate from the buttons inside the content.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            FileDeleteDialogContent(onDismissRequest, onConfirmation)
        }
    }
}

@Composable
fun FileDeletedSuccessDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Only onConfirmation reaches the content, so onDismissRequest runs only on a back press or a
    // tap outside the card.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            FileDeletedSuccessDialogContent(onConfirmation)
        }
    }
}

@Composable
fun FileSizeExceededDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Like the success dialog, the body receives only onConfirmation.
            FileSizeExceededDialogBody(onConfirmation)
        }
    }
}

@Composable
fun RequestContentDocument(onUriSelected: (Uri?) -> Unit) {
    // The launcher is remembered so that one registration survives recomposition. Its callback
    // gets null when the user backs out without picking a document.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        onUriSelected(uri)
    }
    // Opens the document picker for images, PDFs and Word documents once composed
    SideEffect {
        // SideEffect runs after every successful composition, so the picker is launched again each
        // time this composable recomposes.
        launcher.launch(
            arrayOf(
                "image/*",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
    }
}


@Composable
fun ServiceDeleteDialog(onDismissRequest: () -> Unit, onConfirmation: () -> Unit) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Both callbacks go to the body, as in FileDeleteDialog, whereas
            // ServiceDeleteSuccessDialog passes its content only onConfirmation.
            ServiceDeleteDialogBody(onDismissRequest, onConfirmation)
        }
    }
}

@Composable
fun ServiceDeleteSuccessDialog(onDismissRequest: () -> Unit, onConfirmation: () -> Unit) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            ServiceDeleteSuccessContent(onConfirmation)
        }
    }
}
