/*
 * Holds one stored composable lambda that draws ImagePromptWidget over the full available space on
 * a white background, with a security icon, a fixed ownership question as title, a
 * health-information notice as description and a confirm button label.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

/**
 * A Kotlin object has a single instance, so the lambda below is built once, and internal keeps it
 * within this module.
 */
internal object ComposableSingletonsImagePromptWidget {
    /**
     * painterResource is itself composable, so this lambda can only run inside a composition;
     * trimIndent drops the raw strings' shared indentation and their blank first and last lines.
     */
    val lambda1: @Composable () -> Unit =
        {
            ImagePromptWidget(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.White),
                image = painterResource(R.drawable.ic_security),
                title =
                    """
                    Are you the owner of this account and would you like to track your readings in your Vitalo app?
                    """.trimIndent(),
                description =
                    """
                    Vitalo Kiosk readings are considered personal health information. Please confirm that this reading belongs to you before you continue. You can remove readings at any time.
                    """.trimIndent(),
                onButtonCLick = {},
                buttonText = "Yes, confirm and continue",
            )
        }
}
