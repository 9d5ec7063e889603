package life.league.health.init

/**
 * All settings specific for PCH app.
 */
data class PchAssessmentSettings(
    override val assessmentDrawables: AssessmentDrawables,
    override val assessmentAssets: AssessmentAssets,
    override val healthProfileShowBackNav: Boolean,
    override val earnPointsFromProfileBuilder: Boolean,
    override val careSdkEnabled: Boolean = false,
    override val ratingsBarEnabled: Boolean = false,
    override val disableAttr: Boolean = false,
    override val chatWithProfessionalEnabled: Boolean = true,
    val pchSpecificData: PchSpecificData? = null,
) : AssessmentSettings(
    assessmentDrawables = assessmentDrawables,
    assessmentAssets = assessmentAssets,
    healthProfileShowBackNav = healthProfileShowBackNav,
    earnPointsFromProfileBuilder = earnPointsFromProfileBuilder,
    careSdkEnabled = careSdkEnabled,
    ratingsBarEnabled = ratingsBarEnabled,
    disableAttr = disableAttr,
    chatWithProfessionalEnabled = chatWithProfessionalEnabled,
)
