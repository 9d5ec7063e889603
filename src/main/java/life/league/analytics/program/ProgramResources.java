package life.league.analytics.program;

/**
 * Resources for analytics.program.
 */
public final class ProgramResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private ProgramResources() {}
}
