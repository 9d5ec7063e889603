/*
 * Stores two composable lambdas that each stack a pair of ActivityToolboxBiometricComponent calls
 * in a Column, with OneVerticalSpacer called between them. lambda1 supplies every argument and
 * contrasts IN_RANGE with OUT_OF_RANGE status. lambda2 uses UNKNOWN status and leaves some
 * arguments out, so the component's defaults decide those parts. As in the banner object, each
 * lambda is a mutable @JvmField static field.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.OneVerticalSpacer
import life.league.zendedex.activities.activityToolbox.domain.models.components.BiometricComponent
import org.joda.time.LocalDate

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsActivityToolboxBiometricComponent {
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActivityToolboxBiometricComponent(
                title = "Systolic Blood Pressure",
                value = "125 mmHg",
                date = LocalDate(2023, 5, 11),
                imageUrl = "https://placehold.co/36x36",
                status = BiometricComponent.Status.IN_RANGE,
                statusText = "In Range",
                learnMoreLink = "http://example.com",
                linkText = "LEARN MORE",
            )
            OneVerticalSpacer()
            ActivityToolboxBiometricComponent(
                title = "Diastolic Blood Pressure",
                value = "90 mmHg",
                date = LocalDate(2023, 5, 11),
                imageUrl = "https://placehold.co/36x36",
                status = BiometricComponent.Status.OUT_OF_RANGE,
                statusText = "Out of Range",
                learnMoreLink = "http://example.com",
                linkText = "LEARN MORE",
            )
        }
    }

    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Omits value, date, learnMoreLink and linkText, so this call relies on
            // ActivityToolboxBiometricComponent declaring defaults for all four.
            ActivityToolboxBiometricComponent(
                title = "LDL Cholesterol",
                imageUrl = "https://placehold.co/36x36",
                status = BiometricComponent.Status.UNKNOWN,
                statusText = "No Data Available",
            )
            OneVerticalSpacer()
            // Passes a date and a link but no value, so only the value falls back to its default.
            ActivityToolboxBiometricComponent(
                title = "HDL Cholesterol",
                date = LocalDate(2023, 5, 11),
                imageUrl = "https://placehold.co/36x36",
                status = BiometricComponent.Status.UNKNOWN,
                statusText = "Inconclusive",
                learnMoreLink = "http://example.com",
                linkText = "Learn More",
            )
        }
    }
}
