/*
 * Choices for laying out a dialog's action buttons vertically or horizontally.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs;

public enum DialogActionsDisplayType {
    VERTICAL,
    HORIZONTAL
}
