/*
 * Shows a celebratory bottom sheet after a delay and closes it on a timer. DelightDialog runs a
 * ticking counter and passes each new value to shouldKeepShowingOrDismissDialog. That function
 * reports through callbacks whether the caller should keep waiting, and dismisses once the maximum
 * time has passed. When the counter reaches bottomSheetDelay, the sheet renders DelightDialogUi: a
 * centered message with either a tinted stars image or, through Footer, a looping Lottie
 * animation. An animationResId of 0 selects the static image.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog

import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Tick length in milliseconds, since it is passed to delay. Every timer value is a multiple of it.
 */
const val TIMER_INCREMENT = 10L

@Composable
fun DelightDialog(
    message: String,
    @RawRes animationResId: Int,
    bottomSheetDelay: Long,
    minDisplayTime: Long,
    maxDisplayTime: Long,
    waitingForDelightDialog: Boolean,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
    onDismissDelightDialog: () -> Unit,
) {
    // Elapsed display time in milliseconds, summed from ticks rather than read from a clock. It is
    // remembered so recomposition does not reset it.
    val timer = remember { mutableLongStateOf(0L) }
    // Keyed on Unit, so it starts once when the dialog enters composition. It loops until the
    // dialog leaves, which cancels the coroutine. The first increment lands after one tick, giving
    // 10 at about 10 ms.
    LaunchedEffect(Unit) {
        delay(TIMER_INCREMENT)
        while (true) {
            timer.longValue += TIMER_INCREMENT
            delay(TIMER_INCREMENT)
        }
    }
    val timerValue = timer.longValue
    // Restarts on every new timer value, so the display rules are checked once per tick, starting
    // at 0. For example, with min 1000 and max 3000, ticks 0 to 990 report keep showing, 1000 to
    // 3000 report false, and 3010 dismisses.
    LaunchedEffect(timerValue) {
        shouldKeepShowingOrDismissDialog(
            timer = timer.longValue,
            minDisplayTime = minDisplayTime,
            maxDisplayTime = maxDisplayTime,
            waitingForDelightDialog = waitingForDelightDialog,
            onSetWaitForDelightDialog = onSetWaitForDelightDialog,
            onDismissDelightDialog = onDismissDelightDialog,
        )
    }

    // The clock runs before the sheet appears. With bottomSheetDelay 500, the sheet shows from
    // tick 500 onward. If the delay exceeds maxDisplayTime, dismissal happens before the sheet is
    // ever drawn.
    if (timer.longValue >= bottomSheetDelay) {
        // The sheet ignores dismiss requests; dismissal is driven by the timer.
        GenesisModalBottomSheet({ }) {
            DelightDialogUi(message, animationResId)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun DelightDialogScreenUIPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@Composable
internal fun DelightDialogUi(
    message: String,
    @RawRes animationResId: Int
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        // A resource id of 0 means no animation, so the stars image is placed above the text
        // instead.
        if (animationResId == 0) {
            ThreeVerticalSpacer()
            Image(
                painter = painterResource(id = R.drawable.health_journey_delight_dialog_ic_stars),
                contentDescription = stringResource(id = R.string.zendedex_stars_content_description),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(GenesisTheme.colors.success.icon),
            )
        }
        // Horizontal padding keeps the centered message off the sheet edges, while the text itself
        // fills the remaining width.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.two,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.two,
                )
                .align(Alignment.CenterHorizontally),
        ) {
            GenesisText(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }

        Footer(animationResId = animationResId)
    }
}

@Composable
private fun Footer(
    animationResId: Int
) {
    // Mirrors the check in DelightDialogUi, so exactly one of the stars image or the animation is
    // shown.
    if (animationResId != 0) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId))
        // Loops for as long as the sheet stays composed. restartOnPlay restarts the animation from
        // the beginning whenever playing resumes.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever
        )
        LottieAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .absoluteOffset(y = GenesisTheme.spacing.half),
            composition = composition,
            progress = { progress },
        )
    } else {
        // Two spacers stand in for the animation's height when there is none.
        FiveVerticalSpacer()
        FiveVerticalSpacer()
    }
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun shouldKeepShowingOrDismissDialog(
    timer: Long,
    minDisplayTime: Long,
    maxDisplayTime: Long,
    waitingForDelightDialog: Boolean,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
    onDismissDelightDialog: () -> Unit,
) {
    // The last two branches both give false, so this is true only while timer < minDisplayTime.
    val shouldKeepShowing = when {
        timer < minDisplayTime -> true
        timer in minDisplayTime..maxDisplayTime -> false
        else -> false
    }
    // Reports only changes, so the callback is not called on every 10 ms tick.
    if (waitingForDelightDialog != shouldKeepShowing) {
        onSetWaitForDelightDialog(shouldKeepShowing)
    }
    // Past the maximum, waiting is forced off and dismissal is requested. This repeats on each
    // later tick while the dialog stays composed.
    if (timer > maxDisplayTime) {
        onSetWaitForDelightDialog(false)
        onDismissDelightDialog()
    }
}
