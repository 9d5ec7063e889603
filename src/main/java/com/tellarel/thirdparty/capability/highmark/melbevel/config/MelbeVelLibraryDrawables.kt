/*
 * Gives the drawable resource ids for the flow's close, navigation, done and step icons, with the
 * library's own drawables as defaults.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.melbevel.R

/**
 * As a data class, it lets callers override single icons through copy or named arguments.
 * MelbeVelLibrary starts with an all-default instance.
 */
data class MelbeVelLibraryDrawables(
    @DrawableRes val close: Int = R.drawable.copay_go_library_close,
    @DrawableRes val stepOneIcon: Int = R.drawable.copay_go_library_step_one_icon,
    @DrawableRes val stepThreeIcon: Int = R.drawable.copay_go_library_step_three_icon,

    @DrawableRes val arrowLeft: Int = R.drawable.copay_go_library_left_arrow_icon,
    @DrawableRes val arrowRight: Int = R.drawable.copay_go_library_right_arrow_icon,
    @DrawableRes val done: Int = R.drawable.copay_go_library_done_icon,

    @DrawableRes val stepFiveIcon: Int = R.drawable.copay_go_library_step_five_icon,
    @DrawableRes val stepTwoIcon: Int = R.drawable.copay_go_library_cost,
    @DrawableRes val virtualVisitIcon: Int = R.drawable.copay_go_library_virtual_visits,
    @DrawableRes val stepFourIcon: Int = R.drawable.copay_go_library_step_four_icon,
)
