/*
 * Renders the documents list for a message-info screen from a StateFlow of
 * State<MessageInfoDocumentsState>, showing a loading view, an error view with retry, or the
 * loaded list. Actions go back out through dispatch: GetDocuments on first composition and on
 * retry, and ClearFileSelected after a selected file is shown in a toast. A modal bottom sheet for
 * adding a file shares one sheetState with the add button and the back handler, and every one of
 * them opens or hides it through a composition-scoped coroutine because show and hide suspend. The
 * three previews feed fixed states with a no-op dispatch.
 */
package life.league.messaging.presentation.messageinfo.document.component

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsState
import life.league.messaging.presentation.messageview.component.AddFileBottomSheet
import life.league.messaging.presentation.messageview.component.DocumentView
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val TAG = "DocumentsListView"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentsListView(
    documentsInfoListState: StateFlow<State<MessageInfoDocumentsState>>,
    modifier: Modifier = Modifier,
    dispatch: (MessageInfoDocumentsActions) -> Unit,
) {
    // Rejecting HalfExpanded in confirmValueChange limits the sheet to Hidden and Expanded, so a
    // drag cannot leave it parked halfway.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    // The key never changes, so this fetch runs once each time the view enters composition and is
    // not repeated on recomposition. Leaving and re-entering composition dispatches GetDocuments
    // again.
    LaunchedEffect(true) {
        dispatch(
            MessageInfoDocumentsActions.GetDocuments
        )
    }
    val coroutineScope = rememberCoroutineScope()
    // Back is intercepted only while the sheet is visible, so the first press hides the sheet.
    // When the sheet is hidden the handler is disabled and back falls through to normal
    // navigation.
    BackHandler(
        enabled = sheetState.isVisible,
        onBack = {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    )
    val context = LocalContext.current
    // Only the top corners are rounded, matching a sheet that rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = GenesisTheme.border.radius.hugeSize,
        topEnd = GenesisTheme.border.radius.hugeSize,
    )

    // The sheet covers the whole screen and overlays the column below when shown. Both selection
    // callbacks only hide the sheet here.
    ModalBottomSheetLayout(
        sheetContent = {
            AddFileBottomSheet(
                sheetState = sheetState,
                onPhotoSelected = {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                },
                onFileSelected = {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                },
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = shape,
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Collection is lifecycle-aware, so state updates are observed only while the
            // lifecycle is at least started. The when covers all four State kinds, and
            // Uninitialized draws nothing.
            when (val state = documentsInfoListState.collectAsStateWithLifecycle().value) {
                is Loaded -> {
                    Log.d("DocumentsListView", "DocumentsListView: ${state.data.selectedFile}")
                    val selectedFile = state.data.selectedFile
                    val selectedImage = state.data.selectedImage
                    // The effect is keyed on selectedFile, so it reruns whenever the value
                    // changes. After the toast it dispatches ClearFileSelected, which should bring
                    // the key back to null. The relaunch with null then does nothing, and picking
                    // the same file again is seen as a fresh change.
                    LaunchedEffect(selectedFile) {
                        if (selectedFile != null) {
                            Toast.makeText(context, "file Selected $selectedFile", Toast.LENGTH_SHORT).show()
                            dispatch(MessageInfoDocumentsActions.ClearFileSelected)
                        }
                    }
                    // Unlike the file effect, nothing clears selectedImage here, so the toast
                    // shows only when the value changes. Selecting an equal image twice in a row
                    // keeps the key the same and shows no second toast.
                    LaunchedEffect(selectedImage) {
                        if (selectedImage != null) {
                            Toast.makeText(context, "file Selected $selectedImage", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The test tag lets UI tests find this add-document button. Clicking it
                    // expands the bottom sheet.
                    GenesisButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(GenesisTheme.spacing.oneAndHalf)
                            .testTag("ADD_DOCUMENT_CTA"),
                        style = ButtonStyle.Primary,
                        onClick = {
                            coroutineScope.launch {
                                sheetState.show()
                            }
                        }
                    ) {
                        Text(
                            text = stringResource(id = R.string.documents_cta),
                            style = GenesisTheme.typography.buttonOne,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Only the list receives the caller's modifier, with a small top gap added.
                    // The outer Column and the button ignore it.
                    LazyColumn(
                        modifier = modifier
                            .padding(top = GenesisTheme.spacing.half),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // One DocumentView is drawn per document in list order. An empty list
                        // leaves only the add button on screen.
                        items(state.data.documents) { document ->
                            Column {
                                DocumentView(
                                    document = document,
                                    modifier = Modifier.padding(
                                        horizontal = GenesisTheme.spacing.oneAndHalf
                                    ),
                                )
                            }
                        }
                    }
                }
                is Loading -> {
                    LoadingView()
                }
                is Failed -> {
                    // Retry sends the same GetDocuments action as the first load, so the state
                    // holder decides what happens on a repeat request.
                    ErrorView(onRetry = { dispatch(MessageInfoDocumentsActions.GetDocuments) })
                }
                is Uninitialized -> Unit // Empty View
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Document list", showSystemUi = true)
fun PreviewDocumentList(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // The preview uses the mock loaded state with a no-op dispatch, so the initial
        // GetDocuments and ClearFileSelected have no effect.
        val documents =
            MutableStateFlow<State<MessageInfoDocumentsState>>(MessageInfoDocumentsState.mockLoaded())
        DocumentsListView(
            documentsInfoListState = documents,
            modifier = Modifier,
            dispatch = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Document list preview with loading", showSystemUi = true)
fun PreviewDocumentListLoading(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // A fixed Loading value keeps the preview on the loading view.
        val documents =
            MutableStateFlow<State<MessageInfoDocumentsState>>(Loading())
        DocumentsListView(
            documentsInfoListState = documents,
            modifier = Modifier,
            dispatch = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Document list preview with error", showSystemUi = true)
fun PreviewDocumentListError(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // Failed with a null errorMessage exercises the error view. Its retry calls the no-op
        // dispatch.
        val documents: MutableStateFlow<State<MessageInfoDocumentsState>> =
            MutableStateFlow(Failed(errorMessage = null))
        DocumentsListView(
            documentsInfoListState = documents,
            modifier = Modifier,
            dispatch = {},
        )
    }
}
