/*
 * Shows a loaded message thread: a toolbar, a reversed lazy list of messages with a footer for
 * older-message loading, and a snackbar when sending fails. User actions and list-position changes
 * are turned into MessageViewActions sent through the dispatcher, and the list is drawn only from
 * the MessageViewState passed back in. Attachments are queued in the system DownloadManager, and
 * the enqueued id is dispatched. A broadcast receiver then matches finished downloads against the
 * state's downloadFiles map and dispatches DownloadFinished. Older messages are requested when the
 * list reaches its end and either it can scroll or exactly MESSAGES_OFFSET messages are known.
 */
package life.league.messaging.presentation.messageview.component

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.Log
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.messaging.R
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.AddMessageViewState
import life.league.messaging.presentation.messageview.MessageSnackbarType
import life.league.messaging.presentation.messageview.MessageViewActions
import life.league.messaging.presentation.messageview.MessageViewState
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.utils.isFirstItemVisible
import life.league.messaging.utils.isScrolledToEnd

/**
 * Compared by exact equality with the size of messagesIdMap in shouldFetchOldMessages, so a list
 * that cannot scroll still pages only when it holds exactly this many ids.
 */
private const val MESSAGES_OFFSET = 10
private const val TAG = "MessageViewScreen"

@Composable
internal fun MessageViewLoadedContent(
    messageViewState: MessageViewState,
    addMessageState: AddMessageViewState,
    dispatcher: (MessageViewActions) -> Unit,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState = rememberLazyListState(),
    context: Context = LocalContext.current,
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    // With reverseLayout the item at index 0 is drawn at the bottom, so this pairs the list-state
    // check with a non-empty message list; keying on messageViewState rebuilds the derived state
    // for each new state object.
    val lastMessageVisible: Boolean by remember(messageViewState) {
        derivedStateOf {
            listState.isFirstItemVisible() && messageViewState.messages.isNotEmpty()
        }
    }

    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Starts listening once when the Column enters composition and again only if the key
        // changes.
        LaunchedEffect(this) {
            dispatcher(MessageViewActions.ListenForNewMessages)
        }
        // Ids of -1 or below, or ids not recorded in downloadFiles, are ignored, so completed
        // downloads this screen did not enqueue do not dispatch DownloadFinished.
        FileDownloadBroadCastReceiver("android.intent.action.DOWNLOAD_COMPLETE") { id, uri ->
            if (id > -1 && messageViewState.downloadFiles.containsKey(id)) {
                messageViewState.downloadFiles[id]?.let { document ->
                    dispatcher(MessageViewActions.DownloadFinished(uri, document))
                }
            }
        }

        // True unless every item already fits inside the viewport
        val canBeScrolled: Boolean by remember {
            // Remembered without keys and reads listState.layoutInfo, so it recomputes on every
            // layout pass. Example: 3 items of height 100 at offsets 0, 100 and 200, viewport 0 to
            // 800; the first is index 0 at offset 0, the last is index 2 and 200+100 <= 800, so
            // the result is false.
            derivedStateOf {
                with(listState.layoutInfo) {
                    if (this.totalItemsCount == 0) {
                        false
                    } else {
                        val firstItem = this.visibleItemsInfo.first()
                        val lastItem = this.visibleItemsInfo.last()

                        val viewportHeight = this.viewportEndOffset + this.viewportStartOffset

                        !(firstItem.index == 0 &&
                                firstItem.offset == 0 &&
                                lastItem.index + 1 == this.totalItemsCount &&
                                lastItem.offset + lastItem.size <= viewportHeight)
                    }
                }
            }
        }

        // Paired with the effect below: it scrolls to index 0 and only then dispatches
        // NavigationToBottomComplete, because animateScrollToItem suspends until the scroll ends.
        val navigateToBottom by remember(messageViewState) {
            derivedStateOf {
                messageViewState.navigateToBottom
            }
        }

        LaunchedEffect(navigateToBottom) {
            if (navigateToBottom) {
                listState.animateScrollToItem(0)
                dispatcher(MessageViewActions.NavigationToBottomComplete)
            }
        }

        // Remembered without keys; it follows listState only, so it changes as the user scrolls.
        val endOfListReached: Boolean by remember {
            derivedStateOf {
                listState.isScrolledToEnd()
            }
        }

        // Empty strings stand in for a missing threadState, so the toolbar click handler below
        // does nothing while there is no description.
        val threadDescription = messageViewState.threadState?.description ?: ""
        val threadName = messageViewState.threadState?.threadName ?: ""

        MessageViewToolbar(
            {
                dispatcher(MessageViewActions.NavigationClicked)
            },
            modifier = Modifier.fillMaxWidth(),
            title = threadName,
            subTitle = threadDescription,
            testTag = "NavBar",
            onToolbarClick = {
                if (threadDescription.isNotNullOrEmpty()) {
                    // Opening thread info also requires a non-temporary thread and showThreadInfo
                    // set in state.
                    messageViewState.threadState?.apply {
                        if (!this.isTempThread() && messageViewState.showThreadInfo) {
                            dispatcher(MessageViewActions.NavigateToMessageInfo(participants))
                        }
                    }
                }
            }
        )

        // Kept as a State object so the lazy content reads its current value when it builds the
        // footer item.
        val oldMessagesState = remember(messageViewState) {
            derivedStateOf { messageViewState.oldMessagesState }
        }

        val messageLoaded = messageViewState.messages

        // Keyed on both the visibility flag and the message list, so messages that arrive while
        // the bottom is visible are also hidden from the new-messages icon and marked read.
        LaunchedEffect(lastMessageVisible, messageLoaded) {
            if (lastMessageVisible) {
                val threadId = messageViewState.threadState?.threadId
                if (threadId.isNotNullOrEmpty()) {
                    Log.d(TAG, "MessageViewScreen: bottom ")
                    dispatcher(MessageViewActions.HideNewMessagesIcon)
                    dispatcher(MessageViewActions.MarkAsRead(messageViewState.threadState?.threadId ?: ""))
                }
            }
        }
        // Loads older messages once the end of the list is reached
        LaunchedEffect(endOfListReached) {
            // canBeScrolled is read when this effect starts, so a layout change alone does not
            // re-trigger paging; only a change of endOfListReached does.
            val threadId = messageViewState.threadState?.threadId
            if (shouldFetchOldMessages(
                    endOfListReached,
                    threadId,
                    canBeScrolled,
                    messageViewState.messagesIdMap.size
                )
            ) {
                Log.d(TAG, " top end of list reached  ")
                // A null threadState ends the effect without dispatching.
                val currentThread =
                    messageViewState.threadState ?: return@LaunchedEffect
                dispatcher(MessageViewActions.LoadOldMessages(currentThread))
            }
        }

        val threadUIStyle: ThreadUIStyle? = messageViewState.threadUIStyle

        // Nothing is drawn for the list while threadUIStyle is null.
        threadUIStyle?.let {
            val arrangement = when (it) {
                ThreadUIStyle.BUBBLE -> Arrangement.Bottom
                ThreadUIStyle.BOXED -> Arrangement.Top
            }

            // Remembering the content lambda on these keys keeps the same lambda for LazyColumn
            // until the state, style, context or dispatcher changes.
            val lazyListContent: LazyListScope.() -> Unit = remember(
                messageViewState, threadUIStyle, context, dispatcher
            ) {
                {
                    // Items are keyed by message id; LazyColumn requires the keys to be unique,
                    // and the keys let item state follow a message when new ones are inserted.
                    itemsIndexed(
                        items = messageViewState.messages,
                        key = { _, item -> item.id },
                    ) { messageIndex, messageItem ->
                        val onRequestDownload = remember(context, dispatcher) {
                            { document: DocumentUIModel ->
                                showDownloadingToast(context)
                                // Order: toast, FileDownload, then enqueue; the enqueued id is
                                // passed on through AddToDownloadList, and the receiver above acts
                                // only on ids found in downloadFiles.
                                dispatcher(MessageViewActions.FileDownload)
                                downloadFile(
                                    context,
                                    document,
                                ) { id, doc ->
                                    dispatcher(
                                        MessageViewActions.AddToDownloadList(
                                            id,
                                            doc.fileNameWithExtension,
                                            doc.isImage
                                        )
                                    )
                                }
                            }
                        }
                        // If the context is not an Activity, the click does nothing.
                        val onDeepLinkClick: (String) -> Unit = remember(context) {
                            { url: String ->
                                (context as? Activity)?.navigateToDeeplink(url, true, false)
                            }
                        }
                        MessageItemView(
                            messageItem,
                            messageIndex,
                            messageViewState,
                            threadUIStyle,
                            onRequestDownload,
                            onDeepLinkClick,
                        )
                    }

                    // Items after the messages sit at the visual top of a reversed list, so the
                    // retry or loading row appears above the oldest message.
                    when (oldMessagesState.value) {
                        is Failed -> {
                            item {
                                MessageViewErrorOldState {
                                    messageViewState.threadState?.apply {
                                        dispatcher(MessageViewActions.LoadOldMessages(this))
                                    }
                                }
                            }
                        }

                        is Loading -> {
                            item {
                                MessageViewLoadedContentLoadingItem()
                            }
                        }

                        is Uninitialized,
                        is Loaded -> {
                            // Do nothing
                        }
                    }
                }
            }

            // weight(1f) gives the list the height left after the toolbar inside the Column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                state = listState,
                reverseLayout = true,
                verticalArrangement = arrangement,
                content = lazyListContent,
            )
        }

        // Only a Failed posting state reacts; each new Failed instance restarts the effect once.
        when (val messageState = addMessageState.postingMessage) {
            is Failed -> {
                LaunchedEffect(messageState) {
                    dispatcher(MessageViewActions.UpdateSendMessageState(Uninitialized()))
                    // The snackbar runs in the outer scope because resetting to Uninitialized
                    // recomposes this branch away and cancels the LaunchedEffect, which would
                    // otherwise cut the snackbar short.
                    coroutineScope.launch {
                        showSnackbar(snackbarHostState, MessageSnackbarType.UNABLE_SEND)
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}

/**
 * Needs endOfListReached and a non-empty thread id. Beyond that, either the list can scroll, or
 * the id map holds exactly MESSAGES_OFFSET entries. Example: end reached, id "t1", not scrollable,
 * 10 ids gives true; 9 ids gives false.
 */
private fun shouldFetchOldMessages(
    endOfListReached: Boolean,
    threadId: String?,
    canBeScrolled: Boolean,
    messageSize: Int
): Boolean {
    return (endOfListReached && threadId.isNotNullOrEmpty() && canBeScrolled)
            || (endOfListReached
            && threadId.isNotNullOrEmpty()
            && messageSize == MESSAGES_OFFSET)
}

/**
 * Shown before the download is queued, as a long toast.
 */
private fun showDownloadingToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.messaging_downloading),
        Toast.LENGTH_LONG
    ).show()
}

/**
 * rememberUpdatedState lets the registered receiver always call the latest callback without
 * registering again. The effect registers again only when context or action change, and
 * unregisters on dispose.
 */
@Composable
fun FileDownloadBroadCastReceiver(
    systemAction: String,
    onFileDownload: (Long, Uri) -> Unit,
) {
    val context = LocalContext.current
    val currentOnSystemEvent by rememberUpdatedState(onFileDownload)

    DisposableEffect(context, systemAction) {
        val intentFilter = IntentFilter(systemAction)
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // A missing intent or extra yields -1, which the caller's id check rejects.
                val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
                // DownloadManager returns no URI for a download that did not finish successfully,
                // so failed downloads never reach the callback.
                downloadManager.getUriForDownloadedFile(downloadId)?.let {
                    currentOnSystemEvent(downloadId, it)
                }
            }
        }
        // Exported so broadcasts sent from outside the app, such as the system download-complete
        // action, are delivered.
        ContextCompat.registerReceiver(
            context,
            broadcast,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        onDispose {
            context.unregisterReceiver(broadcast)
        }
    }
}

/**
 * Copies the WebView cookies for the document URL into a Cookie header. The file is saved to the
 * public Downloads folder under its own name, with a notification that stays after completion, and
 * metered networks are allowed.
 */
private fun createRequest(context: Context, model: DocumentUIModel): DownloadManager.Request =
    DownloadManager.Request(Uri.parse(model.url))
        .setTitle(model.fileNameWithExtension)
        .setDescription(context.getString(R.string.messaging_notification_description))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .addRequestHeader(
            "Cookie",
            CookieManager.getInstance().getCookie(model.url)
        )
        .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            model.fileNameWithExtension
        )
        .setAllowedOverMetered(true)

private fun downloadFile(
    context: Context,
    model: DocumentUIModel,
    downloading: (Long, DocumentUIModel) -> Unit,
) {
    val request = createRequest(context, model)
    // Extra headers from the model are added after the Cookie header from createRequest.
    model.downloadHeaders.forEach { header ->
        request.addRequestHeader(header.key, header.value)
    }
    Log.i("downloadDoc", "Headers ${model.downloadHeaders}")
    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The id returned by enqueue is the one later delivered in the download-complete broadcast.
    val id: Long = downloadManager.enqueue(request)
    downloading.invoke(id, model)
    Log.d(TAG, "MessageViewScreen: $id ")
}

private suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarType: MessageSnackbarType,
    onResult: ((SnackbarResult) -> Unit)? = null
) {
    // The enum constant's name is used as the message text; the call suspends until the snackbar
    // is dismissed, then passes the result to onResult if given.
    val snackbarResult = snackbarHostState.showSnackbar(
        message = snackbarType.name
    )
    onResult?.invoke(snackbarResult)
}
