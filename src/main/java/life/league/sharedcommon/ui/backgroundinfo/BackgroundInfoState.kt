/*
 * Converts the answers collected in a NewUserSelections into the BackgroundInfoResponse API model,
 * turning each user entry into a Profile whose selections carry the question text and the answer.
 */
package life.league.sharedcommon.ui.backgroundinfo

import life.league.healthservices.api.models.Attributes
import life.league.healthservices.api.models.BackgroundInfo
import life.league.healthservices.api.models.BackgroundInfoResponse
import life.league.healthservices.api.models.Profile
import life.league.healthservices.api.models.Selection
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection

/**
 * Each map key becomes a Profile pin, and an empty map yields a response wrapping a BackgroundInfo
 * with no profiles.
 */
public fun NewUserSelections.toBackgroundInfoResponse(): BackgroundInfoResponse {
    // Each UserSelection produces exactly one Attributes entry, so a user with two answers to the
    // same question ends up with two Selections that share the same desc.
    return BackgroundInfo(
        memberId = this.memberId,
        profiles = this.usersWithSelections.entries.map { entry ->
            Profile(
                pin = entry.key,
                selections = entry.value.map { userSelection -> // Map each UserSelection to Selection
                    Selection(
                        desc = userSelection.question,
                        attributes = listOf(
                            Attributes(
                                value = userSelection.answer.value,
                                otherValue = userSelection.answer.otherValue
                            )
                        )
                    )
                }
            )
        }
    ).let { BackgroundInfoResponse(it) }
}
