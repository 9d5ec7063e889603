package life.league.sharedcommon.ui.webview.authenticated.download

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The download receiver the authenticated web view observes its lifecycle with: once registered,
 * a finished download opens in a viewer for its type. (A failed one's report reads the download's
 * reason through Cursor.isNull, which Robolectric's download cursor does not implement.)
 */
@RunWith(RobolectricTestRunner::class)
class HighmarkDownloadBroadcastReceiverJobTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val activity = controller.get()
    /**
     * The platform's download manager; Robolectric's query cursor has no media-type column, so the
     * type is read from the request it keeps.
     */
    private val downloads = object : DownloadManager(activity) {
        override fun getMimeTypeForDownloadedFile(id: Long): String? =
            shadowOf(this).getRequest(id)?.let { shadowOf(it).mimeType?.toString() }
    }

    private fun download(status: Int): Long {
        val id = downloads.enqueue(
            DownloadManager.Request(Uri.parse("https://files.example/eob.pdf")).setMimeType("application/pdf")
        )
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(status)
        return id
    }

    private fun complete(id: Long) {
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFinishedDownloadOpensInAViewer() {
        // As AuthenticatedWebViewFragment registers it: an observer of the screen's lifecycle, added
        // while the screen is being created.
        activity.lifecycle.addObserver(HighmarkDownloadBroadcastReceiver(downloads, activity, activity.activityResultRegistry))
        controller.start().resume()

        val id = download(DownloadManager.STATUS_SUCCESSFUL).also(::complete)
        val opened = shadowOf(activity).nextStartedActivityForResult?.intent
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("application/pdf", opened?.type)
        assertEquals(downloads.getUriForDownloadedFile(id), opened?.data) // the downloaded file
        assertNull(ShadowToast.getLatestToast())
    }
}
