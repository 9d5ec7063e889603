/*
 * Describes one selectable filter value, which is parcelable along with its filter.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface FilterValueUiModel : Parcelable {

    val value: String
    val label: String
    /**
     * Options with this flag set are preselected in FilterUiModelList's default selection; when
     * omitted, it is false.
     */
    val default: Boolean

    @Parcelize
    data class Option(
        override val value: String,
        override val label: String,
        override val default: Boolean = false
    ) : FilterValueUiModel
}
