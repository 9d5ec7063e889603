package life.league.homepage.contract

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * A tab that a feature adds to a care home page: its title and badge, the deep link that selects
 * it, and the content it draws (given a callback that opens a link).
 */
interface CareHomeTab {
    val tag: String
        get() = ""

    val title: Flow<String>

    val badge: Flow<CareHomeTabBadge?>

    val deepLink: String?

    @Composable
    fun Content(navigationScope: ((String) -> Unit)?)
}

/**
 * The badge shown beside a tab's title.
 */
data class CareHomeTabBadge(
    val text: String,
    val contentDescription: String?,
)
