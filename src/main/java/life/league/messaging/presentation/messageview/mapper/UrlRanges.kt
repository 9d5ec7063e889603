package life.league.messaging.presentation.messageview.mapper

import android.util.Patterns

/** One web address found in a message's text: its characters from start (inclusive) to end (exclusive). */
data class UrlRange(val start: Int, val end: Int, val value: String)

/** The web addresses in text, in order, as Android's web-address pattern finds them. */
fun extractUrlRanges(text: String): List<UrlRange> {
    val matcher = Patterns.WEB_URL.matcher(text)
    return buildList { while (matcher.find()) add(UrlRange(matcher.start(), matcher.end(), matcher.group())) }
}
