/*
 * Converts a BackgroundInfoResponse into UserBackgroundInfo by flattening each profile's
 * selections, so every attribute becomes one UserSelection, grouped by profile pin.
 */
@file:JvmName("UserBackgroundInfoKt")

package life.league.sharedcommon.ui.backgroundinfo.model

import life.league.healthservices.api.models.BackgroundInfoResponse

fun BackgroundInfoResponse.toUserSelectionInfo(): UserBackgroundInfo {
    // When two profiles share a pin, only the last is kept, because associate overwrites earlier
    // entries.
    val profiles = this.backgroundInfo.profiles.associate { item ->
        item.pin to item.selections.flatMap { selection ->
            selection.attributes.map { attr ->
                UserSelection(
                    userPin = item.pin,
                    question = selection.desc,
                    answer = UserSelectionAnswer(attr.value, attr.otherValue)
                )
            }
        }
    }
    return UserBackgroundInfo(this.backgroundInfo.memberId, profiles)
}
