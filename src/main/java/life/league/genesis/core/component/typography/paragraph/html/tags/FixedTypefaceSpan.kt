/*
 * Forces one typeface on text for both drawing and measuring, so layout uses the same font metrics
 * the glyphs are drawn with. It also clears synthetic bold so the typeface is shown as given.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FixedTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

        private fun applyTo(paint: TextPaint) {
            // Reset explicit bold flag to avoid synthetic bold.
            paint.isFakeBoldText = false
            paint.typeface = typeface
        }

        override fun updateDrawState(tp: TextPaint) {
            applyTo(tp)
        }

        override fun updateMeasureState(tp: TextPaint) {
            applyTo(tp)
        }
    }
