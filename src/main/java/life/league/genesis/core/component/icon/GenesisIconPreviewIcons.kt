/*
 * Builds the icon lists for icon-set previews. Each function takes one group from the theme's
 * small or tiny icon set, flattens its nested lists into one list, and wraps every resource id in
 * a PreviewIcon with no description. They are composable because they read GenesisTheme, and each
 * is excluded from generated coverage reports.
 */
package life.league.genesis.core.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.preview.aggregateBiometric
import life.league.genesis.core.component.icon.preview.aggregateCapability
import life.league.genesis.core.component.icon.preview.aggregateDescriptive
import life.league.genesis.core.component.icon.preview.aggregateInterface
import life.league.genesis.core.component.icon.preview.aggregateStatus
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * One icon of an icon-set preview. Preview icons are decorative, so they carry no description.
 */
internal data class PreviewIcon(@DrawableRes val resId: Int, val contentDescription: String? = null)

/**
 * Inner lists are joined in order, so [[1, 2], [3]] becomes three icons for ids 1, 2 and 3.
 */
private fun List<List<Int>>.toPreviewIcons() = flatten().map { PreviewIcon(it) }

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun InterfaceSmallIcons() = GenesisTheme.icons.aggregateInterface().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun InterfaceTinyIcons() = GenesisTheme.tinyIcons.aggregateInterface().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun StatusSmallIcons() = GenesisTheme.icons.aggregateStatus().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun StatusTinyIcons() = GenesisTheme.tinyIcons.aggregateStatus().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun CapabilityIcons() = GenesisTheme.icons.aggregateCapability().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun DescriptiveIcons() = GenesisTheme.icons.aggregateDescriptive().toPreviewIcons()

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun BiometricIcons() = GenesisTheme.icons.aggregateBiometric().toPreviewIcons()
