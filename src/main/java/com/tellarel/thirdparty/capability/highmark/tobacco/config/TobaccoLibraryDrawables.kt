package com.tellarel.thirdparty.capability.highmark.tobacco.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.tobacco.AppResources

/**
 * Drawable resource IDs used within the Tobacco Library.
 *
 * Consumers can override any icon by providing their own drawable resource.
 *
 * @property calendarEnableIcon Calendar icon when enabled.
 * @property calendarDisableIcon Calendar icon when disabled.
 * @property errorIcon Error indicator icon.
 */
data class TobaccoLibraryDrawables(
    @DrawableRes val calendarEnableIcon: Int = AppResources.drawable.tobacco_library_calendar_enable,
    @DrawableRes val calendarDisableIcon: Int = AppResources.drawable.tobacco_library_calendar_disable,
    @DrawableRes val errorIcon: Int = AppResources.drawable.tobacco_library_error_icon
)
