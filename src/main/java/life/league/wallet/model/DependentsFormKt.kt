/*
 * Maps raw type strings to enum values, and turns unknown strings into the text variant.
 */
@file:JvmName("DependentsFormKt")

package life.league.wallet.model

/**
 * Matching is exact and case-sensitive, so "Double" falls back to STRING like any other unmatched
 * value.
 */
fun String.mapFormDataType(): FormDataType {
    return when (this) {
        "double" -> FormDataType.DOUBLE
        "string" -> FormDataType.STRING
        "int" -> FormDataType.INT
        "date" -> FormDataType.DATE
        "boolean" -> FormDataType.BOOLEAN
        else -> FormDataType.STRING
    }
}

/**
 * Some keys differ from the enum names: "number" gives NUMERICAL and "date_input" gives DATE, and
 * unmatched values give TEXT.
 */
fun String.mapFormInputType(): FormInputType {
    return when (this) {
        "number" -> FormInputType.NUMERICAL
        "toggle" -> FormInputType.TOGGLE
        "phone_number" -> FormInputType.PHONE
        "text" -> FormInputType.TEXT
        "email" -> FormInputType.EMAIL
        "date_input" -> FormInputType.DATE
        "checkbox" -> FormInputType.CHECKBOX
        "radio_button" -> FormInputType.RADIO_BUTTONS
        "single_selection" -> FormInputType.SINGLE_SELECTION
        else -> FormInputType.TEXT
    }
}
