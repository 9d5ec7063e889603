package com.tellarel.thirdparty.capability.highmark.cob.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.cob.R

/**
 * Drawable resource IDs used by the COB screens.
 *
 * Every drawable has a default from the library's own resources.
 */
data class COBLibraryDrawables(
    @DrawableRes val startPageIcon: Int = R.drawable.cob_library_start_page_icon,
    @DrawableRes val startPageIconBg: Int = R.drawable.cob_library_start_page_icon_bg,
    @DrawableRes val sectionDividerPageIcon: Int = R.drawable.cob_library_section_divider_page_icon,
    @DrawableRes val sectionDividerPageIconBg: Int = R.drawable.cob_library_section_divider_page_icon_bg,
    @DrawableRes val formClosePageIcon: Int = R.drawable.cob_library_exit_warning,
    @DrawableRes val otherInsuranceStartPageIcon: Int = R.drawable.cob_library_other_insurance_start_page_icon,
    @DrawableRes val otherInsuranceStartPageMiscIcon: Int = R.drawable.cob_library_miscelaine_icon,
    @DrawableRes val rockStartIcon: Int = R.drawable.cob_library_rock_star_icon
)
