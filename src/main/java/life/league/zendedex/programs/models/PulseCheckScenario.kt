package life.league.zendedex.programs.models

/**
 * When a program's pulse check (its [PulseCheck.scenario]) is offered, written from its caller:
 * the removal success sheet offers the one for a program the member has left.
 */
enum class PulseCheckScenario(val value: String) {
    CAMPAIGN_REMOVED("campaign_removed"),
}
