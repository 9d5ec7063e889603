/*
 * Holds five fixed composable lambdas. Each one renders ActivityStack over the same stackCardItems
 * list with a click handler that does nothing. They differ only in which text fields of
 * ActivityStackData they supply. They share nothing but that list, so they can be called in any
 * order.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable content for the ActivityStack previews, each wrapped in a padded Box.
internal object ComposableSingletonsActivityStackKt {

    /**
     * Supplies every text field (heading, CTA and subheading), so the header text is complete.
     */
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // The onCardClick lambda is empty, so tapping a card has no effect.
            ActivityStack(
                data = ActivityStackData(
                    heading = "Challenges",
                    ctaText = "View All",
                    subheading = "18 Activities",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Omits heading, which must therefore have a default in ActivityStackData.
     */
    val lambda2: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data = ActivityStackData(
                    ctaText = "View All",
                    subheading = "18 Activities",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Pairs a heading longer than the others with the CTA and no subheading.
     */
    val lambda3: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data = ActivityStackData(
                    heading = "Challenges long heading long heading",
                    ctaText = "View All",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Matches the full case except that the subheading is left out.
     */
    val lambda4: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data = ActivityStackData(
                    heading = "Challenges",
                    ctaText = "View All",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Passes only subheading and cards, so heading and CTA text use their ActivityStackData
     * defaults.
     */
    val lambda5: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data = ActivityStackData(
                    subheading = "18 Activities",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }
}
