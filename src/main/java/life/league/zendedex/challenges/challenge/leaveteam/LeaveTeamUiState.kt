package life.league.zendedex.challenges.challenge.leaveteam

/**
 * The leave-team sheet's state: whether the leave request is running, and the team's name.
 */
data class LeaveTeamUiState(
    val leaveTeamLoading: Boolean = false,
    val teamName: String = "",
) {
    companion object {
        val DEFAULT = LeaveTeamUiState()
    }
}
