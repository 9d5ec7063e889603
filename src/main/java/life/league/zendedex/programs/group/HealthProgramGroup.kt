package life.league.zendedex.programs.group

/**
 * The program groups the group screen can show; [type] is the group screen's navigation argument.
 * Only the suggested group is read from the backend (HealthProgramsGroupViewModel).
 */
enum class HealthProgramGroup(val type: String) {
    SUGGESTED("suggested"),
}
