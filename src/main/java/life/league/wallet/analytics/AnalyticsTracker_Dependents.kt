/*
 * Extension functions on AnalyticsTracker record the dependents-management screens and actions
 * under fixed names. Screen views go through viewScreen. Actions go through trackEvent with a
 * category, an action string and an optional label, which is usually a dependent id or a user's
 * answer. The categories are Manage Dependents, Add Dependent, Edit Dependent and Remove
 * Dependent. Add-dependent events share a private helper that fixes their category.
 */
package life.league.wallet.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewMyDependentsList() {
    viewScreen("Manage Dependents - My Dependents List")
}

fun AnalyticsTracker.viewAddDependent() {
    viewScreen("Manage Dependents - Add Dependent")
}

fun AnalyticsTracker.viewEditDependent() {
    viewScreen("Manage Dependents - Edit Dependent")
}

fun AnalyticsTracker.viewNoDependents() {
    viewScreen("Manage Dependents - No Dependents")
}

fun AnalyticsTracker.viewQualifyingDependents() {
    viewScreen("Manage Dependents - Qualifying Dependents")
}

fun AnalyticsTracker.viewRemoveDependent() {
    viewScreen("Manage Dependents - Remove Dependent")
}

fun AnalyticsTracker.trackCancelAddDependent() {
    trackAddDependentEvent(action = "Cancel")
}

fun AnalyticsTracker.trackSendDependentInvitation(dependentId: String) {
    trackEvent(
        category = "Manage Dependents",
        action = "Send Invite",
        label = dependentId
    )
}

fun AnalyticsTracker.trackReSendDependentInvitation(dependentId: String) {
    trackEvent(
        category = "Manage Dependents",
        action = "Resend Invite",
        label = dependentId
    )
}

fun AnalyticsTracker.trackDependentInvitationSuccess(dependentId: String) {
    trackEvent(
        category = "Manage Dependents",
        action = "Invite Sent",
        label = dependentId
    )
}

/**
 * The unnamed null is the fourth positional argument of trackEvent, and the error text goes in the
 * parameters map under error_message.
 */
fun AnalyticsTracker.trackDependentInvitationFailure(dependentId: String, errorMessage: String) {
    trackEvent(
        category = "Manage Dependents",
        action = "Invite Failed",
        label = dependentId,
        null,
        parameters = mapOf("error_message" to errorMessage)
    )
}

fun AnalyticsTracker.trackQleBannerClicked() {
    trackEvent(
        category = "Manage Dependents",
        action = "Experienced Changes",
        label = null,
        null
    )
}

/**
 * Records two separate events, one for each answer, and sends each one even when its label is
 * null.
 */
fun AnalyticsTracker.trackAddDependent(relationshipToUser: String?, reason: String?) {
    trackAddDependentEvent(action = "Relationship", label = relationshipToUser)
    trackAddDependentEvent(action = "Why are you adding this dependent?", label = reason)
}

/**
 * The cancel event and both add-dependent answers use this helper, so all three share the Add
 * Dependent category. The label defaults to null, which is what the cancel event relies on.
 */
private fun AnalyticsTracker.trackAddDependentEvent(action: String, label: String? = null) {
    trackEvent(
        category = "Add Dependent",
        action = action,
        label = label,
        null
    )
}

fun AnalyticsTracker.trackEditDependent() {
    trackEvent(
        category = "Edit Dependent",
        action = "Edit dependent",
        label = null,
        null
    )
}

fun AnalyticsTracker.trackRemoveDependent(reason: String?) {
    trackEvent(
        category = "Remove Dependent",
        action = "Why are you removing this dependent?",
        label = reason,
        null
    )
}
