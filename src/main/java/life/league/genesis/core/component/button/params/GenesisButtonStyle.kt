package life.league.genesis.core.component.button.params

/**
 * The priority of a button (primary, secondary, tertiary), whether it is quiet (no fill at rest)
 * and whether it stands for a destructive action.
 */
enum class GenesisButtonStyle {
    PRIMARY,
    PRIMARY_DESTRUCTIVE,
    SECONDARY,
    SECONDARY_DESTRUCTIVE,
    SECONDARY_QUIET,
    SECONDARY_QUIET_DESTRUCTIVE,
    TERTIARY,
    TERTIARY_QUIET,
}
