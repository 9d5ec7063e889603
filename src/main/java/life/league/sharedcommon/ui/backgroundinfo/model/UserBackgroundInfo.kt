/*
 * Holds a member id and selection lists keyed by pin, empty by default.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class UserBackgroundInfo(
    val memberId: String,
    val profiles: Map<String, List<UserSelection>> = emptyMap()
)
