/*
 * Models a claims filter as a parcelable sealed type that carries a key, a label and its
 * selectable options.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface FilterUiModel : Parcelable {

    val key: String
    val label: String
    val options: List<FilterValueUiModel.Option>

    @Parcelize
    data class CheckboxGroupFilter(
        override val label: String,
        override val key: String,
        override val options: List<FilterValueUiModel.Option>
    ) : FilterUiModel

    /**
     * This variant has the same fields as the checkbox variant, so only the type tells them apart
     * and callers must match on it.
     */
    @Parcelize
    data class RadioGroupFilter(
        override val label: String,
        override val key: String,
        override val options: List<FilterValueUiModel.Option>
    ) : FilterUiModel
}
