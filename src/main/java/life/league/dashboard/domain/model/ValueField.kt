/*
 * Describes one parcelable input field. Only the key name is required, and every other property
 * has a default or is nullable.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ValueField(
    val fieldType: FieldType?,
    val placeholder: String = "",
    val fieldKeyName: String,
    val fieldLabel: String = "",
    val hint: String? = null,
    val unit: String = "",
    val value: @RawValue Any? = null,
    val min: Float? = null,
    val max: Float? = null,
    val options: ValueOptionList = ValueOptionList(),
    val validationError: String? = null
) : Parcelable
