/*
 * Top-level AnalyticsTracker extensions that record messaging screen loads and button taps. Every
 * function except trackMessagingEvent picks an event type ("screen loaded" or "button clicked"), a
 * screen name and optional detail fields, and passes them to trackMessagingEvent. That function
 * builds one map from the shared screen_name, product_area and sub_product_area keys, merges the
 * caller's fields over them, and hands the result to trackAnalyticsEvent. No state is kept between
 * calls, so the functions can be called in any order.
 */
package life.league.messaging.analytics

import androidx.annotation.VisibleForTesting
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.removeNullPairs

/**
 * Sends a "screen loaded" event under whatever screen name the caller passes, with no detail
 * field.
 */
fun AnalyticsTracker.trackAttachmentOpened(screenName: String) {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = screenName,
    )
}

/**
 * Records the new message button tap with the participant count and both flags as separate fields
 * beside detail, so one event carries the whole form state at that moment.
 */
fun AnalyticsTracker.trackCreateNewMessageButton(
    numberOfParticipants: Int,
    isCareAdvisorSelected: Boolean,
    isSubjectCreated: Boolean
) {
    val customEventFields = mutableMapOf(
        "detail" to "create message",
        "number_message_participants" to numberOfParticipants,
        "is_care_advisor_selected" to isCareAdvisorSelected,
        "is_subject_created" to isSubjectCreated
    )

    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "new message",
        customEventFields = customEventFields
    )
}

fun AnalyticsTracker.trackCreateNewMessageEntry(screenName: String) {
    val customEventFields = mutableMapOf<String, Any?>(
        "detail" to "start a new message",
    )
    customEventFields.removeNullPairs()

    trackMessagingEvent(
        eventType = "button clicked",
        screenName = screenName,
        customEventFields = customEventFields
    )
}

fun AnalyticsTracker.trackDocumentPopupShown() {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = "upload a document",
    )
}

/**
 * Sends the same screen-loaded event as any message thread load; nothing in the fields marks the
 * thread as empty.
 */
fun AnalyticsTracker.trackEmptyThread() {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = "message thread"
    )
}

fun AnalyticsTracker.trackExitNewMessage() {
    val customEventFields = mutableMapOf<String, Any?>(
        "detail" to "exit",
    )
    customEventFields.removeNullPairs()

    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "new message",
        customEventFields = customEventFields
    )
}

/**
 * The cancel and discard taps share the "discard message" screen name and differ only in their
 * detail value.
 */
fun AnalyticsTracker.trackExitNewMessageCancel() {
    val customEventFields = mutableMapOf<String, Any?>(
        "detail" to "cancel",
    )
    customEventFields.removeNullPairs()

    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "discard message",
        customEventFields = customEventFields
    )
}

fun AnalyticsTracker.trackExitNewMessageDialogShown() {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = "discard message",
    )
}

fun AnalyticsTracker.trackExitNewMessageDiscard() {
    val customEventFields = mutableMapOf<String, Any?>(
        "detail" to "discard",
    )
    customEventFields.removeNullPairs()

    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "discard message",
        customEventFields = customEventFields
    )
}

/**
 * Builds the property map shared by all messaging events and sends it under eventType; with a null
 * customEventFields only the three shared keys are sent.
 */
@VisibleForTesting
fun AnalyticsTracker.trackMessagingEvent(
    eventType: String,
    screenName: String,
    customEventFields: Map<String, Any?>? = null
) {
    val customFields = mutableMapOf<String, Any?>()

    customFields["screen_name"] =
        screenName
    customFields["product_area"] =
        "get care"
    customFields["sub_product_area"] =
        "messaging"
    // Caller fields are added after the shared keys, so a caller key named screen_name,
    // product_area or sub_product_area would replace the shared value.
    customEventFields?.let { customFields.putAll(it) }

    customFields.removeNullPairs()
    // The unchecked cast assumes removeNullPairs has left no null values, because
    // trackAnalyticsEvent takes a Map<String, Any>.
    @Suppress("UNCHECKED_CAST")
    trackAnalyticsEvent(
        eventType,
        customFields as Map<String, Any>,
    )
}

fun AnalyticsTracker.trackNewMessageScreenLoaded() {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = "new message",
    )
}

/**
 * The selected attachment type is sent unchanged as detail on the message thread screen.
 */
fun AnalyticsTracker.trackOpenAttachment(selectedType: String) {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "message thread",
        mutableMapOf("detail" to selectedType)
    )
}

/**
 * For a pageTitle of "Symptoms" the detail sent is "Symptoms - Continue".
 */
fun AnalyticsTracker.trackQuestionnaireContinueButton(pageTitle: String) {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "new message",
        customEventFields = mapOf(
            "detail" to "$pageTitle - Continue"
        )
    )
}

fun AnalyticsTracker.trackSelectThread() {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "messages",
        mutableMapOf("detail" to "thread")
    )
}

/**
 * Sends detail "send" together with both flags, so each send tap records whether the thread has a
 * care advisor and whether a document is attached.
 */
fun AnalyticsTracker.trackSendButton(
    threadContainsCareAdvisor: Boolean,
    hasDocument: Boolean
) {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "message thread",
        mutableMapOf(
            "thread_contains_care_advisor" to threadContainsCareAdvisor,
            "detail" to "send",
            "has_document" to hasDocument
        )
    )
}

fun AnalyticsTracker.trackThreadDetailsClicked() {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "message thread",
        mutableMapOf("detail" to "thread details")
    )
}

fun AnalyticsTracker.trackThreadDetailsLoaded() {
    trackMessagingEvent(
        eventType = "screen loaded",
        screenName = "thread details"
    )
}

fun AnalyticsTracker.trackUploadDocumentsClicked() {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "message thread",
        mutableMapOf("detail" to "document")
    )
}

fun AnalyticsTracker.trackUploadDocumentsFileSelection() {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "upload a document",
        mutableMapOf("detail" to "choose files")
    )
}

fun AnalyticsTracker.trackUploadDocumentsPhotoSelection() {
    trackMessagingEvent(
        eventType = "button clicked",
        screenName = "upload a document",
        mutableMapOf("detail" to "photo library")
    )
}
