package life.league.health.model.assessmentmodels

/**
 * One screen of an assessment (intro, topic or question) and where its content sits vertically.
 */
interface AssessmentContentModel {
    val alignment: ContentAlign
}

enum class ContentAlign {
    TOP,
    CENTER,
}
