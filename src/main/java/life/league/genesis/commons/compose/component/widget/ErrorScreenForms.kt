package life.league.genesis.commons.compose.component.widget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R

// The other forms in which the screens call ErrorScreen, each under its own parameter names; every
// one draws the ErrorScreen beside it in GenesisErrorScreen.kt.

/** The image as `icon`, the close action as `onCloseClick`, the description as `errorMessage`. */
@Composable
fun ErrorScreen(
    @DrawableRes icon: Int,
    modifier: Modifier,
    onCloseClick: (() -> Unit)? = null,
    errorMessage: String = stringResource(id = R.string.genesis_there_was_a_problem_loading_data),
    ctaButtonLabel: String? = null,
    onCtaButtonClick: (() -> Unit)? = null,
    loading: Boolean = false,
) = ErrorScreen(
    modifier = modifier,
    image = icon,
    onClose = onCloseClick,
    description = errorMessage,
    buttonText = ctaButtonLabel,
    onButtonClicked = onCtaButtonClick,
    ongoingNetworkCall = loading,
)

/** The image as `errorImage`, with a retry button. */
@Composable
fun ErrorScreen(
    @DrawableRes errorImage: Int,
    modifier: Modifier,
    retryButtonText: String? = null,
    onClickRetry: (() -> Unit)? = null,
) = ErrorScreen(modifier = modifier, image = errorImage, buttonText = retryButtonText, onRetry = onClickRetry)

/** The image as `imageResId`, with a retry button. */
@Composable
fun ErrorScreen(
    @DrawableRes imageResId: Int,
    modifier: Modifier,
    onRetry: (() -> Unit)? = null,
    buttonText: String? = null,
) = ErrorScreen(modifier = modifier, image = imageResId, buttonText = buttonText, onRetry = onRetry)

/** The image as `iconResId`, with a button. */
@Composable
fun ErrorScreen(
    @DrawableRes iconResId: Int,
    buttonText: String,
    onButtonClicked: () -> Unit,
    modifier: Modifier,
) = ErrorScreen(modifier = modifier, image = iconResId, buttonText = buttonText, onButtonClicked = onButtonClicked)

/** The retry action as `onRetryClick`, on the screen's try-again button. */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    @DrawableRes image: Int,
    onClose: (() -> Unit)?,
    title: String,
    onRetryClick: () -> Unit,
) = ErrorScreen(
    modifier = modifier,
    image = image,
    onClose = onClose,
    title = title,
    buttonText = stringResource(id = R.string.genesis_try_again),
    onRetry = onRetryClick,
)
