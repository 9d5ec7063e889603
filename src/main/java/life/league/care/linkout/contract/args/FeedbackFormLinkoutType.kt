package life.league.care.linkout.contract.args

/**
 * The kind of feedback form that [FeedbackFormLinkoutArgs] asks the linkout to show. No code names
 * any of its values, so it holds none.
 */
enum class FeedbackFormLinkoutType
