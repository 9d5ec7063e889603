/*
 * Opens files that the system DownloadManager finishes and ties that work to a lifecycle. onCreate
 * registers an activity-result launcher and this receiver for download-complete broadcasts, and
 * onDestroy unregisters the receiver. On a broadcast, a download with both a URI and a MIME type
 * is opened in a viewer, and the nav back stack is popped when the viewer returns. Otherwise
 * reportError reads the download row and, if it failed, logs, shows a toast and pops the back
 * stack. The object must observe the lifecycle before onCreate, so the launcher exists before any
 * broadcast arrives.
 */
package life.league.sharedcommon.ui.webview.authenticated.download

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.Log
import life.league.sharedcommon.R

class HighmarkDownloadBroadcastReceiver @Inject constructor(
    private val downloadManager: DownloadManager,
    private val activity: FragmentActivity,
    private val registry: ActivityResultRegistry,
) : BroadcastReceiver(), DefaultLifecycleObserver {
    private companion object {
        const val TAG = "HighmarkDownloadBroadcastReceiver"
        const val ACTIVITY_LAUNCHER_KEY = "launchPdf"
    }

    /**
     * Assigned in onCreate; a broadcast handled before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadedFileLauncher: ActivityResultLauncher<Intent>

    /**
     * Returns silently when no row matches the id and acts only on STATUS_FAILED, so other
     * statuses do nothing. Any exception while reading columns is logged, not rethrown.
     */
    private fun reportError(downloadId: Long) {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        cursor.use {
            if (!it.moveToFirst()) return
            runCatching {
                val status = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))

                if (status == DownloadManager.STATUS_FAILED) {
                    val reasonHttpCodeColumn = it.getColumnIndex(DownloadManager.COLUMN_REASON)
                    val uriColumn = it.getColumnIndex(DownloadManager.COLUMN_URI)
                    val reasonHttpCode = it.getInt(reasonHttpCodeColumn)
                    // A null URI column is logged as an empty string.
                    val uri = (if (it.isNull(uriColumn)) null else it.getString(uriColumn)) ?: ""

                    Log.e(
                        TAG,
                        "Download Failed",
                        local = false,
                        metaData = mapOf(
                            "reasonHttpCode" to reasonHttpCode.toString(),
                            "uri" to uri,
                        ),
                    )
                    Toast.makeText(activity, R.string.highmark_error_download_failed, Toast.LENGTH_SHORT).show()
                    activity.findNavControllerSafely(R.id.main_nav_host_fragment)?.popBackStack()
                }
            }.onFailure {
                Log.e(TAG, "Failed to report a failure", it, local = false)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)

        // Registering with the owner during onCreate meets the rule that registration happens
        // before the owner is STARTED. The callback ignores the result and only pops the back
        // stack.
        downloadedFileLauncher = registry.register(
            ACTIVITY_LAUNCHER_KEY,
            owner,
            ActivityResultContracts.StartActivityForResult(),
        ) {
            activity.findNavControllerSafely(R.id.main_nav_host_fragment)?.popBackStack()
        }

        // The filter matches only the action, and onReceive does not compare the download id with
        // any id enqueued elsewhere.
        ContextCompat.registerReceiver(
            activity,
            this,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        activity.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // A missing extra gives -1, which the next check rejects.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId < 0) return

        // DownloadManager returns no URI for a download that did not succeed, so failed downloads
        // go to reportError.
        val uri = downloadManager.getUriForDownloadedFile(downloadId)
        val mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)

        if (uri == null || mimeType == null) {
            reportError(downloadId)
        } else {
            val action = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Lets the viewer app read the content URI owned by DownloadManager.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            try {
                downloadedFileLauncher.launch(action)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "Failed to open PDF after downloading it", e)
            }
        }
    }
}
