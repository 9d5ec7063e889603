package life.league.sharedcommon.masonry.widgets.statusbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.sharedcommon.data.models.MasonryBanner

/**
 * Custom widget that parses its attributes into a [MasonryBanner] and shows it as a status banner.
 */
internal class ProvideCustomStatusBannerWidgetUseCase(private val widgetData: MasonryCustomWidgetData) : CustomWidgetUseCase {

  @Composable
  override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
    // Starts as null, so nothing is drawn until parsing finishes, and a parse that fails leaves it
    // null; with no keys, parsing reruns only when this call re-enters composition.
    val statusBannerData = produceState<MasonryBanner?>(null) {
      // Parsing runs on Dispatchers.Default to keep it off the main thread.
      withContext(Dispatchers.Default) {
        value = try {
          MasonryCustomWidgetDataParser<MasonryBanner>().parse(MasonryBanner::class.java, widgetData.attributes)
        } catch (e: Exception) {
          null
        }
      }
    }.value

    statusBannerData?.let { banner ->
      HighmarkStatusBanner(
        banner,
        deeplinkHandler
      )
    }
  }
}
