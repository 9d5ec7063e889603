/*
 * Gives NavController one extension per health destination. Each builds its path through
 * HealthDeepLinker.HealthPaths and hands it to the shared private navigateToDeeplink helper, which
 * forwards to the core Activity extension. The flags chosen for each destination decide whether
 * the target replaces the current screen and whether it opens as a new task. The Boolean result
 * reports whether navigation ran.
 */
package life.league.healthprofile.contract.health.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.extension.navigateToDeeplink
import life.league.core.util.Log

private const val TAG: String = "HealthNavigator"

/**
 * Renames its flags for the core call: shouldUseNavigateUp becomes replace and showBottomNavBar
 * becomes newTask. Returns false when the controller's context is not an Activity or when the
 * Activity call yields null.
 */
private fun NavController?.navigateToDeeplink(
    deepLink: String,
    shouldUseNavigateUp: Boolean = false,
    showBottomNavBar: Boolean = false,
    options: NavOptions? = null,
): Boolean = if (this != null) {
    (context as? Activity)?.navigateToDeeplink(
        url = deepLink,
        replace = shouldUseNavigateUp,
        newTask = showBottomNavBar,
        navController = this,
        navOptions = options
    ) ?: false
} else {
    // A null controller is logged with the url in the extra map instead of being thrown, and the
    // caller gets false.
    Log.e(TAG, "NavController is null", null, true, mapOf("url" to deepLink))
    false
}

fun NavController.navigateToHealth(checkResults: NavOptions? = null): Boolean {
    // This is the only destination opened with showBottomNavBar true, so it reaches the core call
    // with newTask set.
    return navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.Health.construct(),
        shouldUseNavigateUp = false,
        showBottomNavBar = true,
        options = checkResults
    )
}

fun NavController.navigateToHealthProfile(checkResults: NavOptions? = null): Boolean {
    return navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.HealthProfile.construct(),
        shouldUseNavigateUp = false,
        options = checkResults
    )
}

/**
 * Example: moduleId m1, retakeAssessment false, campaign c9 and activity a3 target
 * .../questions/m1?retake_assessment=false&campaign_id=c9&activity_id=a3, with replace set.
 */
fun NavController.navigateToHealthProfileBuilder(
    moduleId: String,
    retakeAssessment: Boolean,
    campaign: String,
    activity: String,
    navigateToNextAction: NavOptions? = null,
): Boolean = navigateToDeeplink(
    deepLink = HealthDeepLinker.HealthPaths.HealthProfileBuilder.construct(
        moduleId,
        retakeAssessment,
        campaign,
        activity
    ),
    shouldUseNavigateUp = true,
    options = navigateToNextAction
)

fun NavController.navigateToWellnessStationInsights(navigateToNextAction: NavOptions? = null): Boolean =
    navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.WellnessStationInsights.construct(),
        shouldUseNavigateUp = true,
        options = navigateToNextAction
    )


fun NavController.navigateToLearnMoreBottomSheet(addRecentReading: Boolean,navigateToNextAction: NavOptions? = null) = navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.HealthProfileLearnMore.construct(addRecentReading),
        shouldUseNavigateUp = false,
    options = navigateToNextAction
)

fun NavController.navigateToDigitalPharmacy(navigateToNextAction: NavOptions? = null) = navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.DigitalPharmacy.construct(),
        shouldUseNavigateUp = true,
        options = navigateToNextAction
)
/**
 * The station number becomes the final path segment, so 4 gives /app/health-station/qr-flow/4.
 */
fun NavController.navigateToWellnessStationFlow(station : Int, checkResults: NavOptions? = null): Boolean {
    return navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.HealthProfileConnectStationOrAddReading.construct(station),
        shouldUseNavigateUp = false,
        options = checkResults
    )
}

fun NavController.navigateToHealthSolutionCategory(
    categorySlug: String,
    checkResults: NavOptions? = null,
) : Boolean {
    return navigateToDeeplink(
        deepLink = HealthDeepLinker.HealthPaths.HealthSolutionCategory.construct(categorySlug),
        shouldUseNavigateUp = false,
        options = checkResults
    )
}
