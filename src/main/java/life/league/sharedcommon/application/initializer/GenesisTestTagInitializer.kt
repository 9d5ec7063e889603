/*
 * In debug builds only, gives the design system's theme manager a modifier that turns on
 * testTagsAsResourceId, so Compose test tags show up as resource ids to UI Automator. Other builds
 * leave the manager untouched.
 */
package life.league.sharedcommon.application.initializer

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import javax.inject.Inject
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.BuildConfigProvider

internal class GenesisTestTagInitializer @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
) : ApplicationInitializer {

    override fun init() {
        if (buildConfigProvider.isDebug) {
            GDSThemeManager.setModifier(
                Modifier.semantics {
                    // Without this, test tags are visible only to Compose's own test APIs.
                    testTagsAsResourceId = true
                },
            )
        }
    }
}
