/*
 * Groups three Compose colors, for links, background and faded content, each replaceable per
 * instance.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.config

import androidx.compose.ui.graphics.Color

data class MeltaTorColors(
    val linkColor: Color = Color(0xFF0074C9),
    val bgColor: Color = Color(0xFFEAF5FD),
    val fadedColor: Color = Color(0xFF5A656D),
)
