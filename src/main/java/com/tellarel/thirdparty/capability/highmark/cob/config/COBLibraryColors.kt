package com.tellarel.thirdparty.capability.highmark.cob.config

import androidx.compose.ui.graphics.Color

/**
 * Colors applied to SDK flows.
 *
 * @param blackColor The black color; defaults to [Color.Black].
 */
data class COBLibraryColors(
    val blackColor: Color = Color.Black
)
