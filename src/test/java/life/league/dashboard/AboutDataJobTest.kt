package life.league.dashboard

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataMoreOptionsFragment
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragment
import life.league.dashboard.presentation.datasources.component.DataSourcesFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A data type's about screen from the app's start, opened from the main host by its link
 * (/member/health-profile/insights/{type}/details) on the weights the member reported: its weekly
 * average, and the data sources its more-options sheet opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class AboutDataJobTest {

    private val started = StartedApp()

    @After
    fun tearDown() = started.stop()

    /** The app started with two weights reported this week, and the weight's about screen opened by its link. */
    private fun openWeightsAboutScreen(): NavHostFragment {
        started.start()
        // Reported as the app's report screen does, through the dashboard the app started.
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        val twoDaysAgo = Date(System.currentTimeMillis() - Duration.ofDays(2).toMillis())
        runBlocking { report(null, "weight", "withings", twoDaysAgo, mapOf("weight" to 72.5, "unit" to "kg")).first() }
        runBlocking { report(null, "weight", "withings", Date(), mapOf("weight" to 74.0, "unit" to "kg")).first() }
        val host = started.mainHost()
        host.navController.navigate(Uri.parse("https://app.example/member/health-profile/insights/WEIGHT_TYPE/details"))
        awaitOnMainLooper { screen(host) is AboutDataTypeFragment }
        return host
    }

    private fun screen(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** What the host's screen shows once [done] holds, laid out as a frame would so its lists compose their rows. */
    private fun shown(fragment: () -> Fragment?, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        runCatching {
            awaitOnMainLooper {
                val view = fragment()?.view as? ComposeView
                (view?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
                shown = view?.composeLabels().orEmpty()
                done(shown)
            }
        }
        return shown
    }

    @Test
    fun theWeeklyAverageIsThatOfTheDaysWithAReading() {
        val host = openWeightsAboutScreen()
        val average = host.getString(R.string.dashboard_average).uppercase()

        val labels = shown({ screen(host) }) { average in it }
        // (72.5 + 74.0) / 2, shown whole.
        assertEquals(labels.toString(), "73", labels.getOrNull(labels.indexOf(average) + 1))
    }

    @Test
    fun theMoreOptionsDataSourcesListWhereTheReadingsCameFrom() {
        val host = openWeightsAboutScreen()
        val moreOptions = host.getString(R.string.dashboard_more_options_content_description)
        shown({ screen(host) }) { moreOptions in it }
        screen(host)!!.requireView().tapCompose(moreOptions)
        val dataSources = host.getString(R.string.dashboard_more_options_view_data_sources)
        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is AboutDataMoreOptionsFragment } }
        shown(sheet) { dataSources in it }

        sheet()!!.requireView().tapCompose(dataSources)

        awaitOnMainLooper { screen(host) is DataSourcesFragment }
        val withings = host.getString(R.string.dashboard_withings)
        val labels = shown({ screen(host) }) { withings in it }
        assertTrue(labels.toString(), withings in labels)
    }
}
