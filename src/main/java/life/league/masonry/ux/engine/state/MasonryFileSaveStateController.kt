package life.league.masonry.ux.engine.state

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import okio.buffer
import okio.sink
import okio.source

/**
 * Manages the state and interaction with the SAF CreateDocument picker for saving a file.
 */
class MasonryFileSaveStateController {

    private lateinit var coroutineScope: CoroutineScope
    @VisibleForTesting
    internal lateinit var createDocumentLauncher: ActivityResultLauncher<String>
    @VisibleForTesting
    internal lateinit var applicationContext: Context

    // Queue to track the order of requests initiated to the picker
    @VisibleForTesting
    internal val activeRequestOrderQueue: ArrayDeque<String> by lazy { ArrayDeque() }

    // Maps a unique request ID to its corresponding source File
    @VisibleForTesting
    internal val currentSourceFiles = ConcurrentHashMap<String, File>(emptyMap())

    // Maps request ID to the final save completion callback
    @VisibleForTesting
    internal val onFileSavedCallbacks = ConcurrentHashMap<String, (FileSaveResult) -> Unit>(emptyMap())

    /**
     * Each request's callback receives exactly one of these when the picker returns or the launch
     * fails.
     */
    sealed class FileSaveResult {
        /** File copy was successful. */
        data object Success : FileSaveResult()

        sealed class Failure : FileSaveResult() {
            /** User cancelled the file picker. */
            data object UserCancelled : Failure()
            /** The source file provided was null after the picker returned a valid URI. */
            data object InvalidSourceFile : Failure()
            /** Failed to copy the file due to an I/O error. Contains the destination URI. */
            data class IOError(val exception: IOException, val uri: Uri?) : Failure()
            /** Failed to open the output stream for the destination URI. */
            data class OutputStreamError(val uri: Uri) : Failure()
            /** Failed to copy the file due to a security exception (e.g., lack of write permission). Contains destination URI. */
            data class SecurityError(val exception: SecurityException, val uri: Uri) : Failure()
            /** Failed to copy the file due to an unexpected error. Contains destination URI. */
            data class UnexpectedError(val exception: Throwable, val uri: Uri?) : Failure()
            /** Failed to launch the file picker. */
            data class LaunchFailure(val exception: Throwable) : Failure()
        }
    }

    /**
     * Internal copy outcome. processCopyOperation maps it to FileSaveResult and adds the
     * destination URI.
     */
    private sealed class CopyResult {
        data class Success(val bytesCopied: Long) : CopyResult()
        data object OutputStreamError : CopyResult()
        data class IOError(val exception: IOException) : CopyResult()
        data class SecurityError(val exception: SecurityException) : CopyResult()
        data class UnexpectedError(val exception: Throwable) : CopyResult()
    }

    private companion object {
        const val TAG = "MasonryFilePickerSaveStateController"
    }

    /**
     * Clears the tracked source file and the on file saved callback for a given request ID.
     * Call this after a file save operation has definitively completed or been cancelled for the request.
     */
    private fun clearRequestData(requestId: String) {
        onFileSavedCallbacks.remove(requestId)
        currentSourceFiles.remove(requestId)
        // Note: activeRequestOrderQueue is managed by requestFileSave and handlePickerResult
    }

    private fun copyFileToUri(sourceFile: File, destinationUri: Uri): CopyResult {
        // Every exception becomes a CopyResult, so the coroutine never fails. IOException and
        // SecurityException are caught before the Throwable fallback.
        return try {
            val outputStream = applicationContext.contentResolver.openOutputStream(destinationUri)
                ?: return CopyResult.OutputStreamError
            val bytesCopied = copySourceToDestination(sourceFile, outputStream)
            CopyResult.Success(bytesCopied)
        } catch (ioException: IOException) {
            CopyResult.IOError(ioException)
        } catch (securityException: SecurityException) {
            CopyResult.SecurityError(securityException)
        } catch (throwable: Throwable) {
            CopyResult.UnexpectedError(throwable)
        }
    }

    private fun copySourceToDestination(sourceFile: File, destinationStream: OutputStream): Long {
        // The buffered sink is closed first, which flushes it, and only then is the content
        // resolver stream closed. The result is the byte count from writeAll.
        return destinationStream.use { outputStream ->
            val sink = outputStream.sink().buffer()
            val source = sourceFile.source().buffer()
            sink.use {
                source.use {
                    sink.writeAll(source)
                }
            }
        }
    }

    /**
     * Main entry point for UI to initialize the controller.
     */
    @Composable
    fun Initialize(scope: CoroutineScope) {
        coroutineScope = scope
        // The application context outlives this composable and is what the copy uses to open the
        // destination.
        applicationContext = LocalContext.current.applicationContext
        // The launcher must be registered during composition, so Initialize has to run before
        // requestFileSave; until then launch throws and the request ends as LaunchFailure.
        createDocumentLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.CreateDocument("*/*")
        ) { uri: Uri? ->
            handlePickerResult(uri)
        }
    }

    private fun processCopyOperation(
        requestId: String,
        sourceFile: File,
        destinationUri: Uri,
        callback: ((FileSaveResult) -> Unit)?
    ) {
        // launch does not switch dispatcher, so the copy runs on whatever dispatcher the scope
        // uses.
        coroutineScope.launch {
            when (val result = copyFileToUri(sourceFile, destinationUri)) {
                is CopyResult.Success -> {
                    MasonryEngineLogger.d(TAG, "File copy successful for requestId: $requestId.Bytes copied: ${result.bytesCopied} to uri: $destinationUri")
                    callback?.invoke(FileSaveResult.Success)
                }
                is CopyResult.OutputStreamError -> {
                    MasonryEngineLogger.e(TAG, "Failed to open OutputStream for $destinationUri for requestId: $requestId")
                    callback?.invoke(FileSaveResult.Failure.OutputStreamError(uri = destinationUri))
                }
                is CopyResult.IOError -> {
                    MasonryEngineLogger.e(TAG, "IOException during file copy to $destinationUri for requestId: $requestId", result.exception)
                    callback?.invoke(FileSaveResult.Failure.IOError(exception = result.exception, uri = destinationUri))
                }
                is CopyResult.SecurityError -> {
                    MasonryEngineLogger.e(TAG, "SecurityException during file copy to $destinationUri for requestId: $requestId", result.exception)
                    callback?.invoke(FileSaveResult.Failure.SecurityError(exception = result.exception, uri = destinationUri))
                }
                is CopyResult.UnexpectedError -> {
                    MasonryEngineLogger.e(TAG, "Unexpected exception during file copy to $destinationUri for requestId: $requestId", result.exception)
                    callback?.invoke(FileSaveResult.Failure.UnexpectedError(exception = result.exception, uri = destinationUri))
                }
            }
            // Data is cleared only after the callback has run, for every copy outcome.
            clearRequestData(requestId)
        }
    }

    @VisibleForTesting
    internal fun handlePickerResult(destinationUri: Uri?) {
        // ArrayDeque.removeFirst throws on an empty deque, so a picker result with no pending
        // request is dropped here.
        if (activeRequestOrderQueue.isEmpty()) {
            // In case too many picker result calls are invoked for some reason
            MasonryEngineLogger.d(TAG, "handleFileSaveResult called but activeRequestOrderQueue is empty. Ignoring.")
            return
        }

        // Results are matched to requests strictly in launch order. Each result consumes one
        // queued id, whether it is a cancel or a save.
        val requestId = activeRequestOrderQueue.removeFirst() // Consume the next available request ID
        val sourceFile = currentSourceFiles[requestId]
        val callback = onFileSavedCallbacks[requestId]

        // A null URI is checked before the source file, so a cancellation reports UserCancelled
        // even when the file entry is gone.
        if (destinationUri == null) {
            MasonryEngineLogger.d(TAG, "File save cancelled by user for requestId: $requestId")
            callback?.invoke(FileSaveResult.Failure.UserCancelled)
            clearRequestData(requestId)
            return
        }

        if (sourceFile == null) {
            MasonryEngineLogger.e(TAG, "Source file was null for requestId: $requestId after picker result, uri: $destinationUri.")
            callback?.invoke(FileSaveResult.Failure.InvalidSourceFile)
            clearRequestData(requestId)
            return
        }

        processCopyOperation(requestId, sourceFile, destinationUri, callback)
    }

    /**
     * Initiates the file save process by launching the CreateDocument picker.
     */
    fun requestFileSave(
        requestId: String,
        sourceFile: File,
        suggestedFileName: String,
        onSaveCompleted: (FileSaveResult) -> Unit // This callback reports the overall outcome
    ) {
        // Store callback and source file keyed by the new requestId
        onFileSavedCallbacks[requestId] = onSaveCompleted
        // Entries are stored before launch so the picker result can find them. A repeated
        // requestId replaces the earlier file and callback, and the queue then holds the id twice.
        currentSourceFiles[requestId] = sourceFile

        // Add the requestId to the tail of the queue. This is the request we launch now.
        activeRequestOrderQueue.addLast(requestId)

        // runCatching also catches an uninitialized launcher, which turns it into LaunchFailure.
        runCatching { createDocumentLauncher.launch(suggestedFileName) }
            .onFailure { e ->
                MasonryEngineLogger.e(TAG, "Failed to launch file picker for requestId: $requestId", e)
                // If launch fails, remove this specific request from the order queue if it's still there
                // This handles the case where this call is not first in the queue.
                // Note: This assumes requestId is the last one if launch fails, which it is.
                if (activeRequestOrderQueue.lastOrNull() == requestId) {
                    // Only the tail is removed, and only when it is this request, so earlier
                    // pending requests keep their queue position.
                    activeRequestOrderQueue.removeLast()
                }
                // Clear data for the failed request
                clearRequestData(requestId)
                // The callback runs after the request data is cleared, so it cannot see its own
                // stale entries.
                onSaveCompleted(FileSaveResult.Failure.LaunchFailure(e))
            }
    }
}
