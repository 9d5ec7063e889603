// Kotlin form of CommonAlertIconsKt.java, which is the decompiled file: its Java calls the header
// icon's constructor with a packed Compose colour, which Java source cannot reach. The success and
// alert header icons the capability dialogs show, as its callers import them.
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.compose.ui.graphics.Color
import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIColors
import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIDrawables

object CommonAlertIconsKt {
    val successIcon = ThryveDialogHeaderIcon(CommonUIDrawables.INSTANCE.checkGreen, Color(CommonUIColors.ColorValues.selectionColor))
    val alertIcon = ThryveDialogHeaderIcon(CommonUIDrawables.INSTANCE.alert, Color(CommonUIColors.ColorValues.actionColor))
}
