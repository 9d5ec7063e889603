package com.glia.androidsdk.internal.engagement

import com.glia.androidsdk.engagement.Survey
import kotlinx.parcelize.Parcelize

/**
 * The [Survey] handed to the app: the server's survey ([SurveyResponse.SurveyBase]) with the id of
 * the engagement it belongs to. Written from EngagementApi's `new SurveyInternal(surveyBase, id)`.
 */
@Parcelize
class SurveyInternal(
    private val base: SurveyResponse.SurveyBase,
    private val engagement: String
) : Survey {
    override fun getSiteId(): String = base.siteId
    override fun getName(): String = base.name
    override fun getId(): String = base.id
    override fun getEngagementId(): String = engagement
    override fun getTitle(): String = base.title
    override fun getDescription(): String = base.description
    override fun getQuestions(): List<Survey.Question> = base.questions
    override fun getType(): Survey.SurveyType = base.type
}
