/*
 * Gson reads the survey endpoint's JSON into these classes by their SerializedName keys.
 * SurveyBase holds the survey itself and is Parcelable, so a SurveyInternal built from it can be
 * passed between Android components. QuestionData and OptionData keep their fields private and
 * expose them only through the Survey.Question and Survey.Question.Option getters, so code outside
 * sees just the interface types.
 */
package com.glia.androidsdk.internal.engagement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.glia.androidsdk.engagement.Survey
import kotlinx.parcelize.Parcelize

/**
 * Body of `GET engagements/{engagement_id}/survey` (EngagementService.getSurvey), read by Gson.
 * Written from EngagementApi's calls: [survey] is null when the engagement has no survey.
 */
class SurveyResponse(
    @SerializedName("survey")
    val survey: SurveyBase?
) {
    /** The survey as the server sends it; the engagement id is added by [SurveyInternal]. */
    @Parcelize
    data class SurveyBase(
        @SerializedName("id") val id: String,
        @SerializedName("site_id") val siteId: String,
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("questions") val questions: List<QuestionData>,
        @SerializedName("type") val type: Survey.SurveyType
    ) : Parcelable

    /**
     * One question as the server sends it. Its fields are private, but the data class's equals and
     * hashCode still compare all eight of them.
     */
    @Parcelize
    data class QuestionData(
        @SerializedName("id") private val questionId: String,
        @SerializedName("site_id") private val questionSiteId: String,
        @SerializedName("position") private val questionPosition: Int,
        @SerializedName("name") private val questionName: String,
        @SerializedName("text") private val questionText: String,
        @SerializedName("type") private val questionType: Survey.Question.QuestionType,
        @SerializedName("required") private val required: Boolean,
        @SerializedName("options") private val questionOptions: List<OptionData>?
    ) : Survey.Question {
        override fun getId(): String = questionId
        override fun getSiteId(): String = questionSiteId
        /**
         * The position is passed through as received; nothing here sorts questions by it.
         */
        override fun getPosition(): Int = questionPosition
        override fun getName(): String = questionName
        override fun getText(): String = questionText
        override fun getType(): Survey.Question.QuestionType = questionType
        override fun isRequired(): Boolean = required
        /**
         * Null when the JSON has no options, and it is not turned into an empty list. A List of
         * OptionData is returned as a List of Option because Kotlin's read-only List is covariant.
         */
        override fun getOptions(): List<Survey.Question.Option>? = questionOptions
    }

    /**
     * One answer option of a question. Its JSON key "default" is stored in a property of the same
     * name.
     */
    @Parcelize
    data class OptionData(
        @SerializedName("id") private val optionId: String,
        @SerializedName("label") private val optionLabel: String,
        @SerializedName("position") private val optionPosition: Int,
        @SerializedName("default") private val default: Boolean
    ) : Survey.Question.Option {
        override fun getId(): String = optionId
        override fun getLabel(): String = optionLabel
        override fun getPosition(): Int = optionPosition
        /**
         * Whether the option starts selected, as the server says.
         */
        override fun isDefault(): Boolean = default
    }
}
