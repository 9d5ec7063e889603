/*
 * Draws a form node as a column that holds an optional status banner above the node's layout. The
 * node's properties seed a MutableState kept by the engine's state controller under the node id.
 * The banner, the focus handling and the layout all read that state, so edits made through
 * MasonryFormMutator redraw the form. Dismissing the banner and consuming a focus request both
 * write back through the mutator.
 */
package life.league.home.engine.node.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.v2domain.model.shared.toGenesisStatus
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryFormRenderer() : MasonryEngineRenderer {
  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier
  ) {
    val stateController = controller.stateController

    val properties = node.properties as? MasonryFormRendererProperties
    val actions = node.actions as? MasonryFormActions
    val configKey = node.configKey
    // Properties, actions and configKey must all be present; if any is missing, rendering stops at
    // the return below and nothing is drawn.
    val formInfo = if (properties != null && actions != null && configKey != null) {
      MasonryExtractInfo(properties, actions, configKey)
    } else {
      null
    }

    // From here on the stored state, not the raw node properties, drives the output; a null from
    // getStateOrInitialize also ends rendering with nothing drawn.
    val extractInfo = formInfo?.let {
      stateController.getStateOrInitialize<MasonryFormRendererProperties>(
        nodeId = node.id,
        initialState = it.properties
      )?.let { state ->
        MasonryExtractInfo(state, it.actions, it.configKey)
      }
    } ?: return

    val (state) = extractInfo

    // Remembered per node id, so the same requester survives recompositions and is shared by the
    // effect below and the banner it focuses.
    val focusRequester =
      remember(node.id) { FocusRequester() }

    // Reading state.value during composition subscribes this renderer, so any mutator edit to the
    // state triggers recomposition.
    val currentStatus = state.value.statusMessage

    val currentStatusFocusRequested = state.value.statusMessageFocusRequested

    // Moves focus to the status banner once, then clears the request.
    LaunchedEffect(focusRequester, currentStatus, currentStatusFocusRequested) {
      // Both checks are needed: a raised flag with no message would point at a banner that is not
      // composed.
      if (currentStatusFocusRequested && currentStatus != null) {
        focusRequester.requestFocus()

        // Clearing the flag changes one of the effect's keys, so the effect relaunches, but the
        // check above is then false and focus is not requested a second time.
        MasonryFormMutator.clearStatusMessageFocusRequested(
          controller = controller.stateController,
          formNodeId = node.id
        )
      }
    }

    Column(
      modifier = modifier
        .setTestTagIdIfProvided(tag = node.locatorId),
      verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(
        genesisTheme = GenesisTheme,
        arrangement = Arrangement
      ),
      horizontalAlignment = Alignment.Start
    ) {
      // The banner shows only while a message is set; dismissing clears both the message and the
      // focus flag, so the banner is gone on the next recomposition.
      currentStatus?.let {
        GenesisStatusBanner(
          status = it.toGenesisStatus(),
          title = it.text,
          properties = GenesisStatusBannerProperties(
            leadingIcon = GenesisStatusBannerLeadingIcon(
              type = GenesisLeadingIconType.DEFAULT,
              value = "",
              contentDescription = ""
            )
          ),
          onDismissClick = {
            MasonryFormMutator.clearStatusMessage(
              controller = controller.stateController,
              formNodeId = node.id
            )
          },
          requester = focusRequester
        )
      }

      // A null layout leaves only the banner, if there is one, in the column.
      state.value.layout?.let {
        MasonryEngineNode(
          node = it
        )
      }
    }
  }
}
