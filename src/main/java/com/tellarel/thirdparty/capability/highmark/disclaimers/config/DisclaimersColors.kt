/*
 * Theme colors for disclaimers, each defaulting to a fully opaque ARGB value.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.config

import androidx.compose.ui.graphics.Color

data class DisclaimersColors(
    val linkColor: Color = Color(0xFF0074C9),
    val bgColor: Color = Color(0xFFEAF5FD)
)
