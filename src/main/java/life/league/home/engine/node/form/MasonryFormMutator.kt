/*
 * Edits the status-banner fields of a form node's stored MasonryFormRendererProperties through
 * performActionOnState, looked up by the form node id. Each edit assigns a fresh copy to the
 * MutableState, which is what lets composables that read it redraw. The renderer consumes the
 * focus flag that setAndFocusOnStatusMessage raises and then lowers it again with
 * clearStatusMessageFocusRequested.
 */
package life.league.home.engine.node.form

import androidx.compose.runtime.MutableState
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

object MasonryFormMutator {
  /**
   * Also resets the focus flag, so no focus request is left pending once the banner is gone.
   */
  fun clearStatusMessage(controller: MasonryEngineStateController, formNodeId: String) {
    controller.performActionOnState(formNodeId) { state: MutableState<MasonryFormRendererProperties> ->
      state.value = state.value.copy(
        statusMessage = null,
        statusMessageFocusRequested = false
      )
    }
  }

  fun clearStatusMessageFocusRequested(controller: MasonryEngineStateController, formNodeId: String) {
    controller.performActionOnState(formNodeId) { state: MutableState<MasonryFormRendererProperties> ->
      state.value = state.value.copy(
        statusMessageFocusRequested = false
      )
    }
  }

  fun setAndFocusOnStatusMessage(
    controller: MasonryEngineStateController,
    formNodeId: String,
    statusMessage: MasonryFormStatusMessage
  ) {
    controller.performActionOnState(formNodeId) { state: MutableState<MasonryFormRendererProperties> ->
      state.value = state.value.copy(
        statusMessage = statusMessage,
        statusMessageFocusRequested = true
      )
    }
  }
}
