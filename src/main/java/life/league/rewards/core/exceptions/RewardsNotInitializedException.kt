/*
 * Signals use of rewards code before setup; its message is a fixed hint, plus any non-blank
 * extraMessage after a space.
 */
package life.league.rewards.core.exceptions

data class RewardsNotInitializedException(
    private val extraMessage: String = ""
) : Exception(
    "Rewards has not been initialized. Please call Rewards.initialize(...) in your application's " +
        "onCreate() method." + if (extraMessage.isNotBlank()) {
        " $extraMessage"
    } else {
        ""
    }
)
