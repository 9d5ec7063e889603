package com.tellarel.thirdparty.capability.highmark.communicationpreferences.config

import androidx.compose.ui.graphics.Color
import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIColors

/** The communication preference screens' colours: the common UI palette (CommonUIColors.ColorValues). */
object CPLibraryColors {
    val cpPrimaryTextColor = Color(CommonUIColors.ColorValues.primaryTextColor)
    val cpSecondaryTextColor = Color(CommonUIColors.ColorValues.secondaryTextColor)
    val cpDisabledColor = Color(CommonUIColors.ColorValues.disabledColor)
    /** The terms card's outline: the palette's disabled grey. */
    val borderColor = Color(CommonUIColors.ColorValues.disabledColor)
}
