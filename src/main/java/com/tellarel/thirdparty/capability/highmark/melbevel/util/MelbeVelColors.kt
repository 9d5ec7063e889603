package com.tellarel.thirdparty.capability.highmark.melbevel.util

import androidx.compose.ui.graphics.Color

/**
 * MelbeVel's own colours (written from its callers: the service cards' title and subtitle). The
 * heading blue is the one the custom home's cards use (BririBexColors.textHeadingColor2).
 */
object MelbeVelColors {
    val textHeadingColor2 = Color(0xFF0074C9)
}
