/*
 * Shows an HTML string as styled text in Compose by parsing it into a Spanned once per distinct
 * input and placing it in a platform TextView whose links respond to taps.
 */
package life.league.genesis.commons.compose.component.richtext

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import life.league.genesis.commons.widget.text.tag.GenesisTagHandler
import life.league.genesis.core.extension.setTestTagId

@Composable
fun RichText(
  modifier: Modifier = Modifier,
  htmlText: String,
  imageGetter: Html.ImageGetter,
  handler: Html.TagHandler? = GenesisTagHandler(LocalContext.current),
) {
  // Only htmlText is the key, so passing a new imageGetter or handler with the same text reuses
  // the earlier parse.
  val spanned = remember(htmlText) {
    HtmlCompat.fromHtml(
      htmlText,
      HtmlCompat.FROM_HTML_MODE_COMPACT,
      imageGetter,
      handler
    )
  }

  val disableGesturesModifier = modifier
    .setTestTagId("RichText")

  AndroidView(
    factory = { createLinkTextView(it) },
    modifier = disableGesturesModifier,
    update = { textView ->
      textView.text = spanned
    }
  )
}

// TextView whose links in the rendered HTML can be clicked
private fun createLinkTextView(context: Context): TextView {
  val linkView = android.widget.TextView(context)
  // Without this, link spans display but do not react to clicks.
  linkView.movementMethod = LinkMovementMethod.getInstance()
  return linkView
}
