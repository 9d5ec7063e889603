/*
 * On NavigateToUrl, the url string is parsed into a Uri and the router is asked to open it with
 * browser support, passing the nav controller and that controller's own context. Other actions do
 * nothing.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

class NavigationSideEffect(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?
) : suspend ((QuestionnairePageActions) -> Unit, QuestionnairePageState, QuestionnairePageActions) -> Unit {
    override suspend operator fun invoke(
        dispatchActions: (QuestionnairePageActions) -> Unit, state: QuestionnairePageState, action: QuestionnairePageActions
    ) {
        if (action is QuestionnairePageActions.NavigateToUrl) {
            // navController is nullable. When it is null, the NavigateToUrl action is dropped
            // without any dispatch or error.
            navController?.let {
                navigationRouter.navigateWithBrowserSupport(Uri.parse(action.url),
                    it, context = it.context)
            }
        }
    }
}
