/*
 * Runs a download action for an engine node. It marks the node as loading, fetches the URL through
 * the repository on the given dispatcher inside the view's coroutine scope, and streams the body
 * into a cache file. It then passes that file to the file-save controller so the user picks where
 * to keep it. Loading is stored per node id as a MasonryDownloadActionState. It is cleared before
 * the save prompt and on every error that has a node id. All failures show the same generic error
 * modal.
 */
package life.league.home.engine.actions

import android.content.Context
import java.io.File
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import life.league.core.util.StringProvider
import life.league.home.R
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.repository.MasonryRepository
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryFileSaveStateController
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

class MasonryDownloadAction(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val applicationContext: Context,
    private val stringProvider: StringProvider,
    private val masonryRepository: MasonryRepository
) : MasonryEngineAction<MasonryDownloadAction.Payload>() {

    companion object {
        private const val TAG = "MasonryDownloadAction"
        const val ACTION_TYPE_DOWNLOAD = "download"
        private const val TEMP_FILE_PREFIX = "temp_download_"
        /**
         * The payload's mimeType is sent under the Accept header, asking the server for that
         * content type.
         */
        private const val MIME_TYPE_HEADER_KEY = "Accept"
    }

    /**
     * fileName is used twice: its last path segment goes into the temp file name, and the full
     * value is the suggested save name.
     */
    data class Payload(
        val url: String,
        val fileName: String,
        val mimeType: String,
    ) : MasonryEngineActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        node: MasonryEngineNode?
    ) {
        val nodeId = node?.id

        // Catches anything thrown inside the launched coroutine, including from the fold
        // callbacks, then logs it and falls back to the error modal and a cleared loading flag.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            MasonryLogger.e(TAG, "Unhandled coroutine exception for nodeId: $nodeId", throwable)
            handleError(stateController, nodeId)
        }

        // Without a node there is no id to key loading state on, so only the modal is shown and no
        // download starts.
        if (nodeId == null) {
            MasonryLogger.e(TAG, "Download action invoked without a valid node for url: ${payload.url}.")
            handleError(stateController, nodeId)
            return
        }
        // Set before launching; every later branch either resets it directly or does so through
        // handleError.
        updateLoadingState(stateController, nodeId, isLoading = true)

        // Work is tied to the view-scoped coroutine scope, and errorHandler is added to its
        // context alongside the dispatcher.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher + errorHandler) {
            val dynamicHeaders = mapOf(MIME_TYPE_HEADER_KEY to payload.mimeType)
            masonryRepository.downloadFile(payload.url, dynamicHeaders)
                .fold(
                    onSuccess = { responseBody ->
                        processDownloadResponse(stateController, responseBody, payload.fileName, nodeId)
                    },
                    onFailure = { error ->
                        MasonryLogger.e(TAG, "Download failed from repository for nodeId: $nodeId. $error")
                        handleError(stateController, nodeId)
                    }
                )
        }
    }

    private fun processDownloadResponse(
        stateController: MasonryEngineStateController,
        responseBody: ResponseBody,
        fileName: String,
        nodeId: String
    ) {
        // The timestamp separates repeated downloads of the same name, and File(fileName).name
        // drops directory parts. For example, "a/b/report.pdf" at 123 ms becomes
        // "temp_download_123_report.pdf".
        val tempFileName = "$TEMP_FILE_PREFIX${System.currentTimeMillis()}_${File(fileName).name}"
        val tempFile = File(applicationContext.cacheDir, tempFileName)

        // Copy the response body into a temporary cache file before asking the user where to save it.
        runCatching {
            // use closes both source and sink even when writeAll throws, so the failure branch can
            // delete the partial file.
            responseBody.source().use { source ->
                tempFile.sink().buffer().use { sink ->
                    sink.writeAll(source)
                }
            }
            tempFile
        }.fold(
            onSuccess = { savedFile ->
                updateLoadingState(stateController, nodeId, isLoading = false)
                promptUserToSaveFile(
                    stateController = stateController,
                    tempFile = savedFile,
                    fileName = fileName,
                    nodeId = nodeId
                )
            },
            onFailure = { e ->
                MasonryLogger.e(TAG, "Failed to save to temp cache for nodeId: $nodeId", e)
                if (tempFile.exists() && !tempFile.delete()) {
                    MasonryLogger.e(TAG, "Failed to delete temporary file: ${tempFile.absolutePath}")
                }
                handleError(stateController, nodeId)
            }
        )
    }

    private fun promptUserToSaveFile(
        stateController: MasonryEngineStateController,
        tempFile: File,
        fileName: String,
        nodeId: String
    ) {
        // Each prompt gets a fresh random requestId; the trailing lambda receives the save result.
        stateController.fileSaveController().requestFileSave(
            requestId = UUID.randomUUID().toString(),
            sourceFile = tempFile,
            suggestedFileName = fileName
        ) { result ->
            try {
                // Only UnexpectedError shows the modal. Other results end quietly, since loading
                // was already cleared before prompting.
                if (result is MasonryFileSaveStateController.FileSaveResult.Failure.UnexpectedError) {
                    handleError(stateController, nodeId)
                }
            } finally {
                // Runs whatever the result, even if handleError throws, so the cache copy does not
                // outlive the prompt.
                if (tempFile.exists() && !tempFile.delete()) {
                    MasonryLogger.e(TAG, "Failed to delete temporary file: ${tempFile.absolutePath}")
                }
            }
        }
    }

    /**
     * With a null nodeId only the modal is shown and no loading state is touched.
     */
    private fun handleError(stateController: MasonryEngineStateController, nodeId: String? = null) {
        stateController.modalController().showModal(
            title = stringProvider.getString(R.string.masonry_download_action_generic_error_heading),
            body = stringProvider.getString(R.string.masonry_download_action_generic_error_body),
            buttonText = stringProvider.getString(R.string.masonry_download_action_generic_error_cta_label),
        )
        nodeId?.let {
            updateLoadingState(stateController, it, isLoading = false)
        }
    }

    private fun updateLoadingState(stateController: MasonryEngineStateController, nodeId: String, isLoading: Boolean) {
        // Replaces the node's extension state with a new object; isLoading is its only field.
        stateController.extensionController().updateState(nodeId, MasonryDownloadActionState(isLoading))
    }
}
