/*
 * Holds the custom home's fixed ARGB colours for headings, secondary text, arrows, cost item
 * backgrounds and enabled or disabled indicators, used directly instead of a theme.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

import androidx.compose.ui.graphics.Color

/** The custom home's colours. */
object BririBexColors {
    val textHeadingColor = Color(0xFF1A1A1A)
    val textHeadingColor2 = Color(0xFF0074C9)
    val secondaryTextColor = Color(0xFF545454)
    val arrowColor = Color(0xFF1A1A1A)
    val costItemBackground = Color(0xFFF2F2F2)
    val indicatorEnabled = Color(0xFF0074C9)
    val indicatorDisabled = Color(0xFFD6D6D6)
}
