package com.tellarel.thirdparty.valrevio.forms.config

import androidx.compose.ui.graphics.Color

/**
 * Colors are 0xAARRGGBB; alpha 0x70 is 112/255, about 44% opacity.
 */
data class FormsLibraryColors(
    val textError: Color = Color(0xFFCE0830),
    val containerGrayBackground: Color = Color(0x70D9D9D9),
    val dividerColor: Color = Color.Black,
    /** Informational text (the dental form's "attach one item" hint): a readable blue. */
    val textInfo: Color = Color(0xFF1F5DA8),
)
