/*
 * Renders optional HTML text for the rewards program overview in two ways. The compact variant
 * hosts a RichText view inside Compose and strips the outer paragraph tag first. The legacy
 * variant uses GenesisParagraphText, opens tapped links with a view intent, then calls onClick.
 * Both emit nothing when text is null.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

@Composable
fun RewardsProgramCompactRichText(
    text: String?,
    modifier: Modifier = Modifier,
    gravity: Int? = null,
    onClick: (() -> Unit)? = null,
    backgroundColor: Int = colorResource(id = android.R.color.transparent).hashCode()
) {
    // A null text leaves no view at all, while an empty string still creates the view.
    text?.let {
        // The factory builds the view once, and update sets text, background, gravity and listener
        // again on each recomposition, so changed parameters reach the existing view.
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = ::RichText,
            update = {
                it.setTextFromHtmlModeCompact(trimParagraphs(text))
                it.setBackgroundColor(backgroundColor)
                it.setTextGravity(gravity)
                it.setOnClickListener(onClick)
            }
        )
    }
}

@Composable
fun RewardsProgramLegacyRichText(
    text: String?,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    onClick: (() -> Unit)? = null
) {
    text?.let {
        GenesisParagraphText(
            text = it,
            modifier = modifier,
            onHtmlLinkClick = { link: GenesisHtmlLink? ->
                link?.let {
                    // onClick runs after this step even when the tapped link is null.
                    openWebPage(url = it.url, context = context)
                }
                onClick?.invoke()
            }
        )
    }
}

/**
 * Parses the URL and starts a view intent. If no installed activity can handle it, the error is
 * logged as a warning and the tap does nothing.
 */
private fun openWebPage(url: String, context: Context) {
    val webpage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.w("RewardsProgramRichText", "No activity found to open link", e)
    }
}

// Strips a leading <p ...> tag and a trailing </p> so the text renders without paragraph margins
private fun trimParagraphs(text: String): String =
    text.replaceFirst(regex = "^<p[^>]*>".toRegex(), "").removeSuffix("</p>")
