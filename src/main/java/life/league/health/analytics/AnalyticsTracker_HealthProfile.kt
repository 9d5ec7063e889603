/*
 * Builds analytics events for the health profile, assessment questionnaire and wellness station
 * screens, as extension functions on AnalyticsTracker. Most functions pass a screen name and a
 * property map to one of the private helpers near the end. Those helpers pick the event name from
 * Event and call trackHealthAssessmentsEvent, which writes screen_name and product_area "health
 * assessments" first and then overlays the caller's properties, so a caller can replace either
 * default. A few functions call viewScreen, trackEvent or trackAnalyticsEvent directly and so skip
 * those defaults. No state is kept between calls, so they can be made in any order.
 */
package life.league.health.analytics

import androidx.annotation.VisibleForTesting
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.removeNullPairs
import life.league.health.model.profile.HealthNeedRecommendation
import life.league.health.model.profile.HealthSolutionCategory

/**
 * Screen views
 */
fun AnalyticsTracker.viewHealthSolutionCategory(categoryName: String) {
    // Goes through viewScreen rather than trackScreenViewEvent, so no screen_name or product_area
    // properties are added. The category name is appended to the label, so "Sleep" gives "Health
    // Category - Sleep".
    viewScreen("Health Category - " + categoryName)
}

fun AnalyticsTracker.viewHealthProfile(hasHealthProfile: Boolean) {
    trackScreenViewEvent(
        "health profile",
        mapOf("has_health_profile" to hasHealthProfile)
    )
}

/**
 * The dimension is part of the screen name itself, so each dimension is reported as a separate
 * screen. No extra properties are given, so only the two helper defaults are sent.
 */
fun AnalyticsTracker.viewDimensionsOfHealth(dimension: String) {
    trackScreenViewEvent(
        "dimensions of health - $dimension"
    )
}

fun AnalyticsTracker.viewAssessmentOnboarding(
    assessmentId: String,
    assessmentType: String,
    hasHealthProfile: Boolean,
    textDetail: String
) {
    // None of the four values is nullable, so a plain immutable map is passed and no null
    // filtering is done.
    trackScreenViewEvent(
        "assessment onboarding intro",
        mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
            "has_health_profile" to hasHealthProfile,
            "text_detail" to textDetail
        )
    )
}

fun AnalyticsTracker.viewWellnessStationEmptyState() {
    // Like viewHealthSolutionCategory, this is logged through viewScreen with a fixed label and
    // without the helper defaults.
    viewScreen("Health Station Metric Empty State")
}

fun AnalyticsTracker.viewHealthConnection() {
    trackScreenViewEvent(
        "health station connection configuration"
    )
}

/**
 * Actions
 */
fun AnalyticsTracker.trackSelectHealthNeedRecommendationFromCategory(
    category: HealthSolutionCategory,
    healthNeed: HealthNeedRecommendation,
    position: Int
) {
    // Uses the category/action/label form of trackEvent, with the titles built into the category
    // and action strings. "%s".format turns the link into its string form, so the label is always
    // text whatever the link's type. position is reported as rank.
    trackEvent(
        category = "Health Category - " + category.title,
        action = "Select Health Need - " + healthNeed.title,
        label = "%s".format(healthNeed.link),
        parameters = mapOf(
            "category_id" to category.id,
            "health_need_id" to healthNeed.id,
            "type" to healthNeed.type,
            "rank" to position
        )
    )
}

fun AnalyticsTracker.trackContinueOnboardingHealthProfile(
    moduleId: String,
    moduleType: String,
    screenTitle: String,
    questionNumber: Int
) {
    // questionNumber is sent as onboarding_step. The module type forms part of the category, so
    // type "Sleep" gives "Assessment - Sleep".
    trackEvent(
        category = "Assessment - $moduleType",
        action = "Continue Onboarding",
        label = screenTitle,
        parameters = mapOf(
            "module_id" to moduleId,
            "onboarding_step" to questionNumber
        )
    )
}

fun AnalyticsTracker.trackResumeHealthProfile(
    moduleId: String,
    moduleType: String,
    questionTitle: String,
    questionId: String,
    questionNumber: Int,
    questionCount: Int
) {
    // Reports where the user resumes. questionNumber becomes module_step and questionCount becomes
    // total_module_questions, so resuming at step 3 of 10 sends module_step 3 and
    // total_module_questions 10.
    trackEvent(
        category = "Assessment - $moduleType",
        action = "Resume Assessment",
        label = questionTitle,
        parameters = mapOf(
            "module_id" to moduleId,
            "module_step" to questionNumber,
            "question_id" to questionId,
            "total_module_questions" to questionCount
        )
    )
}

fun AnalyticsTracker.trackMetricButtonClicked(
    hasHealthProfile: Boolean
) {
    // Calls trackAnalyticsEvent directly instead of trackButtonClickedEvent, so screen_name and
    // product_area are set by hand here. The keys and values match what
    // trackButtonClickedEvent("health profile", ...) would send with a product_area override.
    trackAnalyticsEvent(
        eventName = Event.BUTTON_CLICKED,
        parameters = mapOf(
            "product_area" to "wellness stations",
            "screen_name" to "health profile",
            "detail" to "track metric readings",
            "has_health_profile" to hasHealthProfile,
        )
    )
}

fun AnalyticsTracker.trackConnectionClose() {
    // Only detail is added, so product_area keeps the default "health assessments".
    trackButtonClickedEvent(
        "health station connection configuration",
        mapOf("detail" to "close")
    )
}

fun AnalyticsTracker.trackSelectFocusArea(
    focusName: String,
    hasHealthProfile: Boolean
) {
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "has_health_profile" to hasHealthProfile,
            "detail" to "select focus area",
            "sub_detail" to focusName
        )
    )
}

fun AnalyticsTracker.trackViewDimensionsOfHealth(
    topicName: String,
    hasHealthProfile: Boolean
) {
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "has_health_profile" to hasHealthProfile,
            "detail" to "select dimensions of health type",
            "sub_detail" to topicName
        )
    )
}
fun AnalyticsTracker.trackViewStationMetricsOptionSelected(hasHealthProfile: Boolean) {
    // The product_area entry here replaces the "health assessments" default, because
    // trackHealthAssessmentsEvent copies caller properties after writing its defaults.
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "track metric readings",
            "has_health_profile" to hasHealthProfile
        )
    )
}

fun AnalyticsTracker.trackLearnMoreButtonLink() {
    // Resulting parameters are screen_name "my health landing page", product_area "wellness
    // stations", detail "select info modal" and the sub_detail below.
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "select info modal",
            "sub_detail" to "Learn More About PC Health Station"
        )
    )
}

fun AnalyticsTracker.trackMoreOptionsButtonClicked() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "my Metrics more options popup"
        )
    )
}

fun AnalyticsTracker.trackViewAppsDevicesOptionSelected() {
    // product_area "settings" overrides the default in the same way as the wellness station
    // entries above.
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "view apps and devices"
        )
    )
}

fun AnalyticsTracker.trackAddReadingsButtonClicked() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "add a reading pop-up"
        )
    )
}

fun AnalyticsTracker.trackConnectAtPcHealthStationClick() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "connect at a pc health station"
        )
    )
}

fun AnalyticsTracker.trackViewMyResults(assessmentId: String, assessmentType: String) {
    // All values are non-null, so the mutable map is passed on as it is, without removeNullPairs.
    trackButtonClickedEvent(
        "assessment completed",
        mutableMapOf(
            "detail" to "view results" ,
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackChangeUnitsOptionSelected() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "change units of measurement"
        )
    )
}

fun AnalyticsTracker.trackAddGuestSessionClick() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "Add a guest session reading"
        )
    )
}

fun AnalyticsTracker.trackHealthProfileChatWithCareTeam(
    agentType: String,
    hasHealthProfile: Boolean
) {
    // Sent as a resource clicked event rather than a button click. agentType is carried in detail.
    trackResourceClickedEvent(
        screenName = "health profile",
        properties = mapOf("detail" to agentType, "resource_type" to "care chat", "has_health_profile" to hasHealthProfile)
    )
}

// Assessment specific screens
fun AnalyticsTracker.trackBeginAssessment(
    assessmentId: String,
    assessmentType: String
) {
    // removeNullPairs is called inside apply and its return value is discarded, so only changes it
    // makes to the map itself take effect. Every value here is non-null.
    trackButtonClickedEvent(
        "assessment questionnaire intro",
        mutableMapOf<String, Any?>(
            "assessment_id" to assessmentId ,
            "detail" to "begin assessment",
            "assessment_type" to assessmentType
        ).apply { removeNullPairs() }
    )
}

fun AnalyticsTracker.trackAssessmentCloseClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {
    // Several values may be null: the step counts, the questionnaire fields and the category.
    // removeNullPairs runs on the map in place before it is passed on. The category is lowercased
    // only when present, so "Sleep" is sent as "sleep" and a null category stays null.
    trackButtonClickedEvent(
        screenName,
        mutableMapOf(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "exit",
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

fun AnalyticsTracker.trackAssessmentCompletedScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment completed",
        mutableMapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackAssessmentBackClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {

    // Builds the same map as trackAssessmentCloseClicked and trackAssessmentNextClicked. Only
    // detail differs, and here it is "previous_step".
    trackButtonClickedEvent(
        screenName,
        mutableMapOf(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "previous_step",
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

fun AnalyticsTracker.trackHealthProfileCTAClicked(
    ctaText: String,
    hasHealthProfile: Boolean
) {
    // Routed through trackCTAButtonClicked with no textDetail, so text_detail starts out as null.
    trackCTAButtonClicked("health profile", ctaText, hasHealthProfile)
}

fun AnalyticsTracker.trackAssessmentOnboardingCTAClicked(
    ctaText: String,
    textDetail: String,
    hasHealthProfile: Boolean
) {
    // textDetail is forwarded and ends up as text_detail.
    trackCTAButtonClicked("assessment onboarding intro", ctaText, hasHealthProfile, textDetail)
}

fun AnalyticsTracker.trackQuestionnaireIntroScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment questionnaire intro",
        mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackQuestionnaireScreenView(
    assessmentId: String,
    assessmentType: String,
    category: String,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?
) {
    // category is non-null in this signature and is always lowercased. The step and questionnaire
    // values may still be null before removeNullPairs runs.
    trackScreenViewEvent(
        "assessment questionnaire",
        mutableMapOf(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category.lowercase() ,
        ).apply { removeNullPairs() }
    )
}

fun AnalyticsTracker.trackQuestionnaireCategoryIntroScreenView(assessmentId: String, assessmentType: String, category: String) {
    // The category is lowercased, so "Nutrition" is reported as "nutrition".
    trackScreenViewEvent(
        "assessment questionnaire category intro",
        mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
            "assessment_questionnaire_category" to category.lowercase(),
        )
    )
}

fun AnalyticsTracker.trackAssessmentNextClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {
    // Builds the same map as the close and back variants, with detail "continue assessment".
    trackButtonClickedEvent(
        screenName,
        mutableMapOf(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "continue assessment",
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

fun AnalyticsTracker.trackAssessmentCompleteClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?
) {
    // The screen name is fixed here rather than passed in, and the map has no questionnaire_id or
    // questionnaire_title keys. The map is passed on without removeNullPairs.
    trackButtonClickedEvent(
        "assessment questionnaire",
        mutableMapOf(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "complete assessment",
            "assessment_type" to assessmentType,
            "assessment_questionnaire_category" to category?.lowercase(),
        )
    )
}

fun AnalyticsTracker.trackOnboardingContinueClicked(
    assessmentId: String,
    assessmentType: String,
    buttonText: String
) {
    // buttonText is carried in sub_detail.
    trackButtonClickedEvent(
        "assessment onboarding intro",
        mapOf(
            "detail" to "complete onboarding",
            "sub_detail" to buttonText,
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackUpdateProfileButtonClicked(
    hasHealthProfile: Boolean
) {
    // Shares detail "build health profile" with trackBuildProfileButtonClicked, so only sub_detail
    // tells the two buttons apart.
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "detail" to "build health profile",
            "sub_detail" to "update health profile",
            "has_health_profile" to hasHealthProfile
        )
    )
}

fun AnalyticsTracker.trackBuildProfileButtonClicked(
    hasHealthProfile: Boolean
) {
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "detail" to "build health profile",
            "sub_detail" to "build my health profile",
            "has_health_profile" to hasHealthProfile
        )
    )
}

fun AnalyticsTracker.trackExperienceRatings(rating: Int) {
    // The rating is sent as text, so 4 becomes "4". has_health_profile is not included.
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "detail" to "select experience rating",
            "sub_detail" to rating.toString()
        )
    )
}

fun AnalyticsTracker.trackInfoModalScreenView(screenName: String, hasHealthProfile: Boolean) {
    // The screen name is lowercased, so "Blood Pressure" is reported as "blood pressure" whatever
    // casing the caller uses.
    trackScreenViewEvent(
        screenName.lowercase(),
        mapOf("has_health_profile" to hasHealthProfile)
    )
}

fun AnalyticsTracker.trackExitScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment exit confirmation",
        mapOf("assessment_id" to assessmentId, "assessment_type" to assessmentType)
    )
}

fun AnalyticsTracker.trackExitHealthProfileOnboarding(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment onboarding intro",
        mapOf(
            "detail" to "exit",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackExitScreenKeepGoing(assessmentId: String, assessmentType: String) {
    // One of the exit confirmation choices, told apart from the other only by detail ("keep going"
    // here, "save progress and exit" below).
    trackButtonClickedEvent(
        "assessment exit confirmation",
        mapOf(
            "detail" to "keep going",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

fun AnalyticsTracker.trackExitScreenSaveProgressAndExit(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment exit confirmation",
        mapOf(
            "detail" to "save progress and exit",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

/**
 * Helpers
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun AnalyticsTracker.trackHealthAssessmentsEvent(
    eventName: String,
    screenName: String,
    properties: Map<String, Any?>? = null
) {
    // Public only for tests, because the annotation marks it as private otherwise; other code
    // reaches it through the three private wrappers below. The cast to Map<String, Any> is not
    // checked value by value at runtime, so any null values in properties stay in the map that is
    // passed on.
    trackAnalyticsEvent(
        eventName = eventName, parameters = mutableMapOf<String, Any?>().also {
            // The defaults are written first on purpose, so that the putAll below can replace
            // them.
            it["screen_name"] = screenName
            it["product_area"] = "health assessments"
            // On a key clash the caller wins. For example, trackLearnMoreButtonLink passes
            // product_area "wellness stations", which replaces "health assessments". A null
            // properties map leaves only the two defaults.
            if (properties != null) { it.putAll(properties) }
        } as Map<String, Any>
    )
}

private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String,
    properties: Map<String, Any?>? = null
) {
    // Each of the three wrappers fixes the event name and forwards everything else unchanged.
    trackHealthAssessmentsEvent(Event.SCREEN_LOADED, screenName, properties)
}

private fun AnalyticsTracker.trackButtonClickedEvent(
    screenName: String,
    properties: Map<String, Any?>? = null
) {
    trackHealthAssessmentsEvent(Event.BUTTON_CLICKED, screenName, properties)
}

private fun AnalyticsTracker.trackResourceClickedEvent(
    screenName: String,
    properties: Map<String, Any?>? = null
) {
    trackHealthAssessmentsEvent(Event.RESOURCE_CLICKED, screenName, properties)
}

private fun AnalyticsTracker.trackCTAButtonClicked(
    screenName: String,
    ctaText: String,
    hasHealthProfile: Boolean,
    textDetail: String? = null
) {
    // detail is always "view info modal" and ctaText goes in sub_detail. text_detail is null when
    // no textDetail is given, and removeNullPairs then runs on the map in place.
    trackButtonClickedEvent(
        screenName,
        mutableMapOf(
            "has_health_profile" to hasHealthProfile,
            "detail" to "view info modal",
            "sub_detail" to ctaText,
            "text_detail" to textDetail
        ).apply { removeNullPairs() }
    )
}

/**
 * These strings are the event names actually sent by the helpers and by trackMetricButtonClicked,
 * so changing one renames that event for every caller.
 */
object Event {
    const val BUTTON_CLICKED = "button clicked"
    const val RESOURCE_CLICKED = "resource clicked"
    const val SCREEN_LOADED = "screen loaded"
}
