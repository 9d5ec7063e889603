/*
 * Holds the modal's state in a flow that composables can collect, and changes it by replacing the
 * whole MasonryModalState value. Initialize must run in composition before any showModal or
 * hideModal call, because writing the lateinit field earlier throws. The text overload wraps its
 * arguments in bottom sheet alert dialog content, and hideModal restores a default state.
 */
package life.league.masonry.ux.engine.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

class MasonryModalStateController {
    lateinit var modalState: MutableStateFlow<MasonryModalState>
        private set

    fun showModal(
        title: String? = null,
        body: String? = null,
        buttonText: String? = null,
        isDismissible: Boolean = true,
        isCancelable: Boolean = true,
        animate: Boolean = false,
    ) {
        showModal(
            content = MasonryModalContent.BottomSheetAlertDialog(
                heading = title,
                body = body,
                ctaLabel = buttonText,
            ),
            isDismissible = isDismissible,
            isCancelable = isCancelable,
            animate = animate,
        )
    }

    fun showModal(
        content: MasonryModalContent,
        isDismissible: Boolean = true,
        isCancelable: Boolean = true,
        animate: Boolean = false,
    ) {
        modalState.value = MasonryModalState(true, isDismissible, isCancelable, animate, content)
    }

    @Composable
    fun Initialize() {
        // remember keeps one flow across recompositions of the same call site.
        modalState = remember { MutableStateFlow(MasonryModalState()) }
    }

    fun hideModal() {
        modalState.value = MasonryModalState()
    }
}
