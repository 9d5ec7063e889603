package life.league.health.init

/**
 * Thrown when Assessments is used before Assessments.initialize.
 */
class AssessmentsNotInitializedException : IllegalStateException("Assessments.initialize must be called before use")
