/*
 * Shows an HTML string in Compose through a platform TextView. The markup has its list tags
 * rewritten, is parsed into spanned text, and has every link span replaced by a ClickableURLSpan
 * bound to onUrlClick before the view displays it in the style and link color given.
 */
package com.tellarel.thirdparty.capability.highmark.sul.components

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.datetime.actionPrimaryColor
import colortokens.loContainer
import com.tellarel.thirdparty.capability.highmark.sul.utils.ClickableURLSpan
import com.tellarel.thirdparty.capability.highmark.sul.utils.UnorderedListTagHandler
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ValreVioHtmlTextView(
    modifier: Modifier = Modifier,
    htmlContent: String,
    style: TextStyle = TextStyle(
        color = GenesisTheme.loContainer,
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        lineHeight = 24.sp
    ),
    linkColor: Color = GenesisTheme.actionPrimaryColor,
    onUrlClick: ((String) -> Unit)? = null
) {

    // With the default style, 24 − 16 − 3 gives 5 sp of added spacing, which is converted to
    // pixels with the screen's display metrics.
    val context = LocalContext.current
    // Extra spacing between lines: the line height beyond the font size, never negative
    val lineHeightPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        maxOf(style.lineHeight.value - style.fontSize.value - 3f, 0f),
        context.resources.displayMetrics
    )

    val fixedHtml = with(UnorderedListTagHandler) { htmlContent.replaceListTags() }
    // Compact mode separates block elements with single line breaks, and the null image getter
    // means no images are loaded.
    val spannedText = Html.fromHtml(
        fixedHtml.trimIndent(),
        Html.FROM_HTML_MODE_COMPACT,
        null,
        UnorderedListTagHandler()
    )

    // Copying into a SpannableString makes the spans editable so the links can be replaced.
    val formatted = SpannableString(spannedText)
    val urlSpans = formatted.getSpans(0, formatted.length, URLSpan::class.java)

    urlSpans.forEach {
        // The span's start and end are read before it is removed, because a removed span no longer
        // has a position.
        val start = formatted.getSpanStart(it)
        val end = formatted.getSpanEnd(it)
        formatted.removeSpan(it)
        val url = it.url
        formatted.setSpan(
            ClickableURLSpan(url, onUrlClick),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The factory sets the view's appearance when it is created, and update assigns the text each
    // time it runs.
    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                textSize = style.fontSize.value
                setLineSpacing(lineHeightPx, 1f)
                setTextColor(style.color.toArgb())
                setLinkTextColor(linkColor.toArgb())
            }
        },
        modifier = modifier,
        update = {
            it.text = formatted
            it.movementMethod = LinkMovementMethod.getInstance() // Required for clickable URL
        }
    )
}
