package com.tellarel.thirdparty.capability.highmark.tobacco.config

import androidx.compose.ui.graphics.Color

/**
 * Color palette used throughout the Tobacco Library UI.
 *
 * @property textError Error text color.
 * @property headingTextColor Heading text color.
 * @property colorGenoa Style guide palette color (Genoa).
 * @property colorLochmara Style guide palette color (Lochmara).
 * @property colorNevada Style guide palette color (Nevada).
 * @property colorOuterSpace Style guide palette color (Outer Space).
 * @property colorBottomText Bottom text color.
 */
data class TobaccoLibraryColors(
    val textError: Color = Color(4291692592L),
    val headingTextColor: Color = Color(3422552064L),
    val colorGenoa: Color = Color(4279604073L),
    val colorLochmara: Color = Color(4278219977L),
    val colorNevada: Color = Color(4284901483L),
    val colorOuterSpace: Color = Color(4281086261L),
    val colorBottomText: Color = Color(3036676096L)
)
