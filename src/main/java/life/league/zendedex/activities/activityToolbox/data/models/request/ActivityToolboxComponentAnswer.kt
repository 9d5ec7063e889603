/*
 * Defines the common shape of a component answer sent to the health service and the fixed set of
 * input kinds it may take. Each kind carries a label that the serializer uses as a type tag.
 * fromDomain picks the concrete answer class by the runtime type of a domain input component.
 * Implementations supply the id, kind, attributes and storage sources.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.component.DateComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.DecimalComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.HeightComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.IntegerComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.MultiSelectComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.ProgressTrackingComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.StringComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.WeightComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent

/**
 * Abstraction that represents the polymorphic families that all components have.
 */
interface ActivityToolboxComponentAnswer {
    val id: String
    /**
     * Selects the kind of input; its label doubles as the answerComponentType discriminator when
     * answers are serialized polymorphically.
     */
    val componentType: ComponentType
    val componentAttributes: AnswerComponentAttributes
    /**
     * Both the list and its elements may be null, and the elements are untyped, so their
     * serialization depends on their runtime types.
     */
    val componentStorageSources: List<Any?>?

    // All supported sources of input
    @JsonClass(generateAdapter = false)
    enum class ComponentType(val label: String) {
        // The @Json name and the label hold the same text for each entry. The @Json name is used
        // when the enum itself is serialized and the label when it acts as a subtype tag, so
        // changing one without the other makes the two disagree.
        @Json(name = "date-input")
        INPUT_DATE(label = "date-input"),

        @Json(name = "decimal-input")
        INPUT_DECIMAL(label = "decimal-input"),

        @Json(name = "person-height-input")
        INPUT_HEIGHT(label = "person-height-input"),

        @Json(name = "integer-input")
        INPUT_INTEGER(label = "integer-input"),

        @Json(name = "multiple-select-input")
        INPUT_MULTIPLE_SELECT(label = "multiple-select-input"),

        @Json(name = "string-input")
        INPUT_STRING(label = "string-input"),

        @Json(name = "person-weight-input")
        INPUT_WEIGHT(label = "person-weight-input"),

        @Json(name = "progress-tracking")
        PROGRESS_TRACKING(label = "progress-tracking"),
    }

    companion object {
        /**
         * Dispatches on the concrete domain type; for example, an InputDateComponent goes to
         * DateComponentAnswer.fromDomain. If one domain class extends another, the first matching
         * branch wins.
         */
        fun fromDomain(input: ActivityToolboxInputComponent<*>): ActivityToolboxComponentAnswer? {
            return when (input) {
                is InputDateComponent -> DateComponentAnswer.fromDomain(input)
                is InputDecimalComponent -> DecimalComponentAnswer.fromDomain(input)
                is InputHeightComponent -> HeightComponentAnswer.fromDomain(input)
                is InputIntegerComponent -> IntegerComponentAnswer.fromDomain(input)
                is InputMultiSelectComponent -> MultiSelectComponentAnswer.fromDomain(input)
                is InputStringComponent -> StringComponentAnswer.fromDomain(input)
                is InputWeightComponent -> WeightComponentAnswer.fromDomain(input)
                is ProgressTrackingComponent -> ProgressTrackingComponentAnswer.fromDomain(input)
                else -> {
                    // Domain components of any other type produce no answer, so callers must
                    // handle null.
                    null
                }
            }
        }
    }
}
