package life.league.care.linkout.contract.args

/**
 * [FeedbackFormLinkoutArgs] are used to construct a deeplink to launch a specific
 * feedback form.
 *
 *  @param type       the type of feedback form to be displayed.
 *  @param appointmentId an optional appointment ID for the feedback response.
 */
data class FeedbackFormLinkoutArgs(
    val type: FeedbackFormLinkoutType,
    val appointmentId: String?,
)
