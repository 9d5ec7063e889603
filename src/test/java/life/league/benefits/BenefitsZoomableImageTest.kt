package life.league.benefits

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.idcardwidget.IdCardWidgetProps
import life.league.benefits.presentation.component.idcardwidget.IdCardWidget
import life.league.benefits.presentation.zoomableimage.BenefitsImageZoomState
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ID card's image full screen: the zoom button of a zoomable ID card on a benefit's page opens
 * the benefits graph's zoomable-image destination with that side of the card, its buttons zoom
 * within the limits, and closing it goes back to the page; the zoom keeps to its limits and the
 * pan to the zoomed image's edges.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitsZoomableImageTest {

    /** A benefit's page holding the ID card widget, as the detail page's renderer draws it. */
    class CardPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setGenesisContent {
                    IdCardWidget(
                        props = IdCardWidgetProps(
                            heading = "Medical ID",
                            frontCard = BenefitsImageProps(url = CARD_BASE64, description = "Card front", imageType = "base64"),
                            isZoomable = true,
                        ),
                        dispatcher = Dispatchers.Unconfined,
                    )
                }
            }
    }

    @Test
    fun theCardsZoomButtonOpensItsImageFullScreenWhereItZoomsAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getNavigationRouter" -> NavigationRouter("app.test")
                "getApplicationContext" -> activity.application
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        Benefits.initialize(services, BenefitsSettings())
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The app's benefits graph, opened on the detail page, which here draws only the ID card.
        val graph = nav.navInflater.inflate(R.xml.benefits_nav_graph).apply {
            (findNode(R.id.benefits_detail_page_fragment) as FragmentNavigator.Destination).setClassName(CardPage::class.java.name)
            setStartDestination(R.id.benefits_detail_page_fragment)
        }
        nav.setGraph(graph, bundleOf("category" to "medical"))
        val view = activity.window.decorView

        awaitOnMainLooper { "Zoom image Medical ID Id card front" in view.composeLabels() }
        view.tapCompose("Zoom image Medical ID Id card front")
        awaitOnMainLooper { "100%" in view.composeLabels() }
        assertEquals(R.id.benefits_zoomable_image_fragment, nav.currentDestination?.id)
        assertTrue(view.composeLabels().toString(), view.composeLabels().containsAll(listOf("Medical ID", "Card front")))

        view.tapCompose("Zoom in")
        awaitOnMainLooper { "150%" in view.composeLabels() }
        view.tapCompose("Reset zoom")
        awaitOnMainLooper { "100%" in view.composeLabels() }
        view.tapCompose("Close")
        assertEquals(R.id.benefits_detail_page_fragment, nav.currentDestination?.id)
    }

    @Test
    fun theZoomStaysWithinItsLimitsAndThePanWithinTheZoomedImagesEdges() {
        val zoom = BenefitsImageZoomState(minZoom = 1f, maxZoom = 3f, doubleTapZoomStep = 1f, defaultZoom = 1f)
        zoom.setImageSize(IntSize(400, 200))
        zoom.setContainerSize(IntSize(400, 400))

        // Twice the size around the centre: 800 x 400 in 400 x 400 may move 200 sideways, not at all up or down.
        zoom.onTransform(centroid = Offset(200f, 200f), pan = Offset(500f, 500f), zoom = 2f)
        assertEquals(listOf(2f, 200f, 0f), listOf(zoom.scale.value, zoom.offset.value.x, zoom.offset.value.y))
        zoom.zoomIn(5f)
        assertEquals(3f, zoom.scale.value)
        zoom.onDoubleTap(Offset(10f, 10f)) // at the limit a double tap goes back to the default
        assertEquals(listOf(1f, 0f, 0f), listOf(zoom.scale.value, zoom.offset.value.x, zoom.offset.value.y))
        zoom.zoomOut(0.5f)
        assertEquals(1f, zoom.scale.value)
        zoom.onTransform(centroid = Offset(400f, 200f), pan = Offset.Zero, zoom = 2f) // the right edge stays under the fingers
        assertEquals(-200f, zoom.offset.value.x)
    }

    private companion object {
        val CARD_BASE64: String = ByteArrayOutputStream().use {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }
    }
}
