/*
 * Draws a multi-step flow as one column: a navigation bar and, below or above it, the current step
 * node with a slide animation. Render reads the flow's properties and actions from the node and
 * keeps the live properties in the engine state controller under the node's id. It draws only when
 * the node is a root that is not embedded. It then looks up the step at currentStepIndex and
 * builds the bar. The bar's leading and trailing clicks go to MasonryLinearFlowMutator, which is
 * expected to update that shared state and so cause the next recomposition. StepFlow remembers the
 * previous index so it can choose the slide direction and skip the announcement on the first
 * render.
 */
package life.league.home.engine.node.linearflow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigation
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.primitives.MasonryLoading
import org.jetbrains.annotations.VisibleForTesting

/**
 * Keeps no per-instance state apart from the log tag; all flow state is read through the
 * controller passed to Render.
 */
class MasonryLinearFlowRenderer : MasonryEngineRenderer {

    /**
     * Renders buttons explicit as they are part of the flow, not a step itself
     */
    @Composable
    private fun FlowNavigation(
        properties: MasonryLinearFlowRendererProperties,
        requester: FocusRequester,
        isLoading: Boolean,
        isLastStep: Boolean,
        isFirstStep: Boolean,
        onLeadingClick: () -> Unit,
        onTrailingClick: () -> Unit,
    ) {
        // With no navigator nothing is drawn here, so such a flow shows only its step content.
        properties.navigator ?: return
        // Two layouts: with a progress bar the bar carries its own label and no text label is
        // passed; otherwise the navigator's plain label is formatted and shown.
        if (properties.navigator.progressBar != null) {
            GenesisFlowNavigation(
                backgroundColor = properties.toGenesisFlowNavigationBackground(),
                size = properties.toGenesisFlowNavigationSize(),
                progressBarProperties = properties.toGenesisFlowNavigationProgressBarProperties(),
                accessibilityLabel = properties.navigator.accessibilityLabel,
                trailingButtonProperties = properties.toTrailingButtonProperties(isLastStep, requester, isLoading, onTrailingClick),
                leadingButtonProperties = properties.toLeadingButtonProperties(isFirstStep, isLoading, onLeadingClick),
            )
        } else {
            // When formatProgressBarLabel yields null, an empty label is passed rather than null.
            GenesisFlowNavigation(
                label = properties.formatProgressBarLabel(properties.navigator.label) ?: "",
                backgroundColor = properties.toGenesisFlowNavigationBackground(),
                size = properties.toGenesisFlowNavigationSize(),
                accessibilityLabel = properties.navigator.accessibilityLabel,
                trailingButtonProperties = properties.toTrailingButtonProperties(isLastStep, requester, isLoading, onTrailingClick),
                leadingButtonProperties = properties.toLeadingButtonProperties(isFirstStep, isLoading, onLeadingClick),
            )
        }
    }

    /**
     * In contrast to [FlowNavigation], this renders the active content step with animation
     * based on navigation direction (forward or backward) and provides accessibility support.
     **/
    @Composable
    private fun StepFlow(
        node: MasonryEngineNode?,
        index: Int = 0,
        accessibilityText: String? = null,
    ) {
        // Null means no step has been shown yet in this composition; the effect below sets it
        // after each index change.
        val previousStepIndex = remember { mutableStateOf<Int?>(null) }
        val context = LocalContext.current


        /**
         * Determines transition direction by the animation framework.
         */
        val movingForward = remember(index) {
            // Keyed by index, so it is computed once per step change and reads the previous index
            // before the update effect overwrites it. Example: previous 2, new 3 gives forward;
            // previous 3, new 2 gives backward; first render (null) counts as forward.
            previousStepIndex.value == null || index > previousStepIndex.value!!
        }


        // Announce new step for accessibility, except on the first rendering
        LaunchedEffect(index, accessibilityText) {
            // The null check skips the first render; this effect is declared before the one that
            // records the index, so on first composition it still sees null.
            if (previousStepIndex.value != null && accessibilityText != null) {
                context.announceForAccessibility(accessibilityText)
            }
        }

        // Update previous step index for next navigation
        LaunchedEffect(index) {
            // Keyed only by index, so a change in accessibilityText alone leaves the recorded
            // index unchanged.
            previousStepIndex.value = index
        }


        // Animates whenever the target node changes. Start and End follow the layout direction, so
        // forward and back slides mirror in right-to-left layouts.
        AnimatedContent(
            targetState = node,
            transitionSpec = {
                if (movingForward) {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                } else {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                }
            },
            label = "StepFlowAnimation"
        ) { stepNode ->
            stepNode?.let {
                // Written as a fully qualified name because the imported type MasonryEngineNode
                // has the same simple name; a null step draws nothing.
                life.league.masonry.ux.engine.node.ui.MasonryEngineNode(node = it, modifier = Modifier.fillMaxSize())
            }
        }
    }

    /**
     * Returns without drawing if the node lacks typed properties, typed actions or a configKey, if
     * no state can be obtained, or if the node fails isValidLinearFlowNode.
     */
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val framework = controller.stateController
        val initialProperties = node.properties as? MasonryLinearFlowRendererProperties
        val initialActions = node.actions as? MasonryLinearFlowActions
        val configKey = node.configKey
        // All three must be present; if any one is missing, extractedInfo is null and the elvis at
        // the end of stateInfo ends Render.
        val extractedInfo = if (initialProperties != null && initialActions != null && configKey != null) {
            MasonryExtractInfo(initialProperties, initialActions, configKey)
        } else {
            null
        }
        // State is looked up by node.id and seeded from the node's own properties. Later reads
        // therefore see the stored value, such as a changed currentStepIndex, rather than the
        // node's initial properties.
        val stateInfo = extractedInfo?.let { info ->
            framework.getStateOrInitialize<MasonryLinearFlowRendererProperties>(node.id, info.properties)
                ?.let { state -> MasonryExtractInfo(state, info.actions, info.configKey) }
        } ?: return

        // Destructures the state and actions in the order they were given to MasonryExtractInfo;
        // configKey is not used below.
        val (state, actions) = stateInfo

        // Validate that this is a valid linear flow node
        if (!isValidLinearFlowNode(node, controller.stateController)) return

        val currentStepIndex = state.value.currentStepIndex
        // Remembered per index, so the lookup and any index correction inside getCurrentStepNode
        // run once per index value. If steps change while the index stays the same, the cached
        // node is kept.
        val currentStepNode = remember(currentStepIndex) { getCurrentStepNode(state.value, controller.stateController, node.id) }
        // Loading for this node id both disables the buttons and shows the trailing button's
        // loading state.
        val navigationLoading by MasonryLoading.collectState(controller, node.id)
        val topPositioned = state.value.navigator.isTopPositioned
        // The same requester is given to the trailing button and used by the leading click
        // handler, so focus can move to the trailing button after a back step.
        val focusRequester = remember { FocusRequester() }

        // Held as a composable lambda so one definition can be placed above or below the step
        // area.
        val flowNavigation = @Composable {
            val isLastStep = state.value.isLastStep(currentStepNode?.id)
            val isFirstStep = state.value.isFirstStep(currentStepNode?.id)
            // The lambda reads state.value when clicked, so it acts on the latest properties even
            // if the cached lambda outlives a state change.
            val onLeading = remember(state, currentStepNode, this@MasonryLinearFlowRenderer, controller, node, actions) {
                {
                    // Focus the trailing button if we're going back to the first step
                    // Note: going back from the second step lands on the first step. This is why it's checked
                    if (state.value.isSecondStep(currentStepNode?.id)) {
                        focusRequester.requestFocus()
                    }
                    // Every leading click navigates PREVIOUS through the mutator, after any focus
                    // request above.
                    handleLeadingButtonClick(controller, node, actions)
                }
            }
            // The trailing handler also reads state.value when clicked, so the last-step check
            // uses current properties.
            val onTrailing = remember(this@MasonryLinearFlowRenderer, state, currentStepNode, controller, node, actions) {
                { handleTrailingButtonClick(state.value, currentStepNode, controller, node, actions) }
            }

            FlowNavigation(
                properties = state.value,
                requester = focusRequester,
                isLoading = navigationLoading.isLoading,
                isLastStep = isLastStep,
                isFirstStep = isFirstStep,
                onLeadingClick = onLeading,
                onTrailingClick = onTrailing
            )
        }

        // The weighted Box fills whatever height the bar does not use, so the bar keeps its
        // natural height at either end.
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only one of this call and the one at the bottom runs, so the bar appears once.
            if (topPositioned) flowNavigation()

            // Use Box with proper weight and constraints for StepFlow
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The progress label is announced for accessibility when the step changes
                StepFlow(
                    node = currentStepNode,
                    index = state.value.currentStepIndex,
                    accessibilityText = state.value.buildAccessibilityAnnouncement()
                )
            }

            if (!topPositioned) flowNavigation()
        }
    }

    /**
     * Uses the same source as the visible label: the progress bar's label if there is one,
     * otherwise the navigator's label. It returns null when there is no navigator, which also
     * skips the announcement.
     */
    private fun MasonryLinearFlowRendererProperties.buildAccessibilityAnnouncement(): String? {
        val navProps = navigator ?: return null
        return if (navProps.progressBar != null) {
            formatProgressBarLabel(navProps.progressBar.label)
        } else {
            formatProgressBarLabel(navProps.label)
        }
    }

    private fun handleLeadingButtonClick(
        controller: MasonryEngineController,
        flowNode: MasonryEngineNode,
        actions: MasonryLinearFlowActions
    ) {
        // Leading actions always pair with a PREVIOUS move; the actual index change is left to the
        // mutator.
        MasonryLinearFlowMutator.executeActionWithNavigation(
            actions.onLeadingButtonClick,
            controller,
            flowNode,
            MasonryLinearFlowNavigationDirection.PREVIOUS
        )
    }

    private fun handleTrailingButtonClick(
        properties: MasonryLinearFlowRendererProperties,
        currentStepNode: MasonryEngineNode?,
        controller: MasonryEngineController,
        flowNode: MasonryEngineNode,
        actions: MasonryLinearFlowActions
    ) {
        // Determine if this is the last step
        val isLastStep = properties.isLastStep(currentStepNode?.id)

        // On the last step the trailing button finishes the flow: onComplete runs with the flow's
        // nodeId as a parameter and no navigation direction. On any other step it runs
        // onTrailingButtonClick and moves NEXT.
        if (isLastStep) {
            // If it's the last step, execute the complete action
            MasonryLinearFlowMutator.executeAction(
                actions.onComplete,
                controller,
                flowNode,
                mapOf("nodeId" to flowNode.id)
            )
        } else {
            // Otherwise, execute the normal trailing button click action
            MasonryLinearFlowMutator.executeActionWithNavigation(
                actions.onTrailingButtonClick,
                controller,
                flowNode,
                MasonryLinearFlowNavigationDirection.NEXT
            )
        }
    }


    @Composable
    private fun MasonryLinearFlowRendererProperties.toTrailingButtonProperties(
        isLastStep: Boolean,
        requester: FocusRequester,
        isLoading: Boolean,
        onClick: () -> Unit
    ): GenesisFlowNavigationCTAProperties? {

        // On the last step only lastStepTrailingButton is used; if it is null, no trailing button
        // is shown and trailingButton is not used in its place.
        val trailingProperties =
            if (isLastStep) navigator?.lastStepTrailingButton else navigator?.trailingButton

        // Enabled and loading are exact opposites, so the button cannot be pressed while
        // navigation is loading.
        return trailingProperties?.toGenesisFlowNavigationCTAProperties(
            onClick = onClick,
            enabled = isLoading.not(),
            loading = isLoading,
            requester = requester,
        )
    }

    @Composable
    private fun MasonryLinearFlowRendererProperties.toLeadingButtonProperties(
        isFirstStep: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit
    ): GenesisFlowNavigationCTAProperties? {
        // On the first step the leading button is both hidden and disabled; on other steps it is
        // disabled only while loading.
        return navigator?.leadingButton?.toGenesisFlowNavigationCTAProperties(
            onClick = onClick,
            hidden = isFirstStep,
            enabled = isFirstStep.not() && isLoading.not(),
        )
    }

    @VisibleForTesting
    internal fun getCurrentStepNode(
        properties: MasonryLinearFlowRendererProperties,
        controller: MasonryEngineStateController,
        flowNodeId: String,
    ): MasonryEngineNode? {
        val steps = properties.steps
        val currentStepIndex = properties.currentStepIndex

        // An empty step list gives no content and triggers no index correction.
        if (steps.isEmpty()) return null

        // Safely handle the case where currentStepIndex might be invalid
        return if (currentStepIndex >= 0 && currentStepIndex < steps.size) {
            // Valid range is 0 until steps.size, for example 0 to 2 for three steps.
            steps[currentStepIndex]
        } else {
            // Log error and fallback to first step
            MasonryLogger.e(
                TAG,
                message = "Invalid current step index: $currentStepIndex, falling back to first step."
            )
            // An out-of-range index, such as 5 or -1 with three steps, shows the first step and
            // asks the mutator to set index 0. That change re-keys the remember in Render, so the
            // lookup runs again with a valid index.
            steps.firstOrNull()?.also { _ ->
                MasonryLinearFlowMutator.navigateToStepIndex(controller, 0, flowNodeId)
            }
        }
    }

    /**
     * Validates that a node is a valid linear flow component.
     * 
     * Linear flow components must:
     * - Be root nodes
     * - Not be embedded within other components
     * - Be standalone components in the component tree
     * 
     * @param node The node to validate
     * @param stateController The engine state controller
     * @return true if the node is a valid linear flow component, false otherwise
     */
    @VisibleForTesting
    internal fun isValidLinearFlowNode(node: MasonryEngineNode, stateController: MasonryEngineStateController): Boolean {
        // Check if this is a root node
        if (node.isRoot.not()) {
            // A non-root node fails immediately, before the embedded check is reached.
            MasonryLogger.e(
                TAG,
                message = "LinearFlow components must be root nodes and cannot be nested within other components. " +
                        "Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}"
            )
            return false
        }
        // Check if the root node is embedded (should be standalone)
        if (stateController.isRootNodeEmbedded() == true) {
            // Only an explicit true fails this check; a null result from isRootNodeEmbedded counts
            // as standalone.
            MasonryLogger.e(
                TAG,
                message = "LinearFlow components cannot be embedded and must be standalone root nodes. " +
                        "Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}"
            )
            return false
        }

        // Both checks passed: the node is a root and is not reported as embedded.
        return true
    }

    companion object{
        /**
         * Shared tag for every error this renderer logs, from both the step lookup and the
         * validation.
         */
        private const val TAG = "MasonryLinearFlowRenderer"
    }
}
