/*
 * Walks an engine node tree depth-first and seeds the state controller's forms controller with
 * each form field's non-empty initial value. Each node is checked before its children. Children
 * are found by matching the node's properties against the known container property types. Nodes
 * whose properties match none of them are treated as leaves and end the recursion.
 */
package life.league.home.engine.driver.mapper

import life.league.home.engine.node.form.MasonryFormRendererProperties
import life.league.home.engine.node.horizontallayout.MasonryHorizontalLayoutRendererProperties
import life.league.home.engine.node.linearflow.MasonryLinearFlowRendererProperties
import life.league.home.engine.node.linearflowstep.MasonryLinearFlowStepRendererProperties
import life.league.home.engine.node.properties.MasonryAccordionRendererProperties
import life.league.home.engine.node.properties.MasonryCarouselRendererProperties
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.home.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.home.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.home.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.home.engine.node.properties.MasonryTabsRendererProperties
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * Entry point; run it on the root node once the tree is built, so the initial values are in place
 * before the form state is read.
 */
fun MasonryEngineNode.extractInitialFormFieldValues(
  stateController: MasonryEngineStateController
) {
  processEngineNodeFormField(this, stateController)
}

private fun processEngineNodeFormField(engineNode: MasonryEngineNode, engineStateController: MasonryEngineStateController) {
  // A field is initialized only when its value and its field properties are both present and the
  // value is not empty; a null or empty value leaves the field untouched.
  if (engineNode.properties is MasonryEngineFormFieldNodeProperties) {
    val formFieldNodeProperties = engineNode.properties as MasonryEngineFormFieldNodeProperties
    val formFieldProperties = formFieldNodeProperties.formFieldProperties
    val formFieldValue = formFieldNodeProperties.formFieldValue

    if (formFieldValue != null && formFieldValue.isEmpty().not() && formFieldProperties != null) {
      engineStateController.formsController().initializeFormFieldWithInitialValue(
        nodeId = engineNode.id,
        nodeType = engineNode.type,
        formFieldProperties = formFieldProperties,
        value = formFieldValue
      )
    }
  }

  val properties = engineNode.properties
  // Most containers expose their children directly. Custom properties flatten the items of all
  // sections into one list. A form contributes its single optional layout node, or nothing when
  // layout is null.
  val children = when (properties) {
    is MasonryCarouselRendererProperties -> properties.items
    is MasonryCustomRendererProperties -> properties.sections.flatMap { it.items }
    is MasonryHorizontalLayoutRendererProperties -> properties.items
    is MasonryStickyLayoutRendererProperties -> properties.main
    is MasonryLinearFlowRendererProperties -> properties.steps
    is MasonryLinearFlowStepRendererProperties -> properties.items
    is MasonryFormRendererProperties -> properties.layout?.let { listOf(it) } ?: emptyList()
    is MasonryTabsRendererProperties -> properties.items
    is MasonryVerticalLayoutRendererProperties -> properties.items
    is MasonryGridLayoutRendererProperties -> properties.items
    is MasonrySidebarLayoutRendererProperties -> properties.items
    is MasonryAccordionRendererProperties -> properties.items
    is MasonrySegmentedControlRendererProperties -> properties.items
    else -> emptyList<MasonryEngineNode>()
  }

  // Children are visited in list order and recursion depth equals tree depth, so fields are
  // initialized top-down in the order they appear.
  children.forEach { child -> processEngineNodeFormField(child, engineStateController) }
}
