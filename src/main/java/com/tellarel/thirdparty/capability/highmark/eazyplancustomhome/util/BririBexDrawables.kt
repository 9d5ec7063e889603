/*
 * Gathers the custom home's drawable resource ids and one vector icon in a single object, so
 * screens refer to a role such as welcome, cost or close instead of a resource name. Each id is an
 * Int marked @DrawableRes, so lint checks where it is passed. arrowDown is the only entry that is
 * an ImageVector, taken from the Material filled icons rather than from a resource.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

import androidx.annotation.DrawableRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.R

/** The custom home's images (the copay go set) and its section arrow. */
object BririBexDrawables {
    @DrawableRes val welcome: Int = R.drawable.copay_go_library_step_one_icon
    @DrawableRes val about: Int = R.drawable.copay_go_library_step_four_icon
    @DrawableRes val cost: Int = R.drawable.copay_go_library_cost
    @DrawableRes val perk: Int = R.drawable.copay_go_library_step_three_icon
    @DrawableRes val close: Int = R.drawable.copay_go_library_close
    @DrawableRes val arrowLeft: Int = R.drawable.copay_go_library_left_arrow_icon
    @DrawableRes val arrowRight: Int = R.drawable.copay_go_library_right_arrow_icon
    @DrawableRes val done: Int = R.drawable.copay_go_library_done_icon
    val arrowDown: ImageVector = Icons.Filled.KeyboardArrowDown
}
