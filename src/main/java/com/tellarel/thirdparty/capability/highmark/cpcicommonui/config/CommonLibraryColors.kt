package com.tellarel.thirdparty.capability.highmark.cpcicommonui.config

import androidx.compose.ui.graphics.Color
import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIColors

/** The verification dialogs' colours: the common UI palette (CommonUIColors.ColorValues). */
object CommonLibraryColors {
    val cpErrorColor = Color(CommonUIColors.ColorValues.errorColor)
}
