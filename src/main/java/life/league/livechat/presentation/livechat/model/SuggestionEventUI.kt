/*
 * Parcelable sealed states for suggestion chips: nothing, a selected chip to send, or chips to
 * display.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SuggestionEventUI : Parcelable {

    @Parcelize
    data object None : SuggestionEventUI()

    @Parcelize
    data class SendSuggestion(val itemSelected: ChipUIModel) : SuggestionEventUI()

    /**
     * Omitted items give an empty list.
     */
    @Parcelize
    data class ShowSuggestions(val items: List<ChipUIModel> = emptyList()) : SuggestionEventUI()
}
