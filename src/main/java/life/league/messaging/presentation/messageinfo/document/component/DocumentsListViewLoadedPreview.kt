/*
 * Shows a design-time preview of the documents list in its loaded state with two sample documents.
 * A fixed Loaded state sits in a MutableStateFlow that is never updated, and actions go to a no-op
 * handler, so taps in the preview change nothing. The list is wrapped in a provider that supplies
 * StubActivityRegistry as the activity result registry owner, which a preview has no activity to
 * provide.
 */
package life.league.messaging.presentation.messageinfo.document.component

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow

import life.league.core.observable.Loaded
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsState
import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel

@Composable
@Preview
private fun DocumentsListViewLoadedPreview() {
    // Only the month is overridden, so year, day and time come from the current clock; March has
    // 31 days, so any current day of month stays valid.
    val calendar = Calendar.getInstance().apply { set(Calendar.MONTH, Calendar.MARCH) }
    val date = calendar.time

    CompositionLocalProvider(
        LocalActivityResultRegistryOwner provides StubActivityRegistry()
    ) {
        DocumentsListView(
            documentsInfoListState = MutableStateFlow(
                Loaded(
                    MessageInfoDocumentsState(
                        documents = listOf(
                            DocumentUIModel(
                                id = "0001",
                                name = "Latest blood test",
                                modifiedDate = date
                            ),
                            DocumentUIModel(
                                id = "0002",
                                name = "Letter from specialist",
                                modifiedDate = date
                            )
                        )
                    )
                )
            ),
            modifier = Modifier.fillMaxSize(),
            dispatch = ::ignoreActions
        )
    }
}

/**
 * Private top-level functions are file-scoped, so each sibling preview file can declare its own
 * ignoreActions without a clash.
 */
private fun ignoreActions(action: MessageInfoDocumentsActions) {}
