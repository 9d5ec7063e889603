/*
 * Gives the communication preference screens the drawable resource IDs of their three icons.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R

object CPLibraryDrawables {
    @DrawableRes
    val chevronDown: Int = R.drawable.cp_library_ic_chevron_down

    @DrawableRes
    val close: Int = R.drawable.cp_library_ic_close

    @DrawableRes
    val energySavingsLeaf: Int = R.drawable.cp_library_energy_savings_leaf
}
