/*
 * Bundles the drawable resource IDs for the top image, document icon, arrows and empty-data image,
 * defaulting to the module's own R drawables so callers can swap any one.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.config

import androidx.annotation.DrawableRes

import com.tellarel.thirdparty.capability.highmark.meltator.R

data class MeltaTorDrawables(
    @DrawableRes val topImage: Int = R.drawable.top_image,
    @DrawableRes val documentIcon: Int = R.drawable.document_icon,
    @DrawableRes val rightArrow: Int = R.drawable.right_arrow,
    @DrawableRes val rightIndicator: Int = R.drawable.right_indicator,
    @DrawableRes val noDataImage: Int = R.drawable.no_data_icon,
)
