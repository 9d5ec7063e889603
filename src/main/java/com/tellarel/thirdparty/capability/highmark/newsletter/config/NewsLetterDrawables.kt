/*
 * Bundles drawable resource IDs for the newsletter header image and right arrow, defaulting to
 * this module's resources, which callers can replace.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.newsletter.R

data class NewsLetterDrawables(
    @DrawableRes val headerImage: Int = R.drawable.newsletter_top_image,
    @DrawableRes val rightArrow: Int = R.drawable.right_arrow
)
