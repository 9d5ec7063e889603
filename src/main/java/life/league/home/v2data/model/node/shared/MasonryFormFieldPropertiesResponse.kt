package life.league.home.v2data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2domain.model.shared.MasonryDefaultFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldInputStatus
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormValidationRule
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

/**
 * Every field has a default, so any key can be absent. The two booleans still refuse an explicit
 * JSON null when they are read.
 */
@JsonClass(generateAdapter = true)
data class MasonryFormFieldPropertiesResponse(
    @Json(name = "formId") val formId: String? = null,
    @Json(name = "formFieldId") val formFieldId: String? = null,
    @Json(name = "formFieldType") val formFieldType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "hideLabel") val hideLabel: Boolean = false,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "showOptionalFlag") val showOptionalFlag: Boolean = false,
    @Json(name = "tooltipIcon") val tooltipIcon: String? = null,
    @Json(name = "tooltipLabel") val tooltipLabel: String? = null,
    @Json(name = "tooltipContent") val tooltipContent: String? = null,
    @Json(name = "validationRules") val validationRules: List<MasonryFormValidationRulesResponse>? = null,
    @Json(name = "inputStatus") val inputStatus: String? = null,
)

/**
 * ## Response to domain transformation
 * */
fun MasonryFormFieldPropertiesResponse.toDomain(): MasonryFormFieldProperties? {
    /**
     * Any one of the three ids being null gives null for the whole field, even when every other
     * property is set.
     */
    return if (formId != null && formFieldId != null && formFieldType != null) {
        // A validation rule is dropped when its type is null or its status message can't be built.
        // For example, a rule with statusType "info" gives null from toMasonryStatusMessage and is
        // skipped. A null rules list becomes an empty list.
        MasonryDefaultFormFieldProperties(
            formId = formId,
            formFieldId = formFieldId,
            formFieldType = formFieldType,
            label = label.orEmpty(),
            name = name,
            hideLabel = hideLabel,
            hint = hint,
            showOptionalFlag = showOptionalFlag,
            tooltipLabel = tooltipLabel.orEmpty(),
            tooltipIcon = tooltipIcon,
            tooltipContent = tooltipContent,
            validationRules = validationRules?.mapNotNull { response ->
                MasonryFormValidationRule(
                    type = response.type ?: return@mapNotNull null,
                    value = response.value.orEmpty(),
                    statusMessage = response.toMasonryStatusMessage() ?: return@mapNotNull null,
                )
            }.orEmpty(),
            inputStatus = inputStatus.toMasonryInputStatus()
        )
    } else {
        // Callers get null here and must handle a field that cannot be used.
        null
    }
}

/**
 * Matching ignores case, so "Error" gives ERROR. A null status or an unknown string such as
 * "pending" falls back to NEUTRAL.
 */
private fun String?.toMasonryInputStatus(): MasonryFormFieldInputStatus {
    return when (this?.lowercase()) {
        "success" -> MasonryFormFieldInputStatus.SUCCESS
        "warning" -> MasonryFormFieldInputStatus.WARNING
        "error" -> MasonryFormFieldInputStatus.ERROR
        "neutral" -> MasonryFormFieldInputStatus.NEUTRAL
        else -> MasonryFormFieldInputStatus.NEUTRAL
    }
}

fun MasonryFormValidationRulesResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? {
    // A rule with no message text gives null even when its statusType is valid.
    val message = statusMessage ?: return null

    return when (statusType?.lowercase()) {
        "success" -> MasonryFormStatusMessage.Success(message)
        "warning" -> MasonryFormStatusMessage.Warning(message)
        "error" -> MasonryFormStatusMessage.Error(message)
        else -> null
    }
}
