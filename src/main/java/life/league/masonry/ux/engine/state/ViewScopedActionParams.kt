package life.league.masonry.ux.engine.state

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * Encapsulates all the core scoped objects that are available during an action acting on a view.
 * @property coroutineScope This can be used to correctly launch coroutines in a view from an action/dispatcher.
 * @property navController This can be used to correctly navigate between views from an action/dispatcher.
 * @property onOverrideDefaultDeeplinkAction This can be given a default action to perform when a deeplink is followed.
 */
data class ViewScopedActionParams(
    val coroutineScope: CoroutineScope,
    val navController: NavController?,
    val onOverrideDefaultDeeplinkAction : ((String) -> Unit)?,
    val context: Context
)
