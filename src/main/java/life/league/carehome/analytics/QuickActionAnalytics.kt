package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Track an event when the user clicks the "Book Appointment" button
 * from Quick Action Main Menu Screen
 */
internal fun AnalyticsTracker.clickBookAppointment() {
  trackEvent(category = GET_CARE_MAIN_CATEGORY,
    action = "Book Appointment")
}

/**
 * Track an event when the user opens the actions menu.
 */
internal fun AnalyticsTracker.openActionsMenu() {
  trackEvent(GET_CARE_MAIN_MENU_CATEGORY, "Actions Menu", null, null)
}

/**
 * Track an event when the user opens the appointment list.
 */
internal fun AnalyticsTracker.openAppointmentList() {
  trackEvent(category = GET_CARE_MAIN_CATEGORY,
    action = "Appointment list")
}

/**
 * Track an event when the user opens quick action menu.
 */
internal fun AnalyticsTracker.openQuickActionMenu() {
  trackEvent(GET_CARE_MAIN_MENU_CATEGORY, "Open Menu", null, null)
}

/**
 * Track an event when the user opens an upcoming appointment.
 */
internal fun AnalyticsTracker.openUpcomingAppointmentList() {
  trackEvent(category = GET_CARE_MAIN_CATEGORY,
    action = "Upcoming appointment")
}

/**
 * Track an event when the user clicks a quick action menu item such as "Do you have allergies?"
 *
 * @param isFromDetail - whether the question was selected on the quick action detail screen
 * @param question - The question selected (menu item title such "I am coughing")
 */
internal fun AnalyticsTracker.selectQuickActionQuestion(
  isFromDetail: Boolean,
  question: String?,
) {
  // Selections on the detail screen go under the detail category and all others under the quick
  // action menu category, with the question as the label.
  trackEvent(if (isFromDetail) QUICK_ACTION_MENU_DETAIL_CATEGORY else GET_CARE_MAIN_MENU_CATEGORY,
    SELECT_QUESTION_ACTION,
    question,
    null)
}

internal fun AnalyticsTracker.selectQuickActionQuestionFromDetails(
  detailTitle: String?,
) {
  // The title goes into the category itself, so each detail screen reports under its own category.
  // A null title becomes the text "null" in it.
  trackEvent(category = "$QUICK_ACTION_MENU_DETAIL_CATEGORY - $detailTitle",
    action = SELECT_QUESTION_ACTION)
}

/**
 * Track an event when the user selects an item from Actions menu list.
 *
 * @param actionTitle - the title of the action selected
 */
internal fun AnalyticsTracker.trackActionMenuSelected(
  actionTitle: String?,
) {
  // For example, actionTitle "Refill" sends category "Quick Action Menu - Actions Menu" and action
  // "Refill".
  trackEvent("$GET_CARE_MAIN_MENU_CATEGORY - Actions Menu", actionTitle, null, null)
}

/**
 * Track an event when the user clicks a footer action button.
 *
 * @param detailTitle - The quick action menu detail title of the footer action selected
 */
internal fun AnalyticsTracker.trackFooterActionButton(
  detailTitle: String?,
) {
  trackEvent(category = "$QUICK_ACTION_MENU_DETAIL_CATEGORY - $detailTitle",
    action = "Select Footer Action")
}

/**
 * Track an event when the user starts a new chat directly from the triage screen.
 *
 * @param buttonText - text of the selected button
 * @param agentType - E.g. PCP , PCN etc.
 */
internal fun AnalyticsTracker.trackSelectChatAgentFromTriage(
  buttonText: String,
  agentType: String,
) {
  // This is the only event in this file with extra params. The agent type goes under the
  // "agent_type" key and the button text is the label.
  trackEvent(category = GET_CARE_MAIN_MENU_CATEGORY,
    action = "Select Chat Agent",
    label = buttonText,
    parameters = mapOf("agent_type" to agentType))
}

/**
 * Track an event when the user selects "Show All Providers".
 */
internal fun AnalyticsTracker.trackShowAllProviders() {
  trackEvent(GET_CARE_MAIN_MENU_CATEGORY, "Show All Providers", null, null)
}

/**
 * Track an event when the user clicks "Go Back" button on the quick action detail screen.
 */
internal fun AnalyticsTracker.trackTriageBack(
  detailTitle: String?,
) {
  // Same per-title category as the other detail events, so back presses group with that screen's
  // selections.
  trackEvent("$QUICK_ACTION_MENU_DETAIL_CATEGORY - $detailTitle", GO_BACK, null, null)
}

/**
 * Track an event when the user navigates to the Get Care main Screen
 */
internal fun AnalyticsTracker.viewGetCareMainScreen() {
  viewScreen("Get Care - Main")
}

/**
 * Track an event when the user navigates to the quick action menu detail screen.
 */
internal fun AnalyticsTracker.viewQuickActionSubMenu(
  detailTitle: String?,
) {

  // A null or blank title sends no screen view at all, rather than one named "Quick Action Detail
  // - " with an empty or "null" suffix.
  if (detailTitle.isNullOrBlank()) {
    return
  }

  val screenTitle = "Quick Action Detail - $detailTitle"
  viewScreen(screenTitle)
}

private const val SELECT_QUESTION_ACTION = "Select Question"
private const val QUICK_ACTION_MENU_DETAIL_CATEGORY = "Quick Action Detail"
private const val GO_BACK = "Go Back"
private const val GET_CARE_MAIN_MENU_CATEGORY = "Quick Action Menu"
private const val GET_CARE_MAIN_CATEGORY = "Get Care - main"
