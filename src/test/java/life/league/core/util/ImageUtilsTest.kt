/*
 * Checks that ImageUtils.compressImageFile, given a temporary .jpg that holds only text, reports a
 * failure through its callback and leaves the file's text unchanged.
 */
package life.league.core.util

import java.io.File
import life.league.health.awaitOnMainLooper
import life.league.networking.callback.RequestCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    @Test
    fun aFileThatDoesNotDecodeIsReportedAndKept() {
        // As a device's decoder does, a file that is no image decodes to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val file = File.createTempFile("photo", ".jpg").apply { writeText("not an image") }
        var failure: String? = null

        ImageUtils.compressImageFile(file, object : RequestCallback<File>() {
            override fun onSuccess(response: File?) {}
            override fun onFailure(errorMessage: String?) { failure = errorMessage }
        })
        // The failure can arrive after compressImageFile returns, so the test waits until
        // onFailure has stored a non-null message before it reads the file back.
        awaitOnMainLooper { failure != null }

        assertEquals("not an image", file.readText())
    }
}
