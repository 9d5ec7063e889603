/*
 * Defines a closed set of exceptions, one for each rewards program view part, and each carries a
 * fixed message naming what could not be shown for lack of data.
 */
package life.league.zendedex.rewardsprogram.presentation.exception

/**
 * Sealed, so a when over these subtypes can be exhaustive without an else branch.
 */
sealed class RewardsProgramMissingDataException(message: String) : Exception(message) {
    class ActivityId : RewardsProgramMissingDataException(
        "Failed to display activity details due to missing activity id"
    )

    class Header : RewardsProgramMissingDataException(
        "Failed to display Rewards Program Header due to missing information"
    )

    class Parent : RewardsProgramMissingDataException(
        "Failed to display Rewards Program Parent Campaign due to missing information"
    )

    class Progress : RewardsProgramMissingDataException(
        "Failed to display Rewards Program Progress Tab due to missing information"
    )

    class Overview : RewardsProgramMissingDataException(
        "Failed to display Rewards Program Overview Tab due to missing information"
    )
}
