/*
 * Maps the Moshi response models for a Masonry node into the domain MasonryNode and its parts,
 * with one extension function per type. toMasonryNode on the top-level response forwards to its
 * data, which converts the node's fields and calls the smaller mappers for actions, theme, states
 * and meta. Absent namespaces fall back to DEFAULT_NAMESPACE.
 */
@file:JvmName("MasonryResponseKt")

package life.league.home.v2data.model.node

import life.league.genesis.core.theme.mapper.GDSThemeTokenOverrides
import life.league.home.v2data.api.adapter.toMasonryNodeType
import life.league.home.v2domain.model.MasonryNode
import life.league.home.v2domain.model.MasonryNodeAction
import life.league.home.v2domain.model.MasonryNodeAnalyticsProperties
import life.league.home.v2domain.model.MasonryNodeMeta
import life.league.home.v2domain.model.MasonryNodeMetaProperties
import life.league.home.v2domain.model.MasonryNodeStates
import life.league.masonry.ux.engine.node.theme.MasonryThemeConfiguration

private const val DEFAULT_NAMESPACE = "default"

fun MasonryResponse.toMasonryNode() = this.data.toMasonryNode()

fun MasonryDataResponse.toMasonryNode() =
    MasonryNode(
        id = id,
        type = node.type,
        locatorId = node.locatorId,
        namespace = node.nameSpace ?: DEFAULT_NAMESPACE,
        nodeActions = node.nodeAction?.mapValues { it.value?.toMasonryNodeAction() }.orEmpty(),
        themeConfiguration = node.themeConfiguration?.toMasonryThemeConfiguration(),
        nodeProperties = MasonryNodeResponseKt.toMasonryNodeProperties(node.properties, node.type.toMasonryNodeType()),
        nodeStates = node.nodeStates?.toMasonryStates(),
        sections = sections,
        meta = nodeMeta?.toMasonryNodeMeta()
    )

/**
 * Converts one action, keeping its type and passing analytics properties through the private
 * mapper below.
 */
fun MasonryNodeActionResponse.toMasonryNodeAction() =
    MasonryNodeAction(
        type = this.type,
        namespace = this.nameSpace ?: DEFAULT_NAMESPACE,
        analyticsProperties = this.analyticsProperties.toMasonryNodeAnalyticsProperties(),
        payload = this.payload.orEmpty()
    )

/**
 * The parameters map is cast, not copied, into the domain type.
 */
private fun MasonryAnalyticsPropertiesResponse.toMasonryNodeAnalyticsProperties() =
    @Suppress("UNCHECKED_CAST")
    MasonryNodeAnalyticsProperties(
        eventName = this.eventName,
        parameters = this.parameters as Map<String, Any>
    )

private fun MasonryNodeMetaResponse.toMasonryNodeMeta() =
    MasonryNodeMeta(
        getNodeProperties = this.getNodeProperties?.toMasonryNodeMetaProperties()
    )

private fun MasonryNodeMetaPropertiesResponse.toMasonryNodeMetaProperties() =
    MasonryNodeMetaProperties(
        link = link,
        method = method
    )

private fun MasonryNodeStatesResponse.toMasonryStates() =
    MasonryNodeStates(
        isHidden = this.isHidden
    )

internal fun ThemeConfigurationResponse.toMasonryThemeConfiguration(): MasonryThemeConfiguration {
    // Overrides are always built; when themeTokenOverrides is null, every token group is null.
    val overrides = GDSThemeTokenOverrides(
        colors = themeTokenOverrides?.colors,
        typography = themeTokenOverrides?.typography,
        borderRadii = themeTokenOverrides?.borderRadii,
        borderWidths = themeTokenOverrides?.borderWidths,
        shadows = themeTokenOverrides?.shadows,
        spacing = themeTokenOverrides?.spacing
    )

    return MasonryThemeConfiguration(gdsThemeTokenOverrides = overrides)
}
