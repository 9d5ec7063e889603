/*
 * Extensions that read a CTA's navigation size: one flags toolbar buttons, and the other maps the
 * size onto the general button size scale.
 */
@file:JvmName("GenesisFlowNavigationCTAPropertiesKt")

package life.league.genesis.core.component.flow.navigation.params

import life.league.genesis.core.component.button.params.GenesisButtonSize

internal val GenesisFlowNavigationCTAProperties.isToolbarButton: Boolean
    get() = this.size == GenesisFlowNavButtonSize.Toolbar

/**
 * Any other value, including Toolbar and null, falls back to Large.
 */
internal fun GenesisFlowNavButtonSize?.toGenesisButtonSize(): GenesisButtonSize =
    when (this) {
        GenesisFlowNavButtonSize.Large -> GenesisButtonSize.Large
        GenesisFlowNavButtonSize.Medium -> GenesisButtonSize.Medium
        GenesisFlowNavButtonSize.Small -> GenesisButtonSize.Small
        else -> GenesisButtonSize.Large
    }
