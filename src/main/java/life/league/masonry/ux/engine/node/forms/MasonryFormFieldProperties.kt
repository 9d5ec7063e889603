/*
 * Describes the data a form field node carries, plus helpers: a checked cast to a concrete subtype
 * and type flags derived from formFieldType.
 */
package life.league.masonry.ux.engine.node.forms

/**
 * Properties of a [life.league.masonry.ux.engine.node.MasonryEngineNode] that is a Form field
 * instance, having label, value, validation, type, etc.
 */
interface MasonryFormFieldProperties {
    val formId: String
    val formFieldId: String
    /**
     * The is* properties below compare this string by exact, case-sensitive equality, so "tel"
     * sets isPhone but "Tel" or "phone" sets no flag.
     */
    val formFieldType: String
    val label: String
    val tooltipLabel: String
    val tooltipContent: String?
    val tooltipIcon: String?
    val name: String?
    val hint: String?
    val validationRules: List<MasonryFormValidationRule>
    val showOptionalFlag: Boolean
    val hideLabel: Boolean
    val inputStatus: MasonryFormFieldInputStatus
}

/**
 * Because C is reified, the cast is checked and throws ClassCastException when the receiver is not
 * a C.
 */
public inline fun <reified C : MasonryFormFieldProperties> MasonryFormFieldProperties.into(): C {
  return this as C
}

public val MasonryFormFieldProperties.isDateField: Boolean
  get() = formFieldType == "date"

/**
 * A "dateTime" field matches only this flag, not isDateField.
 */
public val MasonryFormFieldProperties.isDateTimeField: Boolean
  get() = formFieldType == "dateTime"

public val MasonryFormFieldProperties.isEmail: Boolean
  get() = formFieldType == "email"

public val MasonryFormFieldProperties.isNumber: Boolean
  get() = formFieldType == "number"

public val MasonryFormFieldProperties.isPassword: Boolean
  get() = formFieldType == "password"

public val MasonryFormFieldProperties.isPhone: Boolean
  get() = formFieldType == "tel"
