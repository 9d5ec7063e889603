/*
 * Holds the host's feature switches and resources for the module; open members let subclasses
 * override values, and only the last four have defaults.
 */
package life.league.health.init

open class AssessmentSettings(
	open val assessmentDrawables: AssessmentDrawables,
	open val assessmentAssets: AssessmentAssets,
	open val healthProfileShowBackNav: Boolean,
	open val earnPointsFromProfileBuilder: Boolean,
	open val careSdkEnabled: Boolean = false,
	open val ratingsBarEnabled: Boolean = false,
	open val disableAttr: Boolean = false,
	open val chatWithProfessionalEnabled: Boolean = true,
)
