package life.league.care.linkout.contract.args

/**
 * The kind of feedback form that [FeedbackFormLinkoutArgs] asks the linkout to show. Written for
 * the build: the first commit names this type but no file declares it, and no code names any of
 * its values, so it holds none.
 */
enum class FeedbackFormLinkoutType
