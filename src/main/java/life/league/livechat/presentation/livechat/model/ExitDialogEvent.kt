/*
 * Parcelable exit-dialog events: show the dialog, optionally with a url, dismiss it, or None as a
 * third state.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ExitDialogEvent : Parcelable {
    @Parcelize
    data class ShowExitDialog(val url: String? = null) : ExitDialogEvent()

    @Parcelize
    data object DismissDialog : ExitDialogEvent()

    @Parcelize
    data object None : ExitDialogEvent()
}
