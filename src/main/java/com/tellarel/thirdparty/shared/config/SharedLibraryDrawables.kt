/*
 * Holds the drawable resource for the more-options icon, defaulting to the library's own resource.
 */
package com.tellarel.thirdparty.shared.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.valrevio.shared.R

data class SharedLibraryDrawables(
    @DrawableRes val moreOption: Int = R.drawable.shared_library_more_options
)
