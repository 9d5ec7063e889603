/*
 * Wraps one Question as assessment content, top-aligned unless another alignment is passed.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.Question

data class QuestionScreenModel(
    val question: Question,
    override val alignment: ContentAlign = ContentAlign.TOP
) : AssessmentContentModel
