/*
 * Builds two shared dialog header icons once, when the class loads, each pairing a drawable id
 * from CommonUIDrawables with a colour from CommonUIColors; every caller gets the same instance.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs;

import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIColors;
import com.tellarel.thirdparty.capability.highmark.commonui.config.CommonUIDrawables;

import org.jetbrains.annotations.NotNull;

public final class CommonAlertIconsKt {
    /**
     * Success pairs the green check with the selection colour; the alert icon below pairs the
     * alert drawable with the action colour.
     */
    @NotNull
    public static final ThryveDialogHeaderIcon successIcon = new ThryveDialogHeaderIcon(CommonUIDrawables.INSTANCE.getCheckGreen(), CommonUIColors.INSTANCE.getCpSelectionColor_0d7_KjU(), null);

    @NotNull
    public static final ThryveDialogHeaderIcon getSuccessIcon() {
        return successIcon;
    }

    @NotNull
    public static final ThryveDialogHeaderIcon alertIcon = new ThryveDialogHeaderIcon(CommonUIDrawables.INSTANCE.getAlert(), CommonUIColors.INSTANCE.getCpActionColor_0d7_KjU(), null);

    @NotNull
    public static final ThryveDialogHeaderIcon getAlertIcon() {
        return alertIcon;
    }
}
