/*
 * Pairs household demographics with preset background info, and derives the first member and
 * whether there are several.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class UsersAndBackgroundInfo (
    val userDemographics: UserDemographics,
    val presetUserBackgroundInfo: UserBackgroundInfo,
) {
    /**
     * Falls back to a default UserWithPin when the member list is empty.
     */
    val firstUser: UserWithPin
        get() = userDemographics.allMembers.firstOrNull() ?: UserWithPin()

    fun hasMultipleUsers() = userDemographics.allMembers.size > 1
}
