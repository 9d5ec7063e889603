package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import app.datetime.actionPrimaryColor
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.core.theme.GenesisTheme
import textcolors.textColor

/**
 * A Composable function that renders an HTML string using Android's Html.fromHtml.
 *
 * @param modifier The modifier for the Composable.
 * @param htmlContent The HTML string to render.
 * @param style The text style for the rendered text.
 * @param linkColor The color of any clickable links.
 * @param onLinkClick A lambda function to execute when a link is clicked.
 */
@Composable
fun WyHtmText(
    modifier: Modifier = Modifier,
    htmlContent: String,
    style: TextStyle = TextStyle(color = GenesisTheme.textColor()),
    linkColor: Color = GenesisTheme.actionPrimaryColor(),
    onLinkClick: ((String) -> Unit)? = null
) {
    val modifiedContent = with(BulletTagHandler) { htmlContent.replaceListTags() }

    // Replace the default URL spans so link clicks go through onLinkClick
    val spannable = Html.fromHtml(modifiedContent, null, BulletTagHandler())
        .let { spannedText ->
            val spannableString = SpannableString(spannedText)
            // Every URLSpan in the whole text is swapped in place for a ClickableURLSpan with the
            // same URL and range.
            spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                .forEach { span ->
                    val start = spannableString.getSpanStart(span)
                    val end = spannableString.getSpanEnd(span)
                    // Start and end are read before removeSpan, because a removed span no longer
                    // reports its position and would give -1.
                    spannableString.removeSpan(span)
                    spannableString.setSpan(
                        ClickableURLSpan(span.url, onLinkClick),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            spannableString
        }

    // The factory runs once per view, so the size and colors set there stay fixed; text is set in
    // update so new htmlContent reaches the view.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Size is in sp and does not follow the style's fontSize.
                setTextSize(16f)
                setTextColor(style.color.toArgb())
                setLinkTextColor(linkColor.toArgb())
            }
        },
        update = {
            it.text = spannable
            it.movementMethod = LinkMovementMethod.getInstance()
        },
        modifier = modifier
    )
}
