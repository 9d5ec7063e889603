package com.tellarel.thirdparty.capability.highmark.disclaimers.config

import androidx.annotation.DrawableRes

import com.tellarel.thirdparty.capability.highmark.disclaimers.R

/**
 * Drawables for disclaimers, where leftArrow defaults to the library's bundled left_arrow_icon
 * resource ID.
 */
data class DisclaimersDrawables(
    @DrawableRes val leftArrow: Int = R.drawable.left_arrow_icon
)
