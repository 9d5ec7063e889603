/*
 * Groups banner options: a heading level that defaults to THREE and an optional leading icon that
 * is absent by default.
 */
package life.league.genesis.core.component.status.banner.params

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel

data class GenesisStatusBannerProperties(
    val headingLevel: GenesisHeadingLevel = GenesisHeadingLevel.THREE,
    val leadingIcon: GenesisStatusBannerLeadingIcon? = null,
)
