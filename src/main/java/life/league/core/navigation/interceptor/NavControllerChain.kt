/*
 * Runs the route interceptors in list order. Each proceed call hands the given Uri to the
 * interceptor at the current index, along with a new chain one step further on, and that
 * interceptor may call proceed again to continue.
 */
package life.league.core.navigation.interceptor

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController

@StabilityInferred(parameters = 0)
internal class NavControllerChain(
    private val request: Uri,
    private val activity: ComponentActivity,
    private val controller: NavController,
    private val index: Int,
    private val interceptors: List<RouteInterceptor>,
) : RouteInterceptor.Chain {

    override fun route(): Uri = request

    override fun activity(): ComponentActivity = activity

    override fun proceed(route: Uri): Boolean {
        // Calling proceed after the last interceptor fails this check and throws
        // IllegalStateException.
        check(index < interceptors.size)
        val chain = NavControllerChain(
            route, activity, controller, index + 1, interceptors
        )
        val interceptor = interceptors[index]
        return interceptor.intercept(chain)
    }
}
