/*
 * Holds the assessment settings that the assessments module is configured with.
 */
package life.league.health.init

class AssessmentsConfiguration(
    val assessmentSettings: AssessmentSettings
)
