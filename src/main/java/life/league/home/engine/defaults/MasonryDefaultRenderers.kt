/*
 * Connects each MasonryNode enum entry to a fresh renderer instance and hands those renderers to a
 * MasonryEngineRendererController under the "default" group. The controller is injected through
 * the constructor. register walks every enum entry, asks the private mapping for a renderer, and
 * registers only the non-null results, keyed by the entry's type string. Entries mapped to null
 * are skipped, so the controller gets no renderer for them from this class. The mapping builds new
 * renderer objects on each call, so calling register again produces new instances rather than
 * reusing earlier ones.
 */
package life.league.home.engine.defaults

import life.league.home.engine.node.basictable.MasonryBasicTableRenderer
import life.league.home.engine.node.button.MasonryButtonRenderer
import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupRenderer
import life.league.home.engine.node.composablecard.MasonryComposableCardRenderer
import life.league.home.engine.node.contentblock.MasonryContentBlockRenderer
import life.league.home.engine.node.form.MasonryFormRenderer
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarRenderer
import life.league.home.engine.node.horizontallayout.MasonryHorizontalLayoutRenderer
import life.league.home.engine.node.image.MasonryImageRenderer
import life.league.home.engine.node.linearflow.MasonryLinearFlowRenderer
import life.league.home.engine.node.linearflowstep.MasonryLinearFlowStepRenderer
import life.league.home.engine.node.radiogroup.MasonryRadioGroupRenderer
import life.league.home.engine.node.renderer.MasonryAccordionItemRenderer
import life.league.home.engine.node.renderer.MasonryCTACardRenderer
import life.league.home.engine.node.renderer.MasonryCarouselRenderer
import life.league.home.engine.node.renderer.MasonryDividerRenderer
import life.league.home.engine.node.renderer.MasonryGridLayoutRenderer
import life.league.home.engine.node.renderer.MasonryHeroBannerRenderer
import life.league.home.engine.node.renderer.MasonryImageFooterRenderer
import life.league.home.engine.node.renderer.MasonryLargeCardRenderer
import life.league.home.engine.node.renderer.MasonryLoaderRenderer
import life.league.home.engine.node.renderer.MasonryMetricCardRenderer
import life.league.home.engine.node.renderer.MasonryMicroCardRenderer
import life.league.home.engine.node.renderer.MasonryNotificationBannerRenderer
import life.league.home.engine.node.renderer.MasonryNotificationCardRenderer
import life.league.home.engine.node.renderer.MasonryProgressBarRenderer
import life.league.home.engine.node.renderer.MasonryProgressRingRenderer
import life.league.home.engine.node.renderer.MasonrySectionHeaderRenderer
import life.league.home.engine.node.renderer.MasonrySegmentedControlRenderer
import life.league.home.engine.node.renderer.MasonrySidebarLayoutRenderer
import life.league.home.engine.node.renderer.MasonrySmallCardRenderer
import life.league.home.engine.node.renderer.MasonryStatusBannerRenderer
import life.league.home.engine.node.renderer.MasonryStickyLayoutRenderer
import life.league.home.engine.node.renderer.MasonryTabsRenderer
import life.league.home.engine.node.renderer.MasonryTextActionRenderer
import life.league.home.engine.node.renderer.MasonryVerticalLayoutRenderer
import life.league.home.engine.node.renderer.MasonryVideoRenderer
import life.league.home.engine.node.renderer.MasonryXSCardRenderer
import life.league.home.engine.node.selectinput.MasonrySelectInputRenderer
import life.league.home.engine.node.textinput.MasonryFormTextInputRenderer
import life.league.home.v2data.api.adapter.MasonryNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

/**
 * Holds only the controller that receives registrations. The class keeps no map of renderers of
 * its own, because the mapping is recomputed for each entry inside register.
 */
class MasonryDefaultRenderers(
    private val rendererController: MasonryEngineRendererController,
) {

    /**
     * Returns a new renderer for the given node kind, or null when that kind should have no
     * default renderer. register calls it once per enum entry and drops the null results.
     */
    private fun mapNodeToRenderer(node: MasonryNode): MasonryEngineRenderer? {
        // The when is used as an expression over the enum with no else branch, so Kotlin requires
        // every MasonryNode entry to appear. A new enum entry will not compile until a branch is
        // added here, and that branch is where the choice between a renderer and null is made.
        return when (node) {
            // HIDDEN yields null, so register adds nothing under its type.
            MasonryNode.HIDDEN -> null
            MasonryNode.LOADER -> MasonryLoaderRenderer()
            MasonryNode.CAROUSEL -> MasonryCarouselRenderer()
            MasonryNode.SMALL_CARD -> MasonrySmallCardRenderer()
            MasonryNode.EXTRA_SMALL_CARD -> MasonryXSCardRenderer()
            MasonryNode.LARGE_CARD -> MasonryLargeCardRenderer()
            MasonryNode.SECTION_HEADER -> MasonrySectionHeaderRenderer()
            MasonryNode.PROGRESS_RING -> MasonryProgressRingRenderer()
            // IMAGE_BANNER is served by MasonryImageFooterRenderer rather than by a class sharing
            // its name; look here when tracing which renderer draws this node.
            MasonryNode.IMAGE_BANNER -> MasonryImageFooterRenderer()
            MasonryNode.CTA_CARD -> MasonryCTACardRenderer()
            MasonryNode.NOTIFICATION_BANNER -> MasonryNotificationBannerRenderer()
            MasonryNode.NOTIFICATION_CARD -> MasonryNotificationCardRenderer()
            MasonryNode.PROGRESS_BAR -> MasonryProgressBarRenderer()
            MasonryNode.HERO_BANNER -> MasonryHeroBannerRenderer()
            MasonryNode.VERTICAL_LAYOUT -> MasonryVerticalLayoutRenderer()
            MasonryNode.STICKY_LAYOUT -> MasonryStickyLayoutRenderer()
            MasonryNode.METRIC_CARD -> MasonryMetricCardRenderer()
            MasonryNode.TABS -> MasonryTabsRenderer()
            MasonryNode.TEXT_ACTION -> MasonryTextActionRenderer()
            MasonryNode.STATUS_BANNER -> MasonryStatusBannerRenderer()
            MasonryNode.TEXT_INPUT -> MasonryFormTextInputRenderer()
            MasonryNode.BUTTON -> MasonryButtonRenderer()
            MasonryNode.VIDEO -> MasonryVideoRenderer()
            MasonryNode.GRID_LAYOUT -> MasonryGridLayoutRenderer()
            MasonryNode.SIDEBAR_LAYOUT -> MasonrySidebarLayoutRenderer()
            MasonryNode.RADIO_GROUP -> MasonryRadioGroupRenderer()
            MasonryNode.CHECKBOX_GROUP -> MasonryCheckboxGroupRenderer()
            MasonryNode.SELECT_INPUT -> MasonrySelectInputRenderer()
            MasonryNode.CONTENT_BLOCK -> MasonryContentBlockRenderer()
            MasonryNode.ACCORDION -> MasonryAccordionItemRenderer()
            MasonryNode.IMAGE -> MasonryImageRenderer()
            MasonryNode.SEGMENTED_CONTROL -> MasonrySegmentedControlRenderer()
            MasonryNode.DIVIDER -> MasonryDividerRenderer()
            MasonryNode.FORM -> MasonryFormRenderer()
            MasonryNode.MICRO_CARD -> MasonryMicroCardRenderer()
            MasonryNode.COMPOSABLE_CARD -> MasonryComposableCardRenderer()
            MasonryNode.BASIC_TABLE -> MasonryBasicTableRenderer()
            MasonryNode.GDS_PROGRESS_BAR -> MasonryGDSProgressBarRenderer()
            MasonryNode.HORIZONTAL_LAYOUT -> MasonryHorizontalLayoutRenderer()
            MasonryNode.LINEAR_FLOW -> MasonryLinearFlowRenderer()
            MasonryNode.LINEAR_FLOW_STEP -> MasonryLinearFlowStepRenderer()
            // PRODUCT_CARD also yields null, so, like HIDDEN, it gets no default renderer from
            // this class.
            MasonryNode.PRODUCT_CARD -> null
        }
    }

    /**
     * Performs one controller registration per entry that has a renderer and returns nothing. The
     * renderers exist in the controller only after this has run.
     */
    fun register() {
        // Registrations happen in the enum's declaration order, not in the order of the branches
        // in the mapping above.
        MasonryNode.entries.forEach { node ->
            mapNodeToRenderer(node)?.let {
                // The group is the literal "default" and the key is node.type, so the controller
                // sees the string each enum entry carries, not the constant's name.
                rendererController.register(
                    "default",
                    node.type,
                    it,
                )
            }
        }
    }
}
