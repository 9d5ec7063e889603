package life.league.aboutme.configuration

import life.league.genesis.core.component.tabs.params.GenesisTabDistribution

/**
 * Settings to be passed into about me home screen.
 *
 * <p>[showUserBanner] - boolean to decide to show About Me user banner or not. </p>
 *
 * <p>[showUserInitials] - display the user initials instead of the default profile picture.</p>
 *
 * <p>[homeScreenToolbarVisibility] - shows or hides the toolbar or a toolbar without options and overall toolbar's visibility.</p>
 *
 * <p>[homeScreenTabsDistribution] - adjusts the tab items positioning within the tabs container. Defaults to DistributeEvenly. See: [GenesisTabDistribution]</p>
 */
data class AboutMeSettings(
    val showUserBanner: Boolean = true,
    val showUserInitials: Boolean = false,
    val homeScreenToolbarVisibility: AboutMeToolbarVisibility,
    val homeScreenTabsDistribution: GenesisTabDistribution = GenesisTabDistribution.DistributeEvenly
) {
    /**
     * Maps showToolbarOptions to SHOW_WITH_OPTIONS or SHOW_WITH_NO_OPTIONS and never hides the
     * toolbar. Tabs stay DistributeEvenly. The primary constructor requires
     * homeScreenToolbarVisibility, so a call with no arguments, or with only the Booleans,
     * resolves to this constructor.
     */
    @Deprecated("Please use the constructor with 'homeScreenToolbarVisibility' parameter")
    constructor(
        showUserBanner: Boolean = true,
        showUserInitials: Boolean = false,
        showToolbarOptions: Boolean = true,
    ): this (
        showUserBanner = showUserBanner,
        showUserInitials = showUserInitials,
        homeScreenToolbarVisibility = if (showToolbarOptions) AboutMeToolbarVisibility.SHOW_WITH_OPTIONS else AboutMeToolbarVisibility.SHOW_WITH_NO_OPTIONS
    )
}
