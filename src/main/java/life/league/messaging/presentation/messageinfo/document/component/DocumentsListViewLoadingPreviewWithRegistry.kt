/*
 * Registers a preview of the loading-state list inside a provider that supplies
 * StubActivityRegistry as the activity result registry owner, which the unannotated loading
 * composable does not set up itself.
 */
package life.league.messaging.presentation.messageinfo.document.component

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DocumentsListViewLoadingPreviewWithRegistry() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides StubActivityRegistry()) {
        DocumentsListViewLoadingPreview()
    }
}
