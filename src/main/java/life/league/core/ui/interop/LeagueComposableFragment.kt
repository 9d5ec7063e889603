/*
 * Shows a composable function named in the fragment arguments, finding it by reflection and
 * invoking it inside a ComposeView. The method is resolved lazily when the view is first created.
 * A (LeagueScreenContext, Modifier) signature is tried before a Modifier-only one. When the
 * composable takes a context, a LeagueScreenContextImpl gives it the data of the navigation
 * deeplink intent. The same context turns each NavigationCommand into a router navigation or a
 * back-stack pop.
 */
package life.league.core.ui.interop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.reflect.getDeclaredComposableMethod
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import life.league.core.configuration.Core
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.ui.LeagueScreenContext
import life.league.core.ui.NavigationCommand

class LeagueComposableFragment : Fragment() {

    // Resolves "ClassName$methodName", preferring the (LeagueScreenContext, Modifier) signature
    private val composableMethod by lazy {
        val arguments = requireArguments()
        val qualifiedName = arguments.getString(FULLY_QUALIFIED_NAME)
            ?: error("This fragment must be created via a <fragment> destination in a navgraph")
        // For example, "a.b.ScreensKt$Home" gives class "a.b.ScreensKt" and method "Home". Parts
        // after a second "$" are ignored, and a name with no "$" throws.
        val (className, methodName) = qualifiedName.split("$")
        val clazz = Class.forName(className)
        runCatching {
            clazz.getDeclaredComposableMethod(
                methodName,
                LeagueScreenContext::class.java,
                Modifier::class.java
            )
        }.recoverCatching {
            // Runs only when the two-parameter lookup threw.
            clazz.getDeclaredComposableMethod(methodName, Modifier::class.java)
        }.onFailure { throwable ->
            throw IllegalArgumentException(
                """Make sure the method signature is one of the following:
                1) @Composable fun MethodName(context: LeagueScreenContext, modifier: Modifier)
                2) @Composable fun MethodName(modifier: Modifier)
                """.trimIndent(),
                throwable
            )
        }.getOrThrow()
    }

    class LeagueScreenContextImpl(
        private val deeplink: Uri?,
        private val navController: () -> NavController?,
        private val navigationRouter: NavigationRouter = runCatching {
            /**
             * If reading the configured router throws for any reason, a new NavigationRouter is
             * used instead.
             */
            Core.configuration.coreComponent.navigationRouter
        }.getOrElse { NavigationRouter() }
    ) : LeagueScreenContext {

        override fun getDeeplink(): Uri? = deeplink

        override fun getOnNavigationCommand(): (NavigationCommand) -> Unit = onNavigationCommand

        // navController is called each time a command arrives, so the controller current at that
        // moment is used. Pop does nothing when that controller is null.
        private val onNavigationCommand: (NavigationCommand) -> Unit = { command ->
            when (command) {
                is NavigationCommand.PushDeeplink -> {
                    val uri = Uri.parse(command.deeplink)
                    navigationRouter.navigateToDeeplink(uri, navController())
                }
                is NavigationCommand.Pop -> navController()?.popBackStack()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // The Navigation component stores the deep-link intent under this key. The key is absent
        // when the screen was not opened from a link, which leaves the deeplink null.
        val intent = BundleCompat.getParcelable(
            requireArguments(),
            "android-support-nav:controller:deepLinkIntent",
            Intent::class.java
        )
        val leagueScreenContext = LeagueScreenContextImpl(
            deeplink = intent?.data,
            navController = { findNavControllerSafely() }
        )
        // This decides the call shape, so that each argument list matches one of the two accepted
        // signatures.
        val needsLeagueScreenContext = composableMethod.parameterTypes.any {
            it.isAssignableFrom(LeagueScreenContext::class.java)
        }
        composeView.setContent {
            if (needsLeagueScreenContext) {
                // The receiver is null because the function is top-level. Modifier here is its
                // companion, the empty modifier.
                composableMethod.invoke(currentComposer, null, leagueScreenContext, Modifier)
            } else {
                composableMethod.invoke(currentComposer, null, Modifier)
            }
        }
        return composeView
    }

    companion object {
        private const val FULLY_QUALIFIED_NAME = "life.league.core.ui.interop.FULLY_QUALIFIED_NAME"

        @JvmStatic
        fun newInstance(fullyQualifiedName: String) = LeagueComposableFragment().apply {
            arguments = bundleOf(FULLY_QUALIFIED_NAME to fullyQualifiedName)
        }
    }
}
