/*
 * Composes the documents list with a flow fixed at Failed, carrying a sample message, and a no-op
 * action handler, giving a failure-state sample. It has no @Preview itself; its registry-providing
 * wrapper in this package renders it.
 */
package life.league.messaging.presentation.messageinfo.document.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.MutableStateFlow

import life.league.core.observable.Failed
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions

@Composable
internal fun DocumentsListViewPreview() {
    DocumentsListView(
        documentsInfoListState = MutableStateFlow(Failed("tst message")),
        modifier = Modifier.fillMaxSize(),
        dispatch = ::ignoreActions
    )
}

private fun ignoreActions(action: MessageInfoDocumentsActions) {}
