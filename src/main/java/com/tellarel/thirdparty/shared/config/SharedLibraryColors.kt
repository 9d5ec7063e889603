/*
 * Holds the library's default colors for error text, gray container backgrounds and dividers;
 * callers can override each one.
 */
package com.tellarel.thirdparty.shared.config

import androidx.compose.ui.graphics.Color

data class SharedLibraryColors(
    val textError: Color = Color(0xFFCE0830),
    val containerGrayBackground: Color = Color(0x70D9D9D9),
    val dividerColor: Color = Color(0xFF000000),
)
