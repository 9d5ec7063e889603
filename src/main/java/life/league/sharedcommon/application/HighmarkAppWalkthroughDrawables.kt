/*
 * Holds the drawable resource ids for the app walkthrough images as one value, each defaulting to
 * a bundled icon, so callers override only the images they replace.
 */
package life.league.sharedcommon.application

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.sharedcommon.R

@Immutable
public data class HighmarkAppWalkthroughDrawables(

    @DrawableRes
    val appWalkthroughInsuranceClaim: Int = R.drawable.ic_app_walkthrough_insurance_claim,

    @DrawableRes
    val appWalkthroughMedicalCard: Int = R.drawable.ic_app_walkthrough_medical_card,

    @DrawableRes
    val appWalkthroughFindProvider: Int = R.drawable.ic_app_walkthrough_find_provider,

    @DrawableRes
    val appWalkthroughVirtualCare: Int = R.drawable.ic_app_walkthrough_virtual_care,

    @DrawableRes
    val appWalkthroughBuildingNewHabits: Int = R.drawable.ic_app_walkthrough_build_new_habits,

    @DrawableRes
    val appWalkthroughSupportMedia: Int = R.drawable.ic_app_walkthrough_support_media,

    @DrawableRes
    val appWalkthroughPersonalRecommendation: Int = R.drawable.ic_app_walkthrough_personal_recommendation,

)
