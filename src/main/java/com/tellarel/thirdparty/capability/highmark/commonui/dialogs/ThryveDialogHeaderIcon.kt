/*
 * Names a drawable resource for a dialog header and its tint color.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

public data class ThryveDialogHeaderIcon(
    @DrawableRes val icon: Int,
    val tint: Color
)
