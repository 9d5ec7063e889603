/*
 * Holds the text styles for heading levels one to six, whose font sizes the heading processing
 * reads. A non-null typeface for a level replaces the bold fallback for that level.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Typeface
import androidx.compose.ui.text.TextStyle

data class HtmlHeadingStyles(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    // Optional custom typefaces that override the default bold if provided.
    val h1Typeface: Typeface? = null,
    val h2Typeface: Typeface? = null,
    val h3Typeface: Typeface? = null,
    val h4Typeface: Typeface? = null,
    val h5Typeface: Typeface? = null,
    val h6Typeface: Typeface? = null
)
