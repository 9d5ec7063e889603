/*
 * Bundles the newsletter link and background colors, each with a default that callers can
 * override.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.config

import androidx.compose.ui.graphics.Color

data class NewsLetterColors(
    val linkColor: Color = Color(0xFF0074C9),
    val bgColor: Color = Color(0xFFEAF5FD)
)
