/*
 * Builds a NormalImageBanner and sets a title and a drawable-resource image source. It runs the
 * resource-loading callbacks in start-then-stop order. It then checks the title text, that the
 * description is hidden while unset and carries its text once set, and that the image's drawable
 * was created from ic_close.
 */
package life.league.genesis.commons.widget.banner

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.imagepager.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NormalImageBannerTest {

    @Test
    fun showsItsTextsAndADrawableResourceSourceAndHidesBlankText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = NormalImageBanner(activity)

        banner.setTitleText("Redeem your points")
        banner.setExternalImageSource(ImageSource.DrawableResSource(R.drawable.ic_close))
        // The loading callbacks are called directly, in started-then-stopped order, with null
        // passed to the stop callback.
        banner.onResourceLoadingStarted()
        banner.onResourceLoadingStopped(null)

        assertEquals("Redeem your points", banner.findViewById<TextView>(R.id.title)!!.text.toString())
        // No description has been set yet, so the view must be hidden.
        assertFalse(banner.findViewById<TextView>(R.id.description)!!.isVisible)
        banner.setDescriptionText("Points never expire")
        // Only the text is checked after setting, not the visibility.
        assertEquals("Points never expire", banner.findViewById<TextView>(R.id.description)!!.text.toString())
        val image = banner.findViewById<ImageView>(R.id.image)!!
        assertNotNull(image.drawable)
        // Robolectric's drawable shadow records the resource id the drawable was built from.
        assertEquals(R.drawable.ic_close, shadowOf(image.drawable).createdFromResId)
    }
}
