/*
 * Starts the Qualtrics project setup in the background when the app initializes.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.features.qualtrics.QualtricsUtils
import life.league.sharedcommon.injection.qualifier.ForApplication

class QualtricsInitializer @Inject constructor(
    @ForApplication private val scope: CoroutineScope,
    private val qualtricsUtils: QualtricsUtils,
) : ApplicationInitializer {
    override fun init() {
        // Runs on the application coroutine scope, so init returns at once and the setup may
        // finish later.
        scope.launch {
            qualtricsUtils.initializeProject()
        }
    }
}
