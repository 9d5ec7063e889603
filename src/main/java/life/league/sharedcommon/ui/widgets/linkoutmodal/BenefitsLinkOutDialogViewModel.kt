/*
 * Turns the dialog's modalType navigation argument into display details for one of two preset
 * link-out destinations and exposes them as a StateFlow. The arguments are parsed lazily from the
 * injected SavedStateHandle. The first read of state triggers loadModalState, which maps the type
 * string to a preset LinkOutDialogDetailsUi or logs an error. An unrecognized type leaves state at
 * null, so collectors must handle null.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.util.Log
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.widgets.linkoutmodal.model.LinkOutDialogDetailsUi

@HiltViewModel
class BenefitsLinkOutDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Because this is lazy, a missing or null argument throws on its first use, which happens on
     * the first read of state, not when the ViewModel is built.
     */
    private val args by lazy { BenefitsLinkOutDialogFragmentArgs.fromSavedStateHandle(savedStateHandle) }

    private val mutableState: MutableStateFlow<LinkOutDialogDetailsUi?> = MutableStateFlow(null)

    // The modal details are loaded the first time the state is read.
    val state: StateFlow<LinkOutDialogDetailsUi?> by lazy {
        mutableState.asStateFlow()
            .also { loadModalState() }
    }

    private fun loadModalState() {
        // Matching is exact and case-sensitive against the two private constants. Any other
        // string, whatever its case or spacing, yields null.
        val namedModal = when (args.modalType) {
            YMCA_EXIT -> YMCA
            LIVONGO_EXIT -> LIVONGO
            else -> null
        }
        if (namedModal == null) {
            logModalError()
        } else {
            // The value is set only once, because the lazy state block runs loadModalState a
            // single time.
            mutableState.value = namedModal
        }
    }

    private fun logModalError() {
        Log.e(
            TAG,
            "LinkOut modal name is invalid",
            null,
            true
        )
    }

    companion object {
        private const val YMCA_EXIT = "ymcaexit"
        private const val LIVONGO_EXIT = "livongoexit"
        const val TAG = "BenefitsLinkOutDialogViewModel"

        /**
         * Each preset pairs a display name with a string resource id for its link-out URL, not the
         * URL text, so a Context is needed to turn it into a string.
         */
        private val YMCA = LinkOutDialogDetailsUi("YMCA", R.string.highmark_ymca_linkout_url)
        private val LIVONGO = LinkOutDialogDetailsUi("Livongo", R.string.highmark_livongo_linkout_url)
    }
}
