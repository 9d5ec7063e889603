/*
 * Turns HTML headings into sized, styled spans in an Editable. replaceHeadingTags first renames h1
 * to h6 tags to custom names, and processHeading then receives each heading twice, once for the
 * opening tag and once for the closing tag. The opening call puts a zero-length AbsoluteSizeSpan
 * at the current end as a marker. The closing call finds that marker, removes it, and styles the
 * text appended since then with the level's size and either its typeface or bold. Both calls need
 * an sp font size, or the heading is left unstyled.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.text.Regex

object HeadingTag {
    internal const val H1_TAG = "genesish1"
    internal const val H2_TAG = "genesish2"
    internal const val H3_TAG = "genesish3"
    internal const val H4_TAG = "genesish4"
    internal const val H5_TAG = "genesish5"
    internal const val H6_TAG = "genesish6"
    private const val TAG = "HeadingTag"

    /**
     * Separates a heading from the text around it. An empty Editable, or one already ending in a
     * newline, gets nothing, so "Intro\n" stays as it is even when doubleNewLine is true, while
     * "Intro" becomes "Intro\n\n".
     */
    private fun appendNewLine(editable: Editable, doubleNewLine: Boolean) {
        // Only append the new line if there isn't already one at the end.
        if (editable.isNotEmpty() && editable.last() != '\n') {
            val newLines = if (doubleNewLine) "\n\n" else "\n"
            editable.append(newLines)
        }
    }

    /**
     * Takes the last span of the given type across the whole text. processHeading treats it as the
     * marker left by the matching opening call.
     */
    private fun <T> getLast(editable: Editable, c: Class<T>): T? {
        val spans: Array<T> = editable.getSpans(0, editable.length, c)
        return spans.lastOrNull() // Return the last element or null if empty
    }

    /**
     * Returns the raw value only for sp units. Em or unspecified sizes give null, which makes
     * processHeading skip both the opening and the closing tag.
     */
    private fun TextUnit.toSpOrNull(): Float? {
        return if (this.type == TextUnitType.Sp) this.value else null
    }

    internal fun processHeading(
        isOpening: Boolean,
        tag: String,
        output: Editable,
        htmHeadingStyles: HtmlHeadingStyles,
        doubleNewLine: Boolean
    ) {
        // Unknown tag names are logged and ignored before the output is changed.
        val fontSize = when (tag) {
            H1_TAG -> htmHeadingStyles.h1.fontSize
            H2_TAG -> htmHeadingStyles.h2.fontSize
            H3_TAG -> htmHeadingStyles.h3.fontSize
            H4_TAG -> htmHeadingStyles.h4.fontSize
            H5_TAG -> htmHeadingStyles.h5.fontSize
            H6_TAG -> htmHeadingStyles.h6.fontSize
            else -> {
                Log.w(TAG, "Unknown tag: $tag")
                return
            }
        }

        val typeface = when (tag) {
            H1_TAG -> htmHeadingStyles.h1Typeface
            H2_TAG -> htmHeadingStyles.h2Typeface
            H3_TAG -> htmHeadingStyles.h3Typeface
            H4_TAG -> htmHeadingStyles.h4Typeface
            H5_TAG -> htmHeadingStyles.h5Typeface
            H6_TAG -> htmHeadingStyles.h6Typeface
            else -> null
        }

        // Sp sizes are scaled by the system display metrics. For instance, 24sp with a scaled
        // density of 2.0 gives 48 pixels, and toInt drops any fraction.
        val spSize = fontSize.toSpOrNull()
        if (spSize != null) {
            // Use the DisplayMetrics from Resources to convert sp to pixels.
            val displayMetrics = Resources.getSystem().displayMetrics
            // TypedValue.applyDimension will convert the sp value to its actual pixel size.
            val pixelSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                spSize,
                displayMetrics
            ).toInt()

            if (isOpening) {
                appendNewLine(output, doubleNewLine)

                // The marker is zero length, which INCLUSIVE_EXCLUSIVE allows. Its start stays at
                // startIndex while heading text is appended, so it records where the heading
                // begins.
                val startIndex = output.length
                output.setSpan(
                    AbsoluteSizeSpan(pixelSize, /* dip = */ false),
                    startIndex,
                    startIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // endIndex is the current end, so the heading covers everything appended between
                // the opening and closing calls.
                val marker = getLast(output, AbsoluteSizeSpan::class.java)
                val endIndex = output.length

                if (marker != null) {
                    val startIndex = output.getSpanStart(marker)
                    // The marker is removed before the checks, so a rejected heading leaves no
                    // stray zero-length span behind.
                    output.removeSpan(marker)

                    if (startIndex < 0) {
                        Log.e(TAG, "Invalid start position: $startIndex")
                        return
                    }

                    // An empty heading such as <h2></h2> leaves start equal to end, so it gets no
                    // styling and no trailing newline.
                    if (startIndex >= endIndex) {
                        Log.w(TAG, "Empty or invalid span: start=$startIndex, end=$endIndex. Skipping.")
                        return
                    }

                    // Remove any existing RelativeSizeSpans in this range.
                    val existingSpans = output.getSpans(startIndex, endIndex, RelativeSizeSpan::class.java)
                    // RelativeSizeSpans in the range are dropped so they cannot scale the absolute
                    // size set below.
                    for (span in existingSpans) {
                        val prop = span.sizeChange
                        Log.d(TAG, "Removing RelativeSizeSpan with proportion: $prop")
                        output.removeSpan(span)
                    }

                    // Apply the dynamic AbsoluteSizeSpan to the target text.
                    output.setSpan(
                        AbsoluteSizeSpan(pixelSize, /* dip = */ false),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // StyleSpan BOLD is used only when the level has no custom typeface.
                    if (typeface != null) {
                        // Apply the custom typeface using our fixed span.
                        output.setSpan(
                            FixedTypefaceSpan(typeface),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // If no custom typeface is available, fall back to synthetic bold.
                        output.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // A newline after the heading keeps the text that follows off the heading's
                    // line and outside its end-exclusive spans.
                    appendNewLine(output, doubleNewLine)
                } else {
                    Log.e(TAG, "No marker span found for closing tag $tag")
                }
            }
        } else {
            Log.w(TAG, "Font size is not in SP units for tag $tag, skipping")
        }
    }


    /**
     * Rewrites tags without regard to case and keeps attributes through the captured group. For
     * example, <H2 class="x"> becomes <genesish2 class="x"> and </h2> becomes </genesish2>.
     */
    fun replaceHeadingTags(html: String): String {
        return html.replace(Regex("(?i)<h1([^>]*)>"), "<${H1_TAG}$1>")
            .replace("(?i)</h1>".toRegex(), "</$H1_TAG>")
            .replace("(?i)<h2([^>]*)>".toRegex(), "<${H2_TAG}$1>")
            .replace("(?i)</h2>".toRegex(), "</$H2_TAG>")
            .replace("(?i)<h3([^>]*)>".toRegex(), "<${H3_TAG}$1>")
            .replace("(?i)</h3>".toRegex(), "</$H3_TAG>")
            .replace("(?i)<h4([^>]*)>".toRegex(), "<${H4_TAG}$1>")
            .replace("(?i)</h4>".toRegex(), "</$H4_TAG>")
            .replace("(?i)<h5([^>]*)>".toRegex(), "<${H5_TAG}$1>")
            .replace("(?i)</h5>".toRegex(), "</$H5_TAG>")
            .replace("(?i)<h6([^>]*)>".toRegex(), "<${H6_TAG}$1>")
            .replace("(?i)</h6>".toRegex(), "</$H6_TAG>")
    }
}
