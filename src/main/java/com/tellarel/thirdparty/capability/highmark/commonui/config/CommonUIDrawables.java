/*
 * Exposes the module's drawable ids to the UI through static fields and matching getters on the
 * shared INSTANCE.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.config;

import androidx.annotation.DrawableRes;

import com.tellarel.thirdparty.capability.highmark.commonui.AppResources;

import org.jetbrains.annotations.NotNull;

public final class CommonUIDrawables {
    @NotNull
    public static final CommonUIDrawables INSTANCE = new CommonUIDrawables();

    public CommonUIDrawables() {
    }

    /**
     * Copied from the non-final AppResources field when this class loads, so a later change to
     * that field is not seen here.
     */
    @DrawableRes
    public static final int checkGreen = AppResources.drawable.common_ui_validation_check_green;

    @DrawableRes
    public static final int alert = AppResources.drawable.common_ui_ic_alert;


    public final int getCheckGreen() {
        return checkGreen;
    }

    public final int getAlert() {
        return alert;
    }
}
