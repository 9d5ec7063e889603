/*
 * Full-screen, pinch-zoomable image viewer that loads its picture from whichever intent extras are
 * present: a file path, a URL, a content ID or a Uri. onCreate wires the zoom view to Loupe and
 * reads the crop flag. It then checks each source extra in that fixed order and loads every one
 * present into the same view. Dragging the image away or pressing the home button finishes the
 * activity. Companion helpers build and start the intent for a content ID, a Uri or a URL; none of
 * them sets the crop flag or a file path.
 */
package life.league.core.internal.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.igreenwood.loupe.Loupe
import life.league.core.base.PrivacyLockActivity
import life.league.core.internal.databinding.ActivityImageViewerBinding
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadFile
import life.league.genesis.core.extension.loadFileNoCrop
import life.league.genesis.core.extension.loadUrl

/**
 * Pass one of the following extras when launching this activity:
 * [EXTRA_CONTENT_ID]
 * [EXTRA_URL]
 * [EXTRA_FILE_PATH]
 * [EXTRA_URI]
 */
internal class ImageViewerActivity : PrivacyLockActivity() {
  private lateinit var binding: ActivityImageViewerBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityImageViewerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Loupe handles zoom and drag; only its dismiss callback acts, closing the activity when the
    // image is swiped away.
    Loupe.create(binding.zoomView, binding.layout) {
      onViewTranslateListener =
        object : Loupe.OnViewTranslateListener {
          override fun onDismiss(view: ImageView) {
            finish()
          }
          override fun onRestore(view: ImageView) {}
          override fun onStart(view: ImageView) {}
          override fun onViewTranslate(view: ImageView, amount: Float) {}
        }
    }

    // Defaults to true when absent, and only affects the file path and content ID sources; URLs
    // and Uris are loaded without this choice.
    val isCropEnabled = intent.getBooleanExtra(EXTRA_CROP_ENABLED, true)

    getStringExtraSafely(intent, EXTRA_FILE_PATH)?.let { filePath ->
      if (isCropEnabled) {
        binding.zoomView.loadFile(filePath)
      } else {
        binding.zoomView.loadFileNoCrop(filePath)
      }
    }
    getStringExtraSafely(intent, EXTRA_URL)?.let { url ->
      binding.zoomView.loadUrl(url)
    }
    getStringExtraSafely(intent, EXTRA_CONTENT_ID)?.let { contentId ->
      if (isCropEnabled) {
        binding.zoomView.loadContent(contentId)
      } else {
        binding.zoomView.loadContentNoCrop(contentId)
      }
    }
    // API 33 and up use the typed getParcelableExtra; earlier versions go through the deprecated
    // untyped extras lookup.
    val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      getUriSafelyAboveTiramisu(intent, EXTRA_URI)
    } else {
      getUriSafely(intent, EXTRA_URI)
    }
    uri?.let {
      binding.zoomView.setImageURI(uri)
    }
  }

  /**
   * android.R.id.home is the action bar's up button; here it closes the viewer rather than
   * navigating to a parent screen.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Returns null when the key is absent, so a missing source is simply skipped.
   */
  private fun getStringExtraSafely(intent: Intent, extra: String): String? =
    if (intent.hasExtra(extra)) intent.getStringExtra(extra) else null

  private fun getUriSafely(intent: Intent, extra: String): Uri? =
    if (intent.hasExtra(extra)) {
      @Suppress("DEPRECATION")
      (intent.extras?.get(extra) as Uri)
    } else {
      null
    }

  @RequiresApi(Build.VERSION_CODES.TIRAMISU)
  private fun getUriSafelyAboveTiramisu(intent: Intent, extra: String): Uri? {
    return if (intent.hasExtra(extra)) {
      intent.getParcelableExtra(extra, Uri::class.java)
    } else {
      null
    }
  }

  /**
   * EXTRA_URI is private, so a Uri source can only arrive through showImageWithUri.
   */
  companion object {
    /**
     * Load an image from a [Uri] object using the key [EXTRA_URI]
     */
    private const val EXTRA_URI = "uri"

    /**
     * Load an image from a content ID using the key [EXTRA_CONTENT_ID]
     */
    const val EXTRA_CONTENT_ID = "content_id"

    /**
     * Boolean specifying whether image crop is enabled. Defaults to true.
     */
    const val EXTRA_CROP_ENABLED = "crop_enabled"

    /**
     * Load an image from a URL using the key [EXTRA_URL]
     */
    const val EXTRA_URL = "url"

    /**
     * Load an image from a file path using the key [EXTRA_FILE_PATH]
     */
    const val EXTRA_FILE_PATH = "file_path"

    fun showImageWithContentId(context: Context, contentId: String) {
      val intent = Intent(context, ImageViewerActivity::class.java)
      intent.putExtra(EXTRA_CONTENT_ID, contentId)
      context.startActivity(intent)
    }

    fun showImageWithUri(context: Context, uri: Uri) {
      val intent = Intent(context, ImageViewerActivity::class.java)
      intent.putExtra(EXTRA_URI, uri)
      context.startActivity(intent)
    }

    fun showImageWithUrl(context: Context, url: String) {
      val intent = Intent(context, ImageViewerActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      context.startActivity(intent)
    }
  }
}
