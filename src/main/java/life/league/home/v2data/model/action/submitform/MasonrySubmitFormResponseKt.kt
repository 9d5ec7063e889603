/*
 * Turns submit-form results into MasonryFormStatusMessage values, choosing the subtype from a
 * status type compared in lower case.
 */
@file:JvmName("MasonrySubmitFormResponseKt")

package life.league.home.v2data.model.action.submitform

import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

const val MASONRY_FORM_STATUS_TYPE_ERROR = "error"
const val MASONRY_FORM_STATUS_TYPE_WARNING = "warning"
const val MASONRY_FORM_STATUS_TYPE_SUCCESS = "success"
/**
 * Returns null for a null or blank message. An unknown or missing type becomes Error, so "WARNING"
 * gives Warning but "info" gives Error.
 */
fun MasonrySubmitFormDataResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? {
    if(formStatusMessage.isNullOrBlank()) return null
    return when(formStatusType?.lowercase()){
        MASONRY_FORM_STATUS_TYPE_ERROR -> MasonryFormStatusMessage.Error(formStatusMessage)
        MASONRY_FORM_STATUS_TYPE_WARNING -> MasonryFormStatusMessage.Warning(formStatusMessage)
        MASONRY_FORM_STATUS_TYPE_SUCCESS -> MasonryFormStatusMessage.Success(formStatusMessage)
        else -> MasonryFormStatusMessage.Error(formStatusMessage)
    }
}
/**
 * Needs a non-null message and field id but accepts blank text. An unknown or missing type becomes
 * Neutral rather than Error.
 */
fun MasonryFormFieldResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? {
    if(statusMessage == null ||
        formFieldId == null) return null
    return when(statusType?.lowercase()){
        MASONRY_FORM_STATUS_TYPE_ERROR -> MasonryFormStatusMessage.Error(statusMessage)
        MASONRY_FORM_STATUS_TYPE_WARNING -> MasonryFormStatusMessage.Warning(statusMessage)
        MASONRY_FORM_STATUS_TYPE_SUCCESS -> MasonryFormStatusMessage.Success(statusMessage)
        else -> MasonryFormStatusMessage.Neutral(statusMessage)
    }
}
