package life.league.sharedcommon.ui.menuitems.settings.legal

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import life.league.sharedcommon.R

/**
 * The symptom-checker disclaimer sheet shows the disclaimer text, and its close button pops the
 * sheet off the navigation back stack.
 */
@RunWith(RobolectricTestRunner::class)
class SymptomCheckerDisclaimerFragmentTest {

    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        .setup().get()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)

    @Test
    fun showsTheDisclaimerAndClosePopsTheSheet() {
        val fragment = SymptomCheckerDisclaimerFragment()
        fragment.showNow(activity.supportFragmentManager, "disclaimer")
        ShadowLooper.idleMainLooper()

        val view = fragment.requireView()
        val content = view.findViewById<ComposeView>(R.id.content)!!.getChildAt(0) as ViewRootForTest
        assertTrue(
            texts(content.semanticsOwner.unmergedRootSemanticsNode)
                .contains(activity.getString(R.string.highmark_symptom_checker_disclaimer_description))
        )

        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(PlainNavigator())
            graph = createGraph(startDestination = "settings") {
                destination(androidx.navigation.NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "settings"))
                destination(androidx.navigation.NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "disclaimer"))
            }
            navigate("disclaimer")
        }
        Navigation.setViewNavController(view, navController)

        view.findViewById<android.view.View>(R.id.close_button)!!.performClick()

        assertEquals("settings", navController.currentDestination?.route)
    }
}
