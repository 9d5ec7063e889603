/*
 * Declares the home screen's masonry feature flags: one string picks the home screen configuration
 * from the backend, and a switch and a file name make masonry screens show mock data from a
 * bundled file.
 */
package life.league.home.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object MasonryFeatureFlags : FeatureFlags {
    val configType = FeatureFlag.StringFeatureFlag("bus_home_configType", "Home Screen Config Type", "Changes home screen configuration via backend.", "")

    val enableMockMasonryRepository = FeatureFlag.BooleanFeatureFlag("mock_masonry_repository", "Masonry 2.0 | Use Mock Repository", "For Masonry 2.0 screens, display mocked data from the 'mock_masonry_data_file' feature flag.", false)

    val mockMasonryDataFile = FeatureFlag.StringFeatureFlag("mock_masonry_data_file", "Masonry 2.0 | Mock Data File", "When using Masonry 2.0 mock data, this specifies the .json file to use.", "demo.json")
}
