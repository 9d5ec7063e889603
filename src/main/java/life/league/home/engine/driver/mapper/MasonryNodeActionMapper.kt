/*
 * Converts the action maps attached to layout nodes into the action bundles the engine consumes.
 * Each present action becomes a REST-style engine action carrying its type, namespace, analytics
 * event and payload, and each null action becomes an empty action object.
 * toMasonryEngineNodeActions picks a typed bundle by node kind and fills its slots by looking up
 * fixed string keys. Kinds without a typed bundle, and a null kind, get a custom bundle that keeps
 * every entry. Typed bundles read only their own keys, so any other entries in the map are dropped
 * for those kinds.
 */
package life.league.home.engine.driver.mapper

import life.league.home.engine.node.action.MasonryEmptyNodeAction
import life.league.home.engine.node.action.MasonryRESTNodeAction
import life.league.home.engine.node.actions.MasonryAccordionActions
import life.league.home.engine.node.actions.MasonryCTACardActions
import life.league.home.engine.node.actions.MasonryCarouselActions
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.actions.MasonryDividerActions
import life.league.home.engine.node.actions.MasonryHeroBannerActions
import life.league.home.engine.node.actions.MasonryLargeCardActions
import life.league.home.engine.node.actions.MasonryMetricCardActions
import life.league.home.engine.node.actions.MasonryMicroCardActions
import life.league.home.engine.node.actions.MasonryNotificationBannerActions
import life.league.home.engine.node.actions.MasonryNotificationCardActions
import life.league.home.engine.node.actions.MasonryProgressBarActions
import life.league.home.engine.node.actions.MasonryProgressRingActions
import life.league.home.engine.node.actions.MasonrySectionHeaderActions
import life.league.home.engine.node.actions.MasonrySegmentedControlActions
import life.league.home.engine.node.actions.MasonrySidebarLayoutActions
import life.league.home.engine.node.actions.MasonrySmallCardActions
import life.league.home.engine.node.actions.MasonryStatusBannerActions
import life.league.home.engine.node.actions.MasonryStickyLayoutActions
import life.league.home.engine.node.actions.MasonryTabsActions
import life.league.home.engine.node.actions.MasonryTextActionActions
import life.league.home.engine.node.actions.MasonryVideoActions
import life.league.home.engine.node.actions.MasonryXSCardActions
import life.league.home.engine.node.basictable.MasonryBasicTableActions
import life.league.home.engine.node.button.MasonryButtonActions
import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupActions
import life.league.home.engine.node.composablecard.MasonryComposableCardActions
import life.league.home.engine.node.contentblock.MasonryContentBlockActions
import life.league.home.engine.node.form.MasonryFormActions
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarActions
import life.league.home.engine.node.horizontallayout.MasonryHorizontalLayoutActions
import life.league.home.engine.node.image.MasonryImageActions
import life.league.home.engine.node.radiogroup.MasonryRadioGroupActions
import life.league.home.engine.node.selectinput.MasonrySelectInputActions
import life.league.home.engine.node.textinput.MasonryTextInputActions
import life.league.home.v2data.api.adapter.MasonryNode
import life.league.home.v2data.model.node.MasonryAnalyticsPropertiesResponse
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2domain.model.MasonryNodeAction
import life.league.home.v2domain.model.MasonryNodeAnalyticsProperties
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent

/**
 * Domain-model conversion: a null receiver yields the empty action, otherwise type, namespace and
 * payload are copied exactly as they are, with no defaults filled in, unlike the response-model
 * overload below. The analytics properties go through the domain overload of
 * toMasonryNodeAnalyticsEvent.
 */
private fun MasonryNodeAction?.toMasonryEngineNodeAction(): MasonryEngineNodeAction {
    return this?.let {
        MasonryRESTNodeAction(
            type = it.type,
            namespace = it.namespace,
            analytics = it.analyticsProperties.toMasonryNodeAnalyticsEvent(),
            payload = it.payload
        )
    } ?: emptyNodeAction()
}

/**
 * Straight field copy from the domain analytics properties; the event name and the parameters map
 * are passed through unchanged.
 */
private fun MasonryNodeAnalyticsProperties.toMasonryNodeAnalyticsEvent(): MasonryEngineNodeAnalyticsEvent {
    return MasonryEngineNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters
    )
}

/**
 * Response-model counterpart of the analytics conversion, used by the public response overload
 * below. The parameters are cast to Map<String, Any>, and the annotation silences the compiler's
 * unchecked-cast warning for that generic cast.
 */
private fun MasonryAnalyticsPropertiesResponse.toMasonryNodeAnalyticsEvent(): MasonryEngineNodeAnalyticsEvent {
    @Suppress("UNCHECKED_CAST")
    return MasonryEngineNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters as Map<String, Any>
    )
}

/**
 * Public entry point for response models. A null response gives the empty action. A missing
 * nameSpace becomes "default" and a missing payload becomes an empty map. For example, a response
 * with type set and both nameSpace and payload null gives an action with namespace "default" and
 * payload {}.
 */
fun MasonryNodeActionResponse?.toMasonryEngineNodeAction(): MasonryEngineNodeAction {
    return this?.let {
        MasonryRESTNodeAction(
            type = it.type,
            namespace = it.nameSpace ?: "default",
            analytics = it.analyticsProperties.toMasonryNodeAnalyticsEvent(),
            payload = it.payload ?: mapOf()
        )
    } ?: emptyNodeAction()
}

/**
 * Single place that builds the fallback for absent actions; each call returns a new
 * MasonryEmptyNodeAction instance.
 */
private fun emptyNodeAction(): MasonryEngineNodeAction {
    return MasonryEmptyNodeAction()
}

/**
 * Builds the custom bundle. mapValues keeps every key, so "onLoad" appears both in the dedicated
 * slot and in the actions map, and null values stay in the map as empty actions instead of being
 * removed. For example, {"onLoad": a, "onTap": null} gives onLoad = REST(a) and actions =
 * {"onLoad": REST(a), "onTap": empty}. If "onLoad" is absent, get returns null and the slot holds
 * an empty action.
 */
fun Map<String, MasonryNodeAction?>.toCustomNodeActions(): MasonryEngineNodeActions {
    return MasonryCustomActions(
        onLoad = get("onLoad").toMasonryEngineNodeAction(),
        actions = mapValues { it.value.toMasonryEngineNodeAction() }
    )
}

/**
 * For typed kinds, get on an absent key returns null, which converts to an empty action, so every
 * slot is always filled whatever the map holds. Key lookups are exact and case-sensitive, so a
 * misspelled key in the data leaves its slot empty.
 */
fun Map<String, MasonryNodeAction?>.toMasonryEngineNodeActions(node: MasonryNode?): MasonryEngineNodeActions {
    return when (node) {
        // Each branch reads only the keys its bundle names. Here "onLoad" and "onToggle" are read,
        // and any other entry for an accordion is ignored.
        MasonryNode.ACCORDION -> MasonryAccordionActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onToggle = get("onToggle").toMasonryEngineNodeAction()
        )
        // Only "onLoad" is read for this kind, so any click or change actions sent for it are
        // dropped.
        MasonryNode.BASIC_TABLE -> MasonryBasicTableActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        MasonryNode.BUTTON -> MasonryButtonActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        // Four slots: besides "onLoad", three separate click keys are looked up, one each for the
        // bottom button, HTML links and the header button.
        MasonryNode.CAROUSEL -> MasonryCarouselActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onBottomButtonClick = get("onBottomButtonClick").toMasonryEngineNodeAction(),
            onHtmlLinkClick = get("onHtmlLinkClick").toMasonryEngineNodeAction(),
            onHeaderButtonClick = get("onHeaderButtonClick").toMasonryEngineNodeAction()
        )
        MasonryNode.CHECKBOX_GROUP -> MasonryCheckboxGroupActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onChange = get("onChange").toMasonryEngineNodeAction()
        )
        // Five slots, the most of any branch. The two buttons are told apart only by the
        // "onFirstButtonClick" and "onSecondButtonClick" keys.
        MasonryNode.COMPOSABLE_CARD -> MasonryComposableCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onFirstButtonClick = get("onFirstButtonClick").toMasonryEngineNodeAction(),
            onSecondButtonClick = get("onSecondButtonClick").toMasonryEngineNodeAction(),
            onCardClick = get("onCardClick").toMasonryEngineNodeAction()
        )
        MasonryNode.CONTENT_BLOCK -> MasonryContentBlockActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        MasonryNode.CTA_CARD -> MasonryCTACardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onButtonClick = get("onButtonClick").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.DIVIDER -> MasonryDividerActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        MasonryNode.GDS_PROGRESS_BAR -> MasonryGDSProgressBarActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        // A form reads only "onLoad".
        MasonryNode.FORM -> MasonryFormActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        MasonryNode.HORIZONTAL_LAYOUT -> MasonryHorizontalLayoutActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onHeaderButtonClick = get("onHeaderButtonClick").toMasonryEngineNodeAction()
        )
        MasonryNode.IMAGE -> MasonryImageActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        // Cards in this group read "onDismiss" as well as "onClick", so a dismiss action sent for
        // a card kind without that slot is dropped.
        MasonryNode.LARGE_CARD -> MasonryLargeCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.HERO_BANNER -> MasonryHeroBannerActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onButtonClick = get("onButtonClick").toMasonryEngineNodeAction()
        )
        MasonryNode.TEXT_ACTION -> MasonryTextActionActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.MICRO_CARD -> MasonryMicroCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.METRIC_CARD -> MasonryMetricCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.PROGRESS_BAR -> MasonryProgressBarActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction(),
            onTooltipClick = get("onTooltipClick").toMasonryEngineNodeAction()
        )
        MasonryNode.RADIO_GROUP -> MasonryRadioGroupActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onChange = get("onChange").toMasonryEngineNodeAction()
        )
        // The key here is "onButtonClicked", not "onButtonClick" as in the CTA card and hero
        // banner branches, so the data must use this exact spelling for the slot to be filled.
        MasonryNode.SECTION_HEADER -> MasonrySectionHeaderActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onButtonClicked = get("onButtonClicked").toMasonryEngineNodeAction(),
        )
        // Select input, like the radio and checkbox groups, reads "onChange" for value changes.
        MasonryNode.SELECT_INPUT -> MasonrySelectInputActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onChange = get("onChange").toMasonryEngineNodeAction()
        )
        MasonryNode.SEGMENTED_CONTROL -> MasonrySegmentedControlActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.NOTIFICATION_BANNER -> MasonryNotificationBannerActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.NOTIFICATION_CARD -> MasonryNotificationCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.PROGRESS_RING -> MasonryProgressRingActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.SIDEBAR_LAYOUT -> MasonrySidebarLayoutActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        MasonryNode.SMALL_CARD -> MasonrySmallCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        MasonryNode.STICKY_LAYOUT -> MasonryStickyLayoutActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction()
        )
        // Arguments are passed by name, so listing "onDismiss" before "onLoad" does not change
        // which slot each value fills.
        MasonryNode.STATUS_BANNER -> MasonryStatusBannerActions(
            onDismiss = get("onDismiss").toMasonryEngineNodeAction(),
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onHeaderClick = get("onHeaderClick").toMasonryEngineNodeAction(),
            onFooterClick = get("onFooterClick").toMasonryEngineNodeAction()
        )
        MasonryNode.TABS -> MasonryTabsActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        // Text input reads "onClick" here, not the "onChange" key used by the other input kinds
        // above, so a change action sent for a text input stays empty.
        MasonryNode.TEXT_INPUT -> MasonryTextInputActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        // Playback events map one-to-one onto the "onPlay", "onPause" and "onEnd" keys.
        MasonryNode.VIDEO -> MasonryVideoActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onPlay = get("onPlay").toMasonryEngineNodeAction(),
            onPause = get("onPause").toMasonryEngineNodeAction(),
            onEnd = get("onEnd").toMasonryEngineNodeAction()
        )
        // The extra-small card reads "onLoad" and "onClick".
        MasonryNode.EXTRA_SMALL_CARD -> MasonryXSCardActions(
            onLoad = get("onLoad").toMasonryEngineNodeAction(),
            onClick = get("onClick").toMasonryEngineNodeAction()
        )
        // These kinds, and a null kind, are named here so they take the custom path on purpose;
        // each of them keeps every action under its original key.
        MasonryNode.HIDDEN,
        MasonryNode.LOADER,
        MasonryNode.IMAGE_BANNER,
        MasonryNode.PRODUCT_CARD,
        null -> {
            // Delegates to the custom bundle, so the whole map, null entries included, is
            // converted and kept.
            toCustomNodeActions()
        }
        // Nodes without a dedicated action set keep all their actions as custom ones
        else -> toCustomNodeActions()
    }
}
