/*
 * Turns server node data into engine nodes that the renderer can draw, recursing through
 * containers so that a whole subtree comes out of one call.
 * MasonryDataResponse.toMasonryEngineNode hands four layout and flow response types to their own
 * mappers. It converts every other response to a MasonryNode and passes it to
 * MasonryNode.toMasonryEngineNode. That function builds a MasonryRESTNode whose properties come
 * from a type switch over MasonryNodeProperties. Container mappers in the switch call
 * MasonryNode.toMasonryEngineNode again for each child, passing down the same config key,
 * interaction flag, tracker and async handler, with previewEnabled forced to false. The tracker is
 * the one piece of shared state: the response-level entry adds to it the id of any node that
 * carries a remote link.
 */
package life.league.home.engine.driver.mapper

import kotlinx.coroutines.CoroutineScope
import life.league.home.contract.data.IndicatorData
import life.league.home.contract.data.MasonryCarouselData
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.contract.data.MasonryMeasurementData
import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.contract.data.MasonryProductCardData
import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.contract.data.MasonryWidgetBadge
import life.league.home.contract.data.NotificationBannerData
import life.league.home.contract.data.NotificationCardData
import life.league.home.contract.data.RiskLabelData
import life.league.home.contract.data.ThermobarData
import life.league.home.contract.data.TickmarkData
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.component.toMasonryEngineNode
import life.league.home.engine.node.MasonryRESTNode
import life.league.home.engine.node.MasonryRESTNodeSection
import life.league.home.engine.node.basictable.MasonryBasicTableRendererPropertiesKt
import life.league.home.engine.node.composablecard.toRendererProperties
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarRendererProperties
import life.league.home.engine.node.horizontallayout.MasonryHorizontalLayoutRendererProperties
import life.league.home.engine.node.properties.MasonryCTACardRendererProperties
import life.league.home.engine.node.properties.MasonryCarouselRendererProperties
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.properties.MasonryHiddenNodeRendererProperties
import life.league.home.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.home.engine.node.properties.MasonryMetricCardRendererProperties
import life.league.home.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.home.engine.node.properties.MasonryNodeLoaderRendererProperties
import life.league.home.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.home.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.home.engine.node.properties.MasonryProductCardRendererProperties
import life.league.home.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.home.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.home.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.home.engine.node.properties.MasonryTabLeadingIcon
import life.league.home.engine.node.properties.MasonryTabListItem
import life.league.home.engine.node.properties.MasonryTabsRendererProperties
import life.league.home.engine.node.properties.MasonryTextActionRendererProperties
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.v2data.api.adapter.toMasonryNodeType
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.toMasonryNode
import life.league.home.v2data.model.node.component.flow.MasonryLinearFlowPropertiesResponse
import life.league.home.v2data.model.node.component.flowstep.MasonryLinearFlowStepPropertiesResponse
import life.league.home.v2data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse
import life.league.home.v2data.model.node.component.verticallayout.MasonryVerticalLayoutPropertiesResponse
import life.league.home.v2domain.model.MasonryNode
import life.league.home.v2domain.model.properties.IndicatorProperties
import life.league.home.v2domain.model.properties.MasonryAccordionProperties
import life.league.home.v2domain.model.properties.MasonryBadge
import life.league.home.v2domain.model.properties.MasonryBasicTableProperties
import life.league.home.v2domain.model.properties.MasonryButtonProperties
import life.league.home.v2domain.model.properties.MasonryCTACardProperties
import life.league.home.v2domain.model.properties.MasonryCarouselProperties
import life.league.home.v2domain.model.properties.MasonryCheckboxGroupProperties
import life.league.home.v2domain.model.properties.MasonryComposableCardProperties
import life.league.home.v2domain.model.properties.MasonryCustomProperties
import life.league.home.v2domain.model.properties.MasonryDividerProperties
import life.league.home.v2domain.model.properties.MasonryFormProperties
import life.league.home.v2domain.model.properties.MasonryGDSProgressBarProperties
import life.league.home.v2domain.model.properties.MasonryHeroBannerProperties
import life.league.home.v2domain.model.properties.MasonryHiddenNodeProperties
import life.league.home.v2domain.model.properties.MasonryHorizontalLayoutProperties
import life.league.home.v2domain.model.properties.MasonryImageFooterProperties
import life.league.home.v2domain.model.properties.MasonryLargeCardProperties
import life.league.home.v2domain.model.properties.MasonryMetricCardProperties
import life.league.home.v2domain.model.properties.MasonryMicroCardProperties
import life.league.home.v2domain.model.properties.MasonryNodeLoaderProperties
import life.league.home.v2domain.model.properties.MasonryNodeProperties
import life.league.home.v2domain.model.properties.MasonryNodeTabLeadingIcon
import life.league.home.v2domain.model.properties.MasonryNotificationBannerProperties
import life.league.home.v2domain.model.properties.MasonryNotificationCardProperties
import life.league.home.v2domain.model.properties.MasonryProductCardProperties
import life.league.home.v2domain.model.properties.MasonryProgressBarProperties
import life.league.home.v2domain.model.properties.MasonryProgressRingProperties
import life.league.home.v2domain.model.properties.MasonryProperties
import life.league.home.v2domain.model.properties.MasonryRadioGroupProperties
import life.league.home.v2domain.model.properties.MasonrySectionHeaderProperties
import life.league.home.v2domain.model.properties.MasonrySegmentedControlProperties
import life.league.home.v2domain.model.properties.MasonrySelectInputProperties
import life.league.home.v2domain.model.properties.MasonrySidebarLayoutProperties
import life.league.home.v2domain.model.properties.MasonrySmallCardProperties
import life.league.home.v2domain.model.properties.MasonryStatusBannerProperties
import life.league.home.v2domain.model.properties.MasonryStickyLayoutProperties
import life.league.home.v2domain.model.properties.MasonryTabsProperties
import life.league.home.v2domain.model.properties.MasonryTextActionProperties
import life.league.home.v2domain.model.properties.MasonryTextInputProperties
import life.league.home.v2domain.model.properties.MasonryVideoProperties
import life.league.home.v2domain.model.properties.MasonryXSCardProperties
import life.league.home.v2domain.model.properties.RiskLabelProperties
import life.league.home.v2domain.model.properties.ThermobarProperties
import life.league.home.v2domain.model.properties.toNodeRendererProperties
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Entry point for a raw server response. The link check runs before the type dispatch, so a node's
 * id is added to the tracker before any of its children are mapped. Only the fallback branch
 * receives parentNodeInfo; the four layout and flow branches get commonParams instead, and
 * commonParams does not carry it.
 */
internal fun MasonryDataResponse.toMasonryEngineNode(
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    interactionEnabled: Boolean,
    previewEnabled: Boolean = false,
    asyncHandler: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryEngineNode {
    // Built once and shared by the four response-level branches. interactionEnabled is stored as
    // embedded and previewEnabled as isRoot, so a change to either flag's meaning has to be made
    // in both mapping paths.
    val commonParams = MasonryNodeMapperParams(
        configKey = configKey,
        embedded = interactionEnabled,
        isRoot = previewEnabled,
        asyncHandler = asyncHandler,
        asyncTracker = asyncTracker
    )

    // Registration happens only at this response-level entry; MasonryNode.toMasonryEngineNode
    // below builds the async loader for a linked node but never calls addAsyncNode itself. A
    // response with no nodeMeta, no getNodeProperties or a null link is not tracked.
    if (this.nodeMeta?.getNodeProperties?.link != null) {
        asyncTracker.addAsyncNode(this.id)
    }

    // Dispatch goes on the runtime type of the response properties. For example, a vertical layout
    // response is mapped straight from the response and never passes through toMasonryNode here,
    // while any type not listed is converted first and goes down the domain path.
    return when (val properties = this.node.properties) {
        is MasonryVerticalLayoutPropertiesResponse -> properties.toMasonryEngineNode(
            response = this,
            params = commonParams
        )

        is MasonryLinearFlowPropertiesResponse -> properties.toMasonryEngineNode(
            response = this,
            params = commonParams
        )

        is MasonryLinearFlowStepPropertiesResponse -> properties.toMasonryEngineNode(
            response = this,
            params = commonParams
        )

        is MasonryGridLayoutPropertiesResponse -> properties.toMasonryEngineNode(
            response = this,
            params = commonParams
        )

        else -> toMasonryNode().toMasonryEngineNode(
            configKey = configKey,
            interactionEnabled = interactionEnabled,
            previewEnabled = previewEnabled,
            asyncTracker = asyncTracker,
            asyncHandler = asyncHandler,
            parentNodeInfo = parentNodeInfo
        )
    }
}

/**
 * Builds one engine node from a domain node and recurses through its properties. isHidden is true
 * only when nodeStates is present and its isHidden is true, so a missing nodeStates shows the
 * node. The async loader copies the caller's parameter map into a new HashMap before wrapping it,
 * so later changes to the caller's map do not reach the request. The loader passes this node's own
 * id and link to asyncHandler.
 */
fun MasonryNode.toMasonryEngineNode(
    configKey: String,
    interactionEnabled: Boolean,
    previewEnabled: Boolean = false,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryEngineNode {
    // isRoot takes previewEnabled directly. Every child mapper in this file passes false, so a
    // node built here as a child never becomes a root.
    return MasonryRESTNode(
        id = id,
        type = type,
        configKey = configKey,
        locatorId = locatorId,
        properties = nodeProperties.toMasonryEngineNodeProperties(
            node = this,
            nodeConfigKey = configKey,
            interactionEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            fetchNode = asyncHandler,
            parentNodeInfo = parentNodeInfo
        ),
        actions = nodeActions.toMasonryEngineNodeActions(
            node = type.toMasonryNodeType()
        ),
        themeConfiguration = themeConfiguration,
        namespace = namespace,
        isHidden = nodeStates?.isHidden == true,
        // Only nodes with a remote link get an async loader
        async = meta?.getNodeProperties?.link?.let { link ->
            { scope, params: Map<String, Any?> ->
                @Suppress("UNCHECKED_CAST")
                asyncHandler(scope, link, id, MasonryRemoteParameters(HashMap(params) as HashMap<String, Any>))
            }
        },
        isRoot = previewEnabled
    )
}

/**
 * MasonryNodeProperties is an open marker interface, so a subtype without a branch here maps to
 * empty properties; a new subtype needs a branch here. Container types get node, tracker and fetchNode so
 * they can map their children. Leaf types get at most parentNodeInfo.
 */
private fun MasonryNodeProperties.toMasonryEngineNodeProperties(
    node: MasonryNode,
    nodeConfigKey: String,
    interactionEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    fetchNode: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo?
): MasonryEngineNodeProperties {
    // A when expression takes the first branch that matches, so the broad MasonryProperties branch
    // has to stay below the specific types. Each container mapper receives the same
    // interactionEnabled value under its own parameter name (embedded, isEnabled, asyncEnabled,
    // isPreview, isFlagEnabled, isOffline or delayProgressiveLoading). In the sticky layout
    // branch, spacing resolves to the receiver's own spacing property, because this function has
    // no local variable by that name.
    return when (this) {
        is MasonryCarouselProperties -> toNodeRendererProperties(
            node = node,
            asyncTracker = asyncTracker,
            nodeConfigKey = nodeConfigKey,
            interactionEnabled = interactionEnabled,
            fetchNode = fetchNode
        )

        is MasonryCTACardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryCustomProperties -> this.toNodeRendererProperties(
            node = node,
            nodeConfigKey = nodeConfigKey,
            interactionEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            fetchNode = fetchNode
        )

        is MasonryHeroBannerProperties -> this.toNodeRendererProperties(parentNodeInfo)
        is MasonryImageFooterProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryLargeCardProperties -> this.toNodeRendererProperties(parentNodeInfo)
        is MasonryNodeLoaderProperties -> this.toNodeRendererProperties()
        is MasonryNotificationBannerProperties -> this.toNodeRendererProperties(
            parentNodeInfo = parentNodeInfo
        )

        is MasonryNotificationCardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryProgressBarProperties -> this.toNodeRendererProperties(parentNodeInfo)
        is MasonryProgressRingProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonrySectionHeaderProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonrySmallCardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryMicroCardProperties -> this.toNodeRendererProperties()
        is MasonryXSCardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryProductCardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryMetricCardProperties -> this.toNodeRendererProperties(parentNodeInfo = parentNodeInfo)
        is MasonryHiddenNodeProperties -> this.toNodeRendererProperties()

        is MasonryHorizontalLayoutProperties -> this.toNodeRendererProperties(
            node = node,
            nodeConfigKey = nodeConfigKey,
            interactionEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            fetchNode = fetchNode,
            parentNodeInfo = parentNodeInfo
        )

        is MasonryStickyLayoutProperties -> this.toNodeRendererProperties(
            node = node,
            interactionEnabled = interactionEnabled,
            spacing = spacing,
            nodeConfigKey = nodeConfigKey,
            asyncTracker = asyncTracker,
            fetchNode = fetchNode
        )

        is MasonryTabsProperties -> this.toNodeRendererProperties(
            node = node,
            nodeConfigKey = nodeConfigKey,
            interactionEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            fetchNode = fetchNode,
            parentNodeInfo = parentNodeInfo
        )

        is MasonryTextActionProperties -> this.toNodeRendererProperties()
        is MasonrySidebarLayoutProperties -> this.toNodeRendererProperties(
            node = node,
            isEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            configKey = nodeConfigKey,
            asyncHandler = fetchNode,
            info = parentNodeInfo
        )

        is MasonryStatusBannerProperties -> this.toNodeRendererProperties(
            node = node,
            configKey = nodeConfigKey,
            asyncEnabled = interactionEnabled,
            asyncTracker = asyncTracker,
            asyncHandler = fetchNode,
            info = parentNodeInfo
        )

        is MasonryTextInputProperties -> this.toNodeRendererProperties()
        is MasonryButtonProperties -> this.toNodeRendererProperties()
        is MasonryVideoProperties -> this.toNodeRendererProperties()
        is MasonryRadioGroupProperties -> this.toNodeRendererProperties()
        is MasonrySelectInputProperties -> this.toNodeRendererProperties()
        is MasonryCheckboxGroupProperties -> this.toNodeRendererProperties()
        is MasonryAccordionProperties -> this.toNodeRendererProperties(
            node = node,
            isPreview = interactionEnabled,
            configKey = nodeConfigKey,
            asyncTracker = asyncTracker,
            asyncHandler = fetchNode
        )

        is MasonrySegmentedControlProperties -> this.toNodeRendererProperties(
            node = node,
            isFlagEnabled = interactionEnabled,
            configKey = nodeConfigKey,
            asyncTracker = asyncTracker,
            asyncHandler = fetchNode
        )

        is MasonryDividerProperties -> this.toNodeRendererProperties()
        is MasonryFormProperties -> this.toNodeRendererProperties(
            node = node,
            configKey = nodeConfigKey,
            isOffline = interactionEnabled,
            asyncTracker = asyncTracker,
            asyncHandler = fetchNode
        )


        is MasonryComposableCardProperties -> {
            // Composable cards map their nested composableCardResponse, not the domain properties
            // object. Because of that, any field set only on MasonryComposableCardProperties
            // itself does not reach the renderer.
            this.composableCardResponse.toRendererProperties(
                node = node,
                configKey = nodeConfigKey,
                delayProgressiveLoading = interactionEnabled,
                asyncTracker = asyncTracker,
                asyncHandler = fetchNode
            )
        }

        is MasonryBasicTableProperties -> MasonryBasicTableRendererPropertiesKt.toRendererProperties(this.basicTablePropertiesResponse)
        is MasonryGDSProgressBarProperties -> this.toNodeRendererProperties()
        is MasonryProperties -> this.properties ?: emptyProperties()
        else -> emptyProperties()
    }
}

/**
 * Copies an indicator's value and style field for field; the thermobar mapper uses it for its
 * single indicator.
 */
private fun IndicatorProperties.toIndicatorProperties() = IndicatorData(
    value = value,
    style = style
)

/**
 * All sections are flattened into one list in section order before indexing, so indices run across
 * section boundaries. For example, sections [a, b] and [c] give a, b and c the indices 0, 1 and 2.
 * Each child records this carousel's id as parentId, and itemsAnalyticsNames always starts empty.
 */
private fun MasonryCarouselProperties.toNodeRendererProperties(
    node: MasonryNode,
    asyncTracker: MasonryAsyncNodeTracker,
    nodeConfigKey: String,
    interactionEnabled: Boolean,
    fetchNode: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>
): MasonryCarouselRendererProperties {
    return MasonryCarouselRendererProperties(
        data = MasonryCarouselData(
            header = header,
            headerButtonText = headerButtonText,
            body = body,
            buttonText = buttonText,
            showDotsIndicator = showDotsIndicator
        ),
        items = node
            .sections
            .flatMap { it.items }
            .mapIndexed { index, childNode ->
                childNode.toMasonryEngineNode(
                    configKey = nodeConfigKey,
                    interactionEnabled = interactionEnabled,
                    previewEnabled = false,
                    asyncTracker = asyncTracker,
                    asyncHandler = fetchNode,
                    parentNodeInfo = MasonryParentNodeInfo(index, parentId = node.id)
                )
            },
        itemsAnalyticsNames = arrayListOf(),
    )
}

/**
 * Copies the card fields one for one. parentInfo is null unless the card was reached through a
 * container that supplies it.
 */
private fun MasonryCTACardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryCTACardRendererProperties {
    return MasonryCTACardRendererProperties(
        data = MasonryTextCtaCardData(
            title = title,
            description = description,
            buttonText = buttonText,
            iconUrl = iconUrl,
            backgroundColor = backgroundColor,
            eyebrow = eyebrow,
            buttonIndicator = buttonIndicator,
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * imageAlignment on the domain side becomes imageAlign on the renderer data, and imageHeight is
 * passed on unchanged.
 */
private fun MasonryImageFooterProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryImageFooterRendererProperties {
    return MasonryImageFooterRendererProperties(
        data = MasonryImageFooterData(
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            imageHeight = imageHeight,
            imageAlign = imageAlignment
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * Unlike the carousel, the section structure and section names are kept, and the child index
 * restarts at 0 in every section. For example, sections [a, b] and [c] give a, b and c the indices
 * 0, 1 and 0, each with this node's id as parentId.
 */
private fun MasonryCustomProperties.toNodeRendererProperties(
    node: MasonryNode,
    nodeConfigKey: String,
    interactionEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    fetchNode: suspend (
        CoroutineScope,
        String,
        String,
        MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>
): MasonryCustomRendererProperties {
    return MasonryCustomRendererProperties(
        widgetData = MasonryCustomWidgetData(attributes = attributes),
        embedded = interactionEnabled,
        sections = node.sections.map { section ->
            MasonryRESTNodeSection(
                section.name,
                section.items
                    .mapIndexed { index, item ->
                        item.toMasonryEngineNode(
                            configKey = nodeConfigKey,
                            interactionEnabled = interactionEnabled,
                            previewEnabled = false,
                            asyncTracker = asyncTracker,
                            asyncHandler = fetchNode,
                            parentNodeInfo = MasonryParentNodeInfo(index, parentId = node.id)
                        )
                    }
            )
        }
    )
}


/**
 * Copies the banner fields, including dismissIconDescription, into NotificationBannerData along
 * with any parent info.
 */
private fun MasonryNotificationBannerProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryNotificationBannerRendererProperties {
    return MasonryNotificationBannerRendererProperties(
        data = NotificationBannerData(
            title = title,
            description = description,
            imageUrl = imageUrl,
            dismissIconDescription = dismissIconDescription
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * Copies the four text fields into NotificationCardData; parentInfo stays null for a card mapped
 * outside a container that supplies it.
 */
private fun MasonryNotificationCardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryNotificationCardRendererProperties {
    return MasonryNotificationCardRendererProperties(
        data = NotificationCardData(
            highlightedText = highlightedText,
            heading = heading,
            subheading = subheading,
            info = info
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * progress and the labels are copied as given. No clamping or formatting happens here, so any
 * range rule has to be enforced by the renderer or the server.
 */
private fun MasonryProgressRingProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryProgressRingRendererProperties {
    return MasonryProgressRingRendererProperties(
        data = MasonryProgressRingData(
            eyebrow = eyebrow,
            heading = heading,
            progress = progress,
            currentLabel = currentLabel,
            suffixLabel = suffixLabel,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            footerText = footerText,
            emphasizeCurrentValue = emphasizeCurrentValue
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * imageAlignment is stored as iconAlignment. The badges keep their order, and an empty badge list
 * yields an empty list rather than null.
 */
private fun MasonrySmallCardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonrySmallCardRendererProperties {
    return MasonrySmallCardRendererProperties(
        data = MasonryTextSmallVisualWidgetData(
            title = title,
            overline = overline,
            description = description,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badgesBackgroundColourHexCode = badgesBackgroundColourHexCode,
            iconAlignment = imageAlignment,
            badges = badges.map {
                // Each badge is converted on its own through toMasonryWidgetBadge.
                it.toMasonryWidgetBadge()
            }
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * Takes no parent info, so the dispatch branch calls it without any. The micro card's properties
 * are flat constructor arguments rather than a nested data object.
 */
private fun MasonryMicroCardProperties.toNodeRendererProperties(
): MasonryMicroCardRendererProperties {
    return MasonryMicroCardRendererProperties(
        title = title,
        description = description,
        imageUrl = imageUrl,
        imageContentDescription = imageContentDescription,
        trailingIndicator = trailingIndicator
    )
}

/**
 * imageAlignment becomes iconAlignment here as well, and cardClickIndicator and backgroundColorHex
 * are passed through unchanged.
 */
private fun MasonryXSCardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryXSCardRendererProperties {
    return MasonryXSCardRendererProperties(
        data = MasonryExtraSmallVisualWidgetData(
            title = title,
            description = description,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            iconAlignment = imageAlignment,
            cardClickIndicator = cardClickIndicator,
            backgroundColorHex = backgroundColorHex
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * price and comparePrice are copied together with currency without any formatting; badges are
 * mapped in their original order.
 */
private fun MasonryProductCardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryProductCardRendererProperties {
    return MasonryProductCardRendererProperties(
        data = MasonryProductCardData(
            title = title,
            vendor = vendor,
            currency = currency,
            price = price,
            comparePrice = comparePrice,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badges = badges.map {
                it.toMasonryWidgetBadge()
            }
        ),
        parentInfo = parentNodeInfo
    )
}

/**
 * Every hidden node gets the same INSTANCE object, so nothing in it can depend on the particular
 * node.
 */
private fun MasonryHiddenNodeProperties.toNodeRendererProperties(
): MasonryHiddenNodeRendererProperties {
    return MasonryHiddenNodeRendererProperties.INSTANCE
}

/**
 * Sections are picked by exact name: "items" fills main, "headerItems" fills header and
 * "footerItems" fills footer. A section with any other name is dropped. Two sections with the same
 * name are joined in order. Children here get no parentNodeInfo, so it is null for each of them.
 */
private fun MasonryStickyLayoutProperties.toNodeRendererProperties(
    node: MasonryNode,
    interactionEnabled: Boolean,
    spacing: String?,
    nodeConfigKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    fetchNode: suspend (
        CoroutineScope,
        String,
        String,
        MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>
): MasonryStickyLayoutRendererProperties {
    return MasonryStickyLayoutRendererProperties(
        main = node.sections
            .filter { it.name == "items" }
            .flatMap { it.items }
            .mapIndexed { index, childNode ->
                childNode.toMasonryEngineNode(
                    configKey = nodeConfigKey,
                    interactionEnabled = interactionEnabled,
                    previewEnabled = false,
                    asyncTracker = asyncTracker,
                    asyncHandler = fetchNode,
                )
            },
        header = node.sections
            .filter { it.name == "headerItems" }
            .flatMap { it.items }
            .mapIndexed { index, childNode ->
                childNode.toMasonryEngineNode(
                    configKey = nodeConfigKey,
                    interactionEnabled = interactionEnabled,
                    previewEnabled = false,
                    asyncTracker = asyncTracker,
                    asyncHandler = fetchNode,
                )
            },
        footer = node.sections
            .filter { it.name == "footerItems" }
            .flatMap { it.items }
            .mapIndexed { index, childNode ->
                childNode.toMasonryEngineNode(
                    configKey = nodeConfigKey,
                    interactionEnabled = interactionEnabled,
                    previewEnabled = false,
                    asyncTracker = asyncTracker,
                    asyncHandler = fetchNode,
                )
            },
        spacing = spacing,
        embedded = interactionEnabled,
    )
}

/**
 * Items from all sections are flattened into one row. Every child receives this layout's own
 * parentNodeInfo rather than a new one carrying its position, so all children share one value,
 * which is null when the layout had none.
 */
private fun MasonryHorizontalLayoutProperties.toNodeRendererProperties(
    node: MasonryNode,
    nodeConfigKey: String,
    interactionEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    fetchNode: suspend (
        CoroutineScope,
        String,
        String,
        MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryHorizontalLayoutRendererProperties {
    return MasonryHorizontalLayoutRendererProperties(
        items = node.sections
            .flatMap { it.items }
            .map { childNode ->
                childNode.toMasonryEngineNode(
                    configKey = nodeConfigKey,
                    interactionEnabled = interactionEnabled,
                    previewEnabled = false,
                    asyncTracker = asyncTracker,
                    asyncHandler = fetchNode,
                    parentNodeInfo = parentNodeInfo
                )
            },
        heading = heading,
        body = body,
        headerButtonLabel = headerButtonLabel,
        spacing = spacing,
        isSemanticList = isSemanticList
    )
}

/**
 * A null measurements list stays null, while an empty list stays empty. riskLabel and thermobar
 * are converted only when present, otherwise they are null.
 */
private fun MasonryMetricCardProperties.toNodeRendererProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null,
): MasonryMetricCardRendererProperties {
    return MasonryMetricCardRendererProperties(
        data = MasonryMetricCardData(
            heading = heading,
            measurements = measurements?.map {
                // Each measurement keeps its value and unit pairing, in the original order.
                MasonryMeasurementData(
                    value = it.value,
                    unit = it.unit
                )
            },
            body = body,
            timestamp = timestamp,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            backgroundColorHex = backgroundColorHex,
            riskLabel = riskLabel?.toRiskLabelProperties(),
            thermobar = thermobar?.toThermobarProperties(),
        ),
        parentInfo = parentNodeInfo,
    )
}

/**
 * Only the first section's items become tab content. Any later sections are ignored, and a node
 * with no sections produces an empty list. Tab headers come from tabList, not from the sections,
 * so the two lists are built separately. Children receive the tabs node's parentNodeInfo
 * unchanged.
 */
private fun MasonryTabsProperties.toNodeRendererProperties(
    node: MasonryNode,
    nodeConfigKey: String,
    interactionEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    fetchNode: suspend (
        CoroutineScope,
        String,
        String,
        MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryTabsRendererProperties {
    return MasonryTabsRendererProperties(
        tabList = tabList.map {
            // A tab without a leading icon keeps a null leadingIcon.
            MasonryTabListItem(
                title = it.title,
                id = it.id,
                leadingIcon = it.leadingIcon?.toMasonryTabLeadingIcon()
            )
        },
        defaultSelectedTabId = defaultSelectedTabId,
        tabListName = tabListName,
        tabDistribution = tabDistribution,
        items = node.sections.firstOrNull()?.items?.map {
            // Each child is mapped with previewEnabled false and the parent info passed into this
            // function.
            it.toMasonryEngineNode(
                configKey = nodeConfigKey,
                interactionEnabled = interactionEnabled,
                previewEnabled = false,
                asyncTracker = asyncTracker,
                asyncHandler = fetchNode,
                parentNodeInfo = parentNodeInfo
            )
        } ?: emptyList()
    )
}

/**
 * isLoading always starts as false when the node is mapped; the other fields are copied as given.
 */
private fun MasonryTextActionProperties.toNodeRendererProperties(
): MasonryTextActionRendererProperties {
    return MasonryTextActionRendererProperties(
        text = text,
        icon = icon,
        indicator = indicator,
        size = size,
        variant = variant,
        isLoading = false
    )
}

/**
 * Copies every progress bar field as given. fillProgressValue is not checked against
 * minProgressValue and maxProgressValue here.
 */
private fun MasonryGDSProgressBarProperties.toNodeRendererProperties(
): MasonryGDSProgressBarRendererProperties {
    return MasonryGDSProgressBarRendererProperties(
        primaryLabel = primaryLabel,
        a11yLabel = a11yLabel,
        primaryLabelPosition = primaryLabelPosition,
        height = height,
        fillColor = fillColor,
        leadingLabel = leadingLabel,
        trailingLabel = trailingLabel,
        valueIndicatorPosition = valueIndicatorPosition,
        stopIndicator = stopIndicator,
        fillProgressValue = fillProgressValue,
        minProgressValue = minProgressValue,
        maxProgressValue = maxProgressValue,
        widthProperties = widthProperties,
    )
}

/**
 * Only loaderType is carried over to the renderer properties.
 */
private fun MasonryNodeLoaderProperties.toNodeRendererProperties(
): MasonryNodeLoaderRendererProperties {
    return MasonryNodeLoaderRendererProperties(
        loaderType = loaderType
    )
}

/**
 * Each call creates a new anonymous object. That object uses identity equality, so two empty
 * results never compare equal to each other.
 */
private fun emptyProperties(): MasonryEngineNodeProperties {
    return object : MasonryEngineNodeProperties {

    }
}

/**
 * backgroundColor and applyIconTint are passed by position. They bind to the fourth and fifth
 * parameters of MasonryWidgetBadge, so a reorder of that constructor would change which field each
 * one fills.
 */
private fun MasonryBadge.toMasonryWidgetBadge(): MasonryWidgetBadge {
    return MasonryWidgetBadge(
        text = text,
        iconUrl = iconUrl,
        iconContentDescription = iconContentDescription,
        backgroundColor,
        applyIconTint
    )
}

/**
 * Copies label and style into RiskLabelData; the metric card mapper calls it only when riskLabel
 * is non-null.
 */
private fun RiskLabelProperties.toRiskLabelProperties(): RiskLabelData {
    return RiskLabelData(
        label = label,
        style = style
    )
}

/**
 * The tickmarks keep their order. indicator is converted without a null check because its receiver
 * type is not nullable.
 */
private fun ThermobarProperties.toThermobarProperties(): ThermobarData {
    return ThermobarData(
        tickmarks = tickmarks.map {
            // Each tickmark's value and label are copied together into TickmarkData.
            TickmarkData(
                value = it.value,
                label = it.label
            )
        },
        indicator = indicator.toIndicatorProperties(),
        accessibilityLabel = accessibilityLabel
    )
}


/**
 * Copies type, value and iconContentDescription into the renderer's tab icon model.
 */
private fun MasonryNodeTabLeadingIcon.toMasonryTabLeadingIcon() = MasonryTabLeadingIcon(
    type = type,
    value = value,
    iconContentDescription = iconContentDescription
)
