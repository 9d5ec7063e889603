package com.tellarel.thirdparty.valrevio.forms.config

import androidx.annotation.DrawableRes
import com.tellarel.thirdparty.capability.highmark.forms.R

/**
 * This class contains all the drawables used within the Forms Library
 */
data class FormsLibraryDrawables(
    @DrawableRes val homePageDisplay: Int = R.drawable.forms_library_forms_home_display,
    @DrawableRes val tabsDownArrow: Int = R.drawable.forms_library_more_down_arrow,
    @DrawableRes val pdfButtonIcon: Int = R.drawable.forms_library_pdf,
    @DrawableRes val onlineButtonIcon: Int = R.drawable.forms_library_online,
    @DrawableRes val fraudAndDiscriminationIcon: Int = R.drawable.forms_library_fraud_and_discrimination_disclaimers_icon,
    @DrawableRes val attachment: Int = R.drawable.forms_library_online_form_attachment,
    @DrawableRes val fileTypeImage: Int = R.drawable.forms_library_file_image,
    @DrawableRes val fileTypePDF: Int = R.drawable.forms_library_file_pdf,
    @DrawableRes val moreOption: Int = R.drawable.forms_library_more_options,
    @DrawableRes val calendarIcon: Int = R.drawable.forms_library_calendar,
    @DrawableRes val addCircle: Int = R.drawable.forms_library_add_circle,
    @DrawableRes val noFormsErrorIcon: Int = R.drawable.forms_library_no_forms_error,
)
