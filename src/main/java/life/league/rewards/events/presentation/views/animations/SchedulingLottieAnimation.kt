/*
 * Fades in a Lottie animation from a raw resource, with one float driving both its playback
 * progress and its opacity. A remembered flag starts false. A launched effect sets it after the
 * delay. The float then tweens linearly toward 1, and the animation reads that float each frame.
 */
package life.league.rewards.events.presentation.views.animations

import androidx.annotation.RawRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

@Composable
fun SchedulingLottieAnimation(
    modifier: Modifier,
    @RawRes rawRes: Int,
    delay: Long = 0,
    durationMillis: Int = 1000,
    startAnimating: Boolean = true
) {
    val startAnimation = remember { mutableStateOf(false) }

    // Until the composition loads it is null, so nothing is drawn, though the fade timing still
    // runs.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val alpha by animateFloatAsState(
        targetValue = if (startAnimation.value) 1f else 0f,
        animationSpec = tween(durationMillis, easing = LinearEasing)
    )

    // Progress and opacity share one value, so with durationMillis 1000, at 500 ms the animation
    // shows its halfway frame at 0.5 opacity.
    LottieAnimation(
        composition = composition,
        progress = { alpha },
        modifier = modifier.alpha(alpha)
    )

    // Keyed on Unit, the effect runs once when the composable enters composition, so later changes
    // to delay or startAnimating are not picked up.
    LaunchedEffect(Unit) {
        delay(delay)
        // When startAnimating is false the flag stays false, so the target remains 0 and the
        // animation stays transparent on its first frame.
        startAnimation.value = startAnimating
    }
}
