/*
 * Builds parts of a health program details screen in Jetpack Compose and handles the navigation
 * around adding a program and its delight dialog. The section composables each start with a
 * vertical spacer and use the theme's one-and-a-half spacing for horizontal padding.
 * BottomSwoopImage layers a local swoop drawable over a remote image. DelightDialogAlso collects
 * four flows from two view models, tied to the lifecycle, and reacts in LaunchedEffect blocks
 * keyed on each collected value. The effects share flags on HealthProgramDetailsViewModel and
 * check and set them before navigating, so that one effect's navigation is not repeated by another
 * effect or by a later emission.
 */
package life.league.zendedex.programs.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.genesis.card.AchievementsRow
import life.league.zendedex.programs.component.CobrandingBanner
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal
import life.league.zendedex.programs.utils.DataPointsUtil
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlin.Pair
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.models.HealthProgramStart

// Composable sections of the health program details screen: achievements, the bottom
// swoop image, the connected program banner and the content provider banner.
private const val ASPECT_RATIO = 16f / 9f

@Composable
internal fun AchievementsSection(title: String) {
    OneAndHalfVerticalSpacer()
    AchievementsRow(achievementImage = title, modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
}

@Composable
internal fun BottomSwoopImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // The aspect ratio fixes the height from the width: a width of 360 gives a height of 360 / (16
    // / 9) = 202.5. BottomCenter alignment places the swoop against the lower edge.
    Box(
        modifier = modifier.aspectRatio(ASPECT_RATIO),
        contentAlignment = Alignment.BottomCenter
    ) {
        // FillBounds stretches the remote image to the whole 16:9 box and ignores the image's own
        // proportions.
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // This image is declared after the remote image, so it is drawn on top of it. FillWidth
        // scales it to the full width and keeps its proportions, so its height follows from the
        // width.
        Image(
            painter = painterResource(id = R.drawable.swoop_subtract),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
internal fun ConnectedProgramSection(details: HealthProgramDetails) {
    ThreeVerticalSpacer()
    // The body text inserts the program's data points in lowercase. A missing
    // campaignContentConfig or dataFields is passed on as an empty list.
    BasicIconBanner(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        headerText = stringResource(
            id = R.string.zendedex_connected_health_program
        ),
        bodyText = stringResource(
            id = R.string.zendedex_connect_your_data,
            DataPointsUtil.getDataPointString(
                context = LocalContext.current,
                dataPoints = details.campaignContentConfig?.dataFields.orEmpty()
            ).lowercase()
        ),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_connected_devices),
            contentDescription = null,
        )
    }
}

@Composable
internal fun ContentProviderSection(
    modal: Modal,
    onClick: () -> Unit,
) {
    OneAndHalfVerticalSpacer()
    CobrandingBanner(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        title = modal.button.text,
        iconUrl = modal.button.imageAsset.fields.file?.url.orEmpty()
    )
}

// Runs the delight dialog's launched effects and navigates or dismisses the screen
// according to the states that they watch.
@Composable
internal fun DelightDialogAlso(
  controller: NavController?,
  delightViewModel: DelightViewModel,
  viewModel: HealthProgramDetailsViewModel,
) {
  val context = LocalContext.current
  // NavigateForwardWhenProgramAddedEffect
  val emissionWithTypeAndData by remember(viewModel) { viewModel.programAddedWithShouldDisplay }.collectAsStateWithLifecycle(
    initialValue = Pair(
      false,
      Loading<HealthProgramStart>()
    )
  )
  // The initial pair (false, Loading) matches no action, so nothing happens until the flow emits.
  // The Boolean in first chooses the branch: when it is true, a Loaded or Failed result only asks
  // the delight view model to dismiss.
  LaunchedEffect(emissionWithTypeAndData) {
    val state = emissionWithTypeAndData.second
    if (emissionWithTypeAndData.first) {
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded,
        is Failed -> delightViewModel.requestToDismiss()
      }
    } else {
      // When first is false, a Loaded result navigates forward. A Failed result leaves the screen,
      // but only once.
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded -> {
          // This check means full-screen content already shown by the other effect is not opened
          // again. The timeline branch sets no flag, so a new Loaded emission can navigate to the
          // timeline again.
          if (!viewModel.hasAlreadyShownFullScreenDialog) {
            val fullScreenContent = state.data.contentForUsersState
            when {
              fullScreenContent != null -> {
                viewModel.hasAlreadyShownFullScreenDialog = true
                navigateToFullScreenContent(fullScreenContent, controller)
              }
              else -> navigateToZendeDexTimeline(controller)
            }
          }
        }
        is Failed -> if (!viewModel.hasAlreadyDismissedScreen.value) {
          viewModel.hasAlreadyDismissedScreen.value = true
          // The second argument, true, makes the pop inclusive, so the details destination itself
          // is removed as well as everything above it.
          controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
        }
      }
    }
  }

  // NavigateForwardWhenDelightDismissedEffect
  val emissionOfProgramAdded by remember(viewModel) { viewModel.delightDialogDismissedWithProgramAdded }
    .collectAsStateWithLifecycle(initialValue = Pair(false, Loading<HealthProgramStart>()))
  // This effect acts only when first is true. For Loaded, both flags must still be unset. It marks
  // the screen as dismissed before navigating, so a later Failed emission or a dialogDismissed
  // value cannot pop the back stack afterwards.
  LaunchedEffect(emissionOfProgramAdded) {
    val state = emissionOfProgramAdded.second
    if (emissionOfProgramAdded.first) {
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded -> if (!viewModel.hasAlreadyShownFullScreenDialog && !viewModel.hasAlreadyDismissedScreen.value) {
          // The flag is set before navigating, which also blocks DismissDelightDialogEffect from
          // popping the back stack after this forward navigation.
          viewModel.hasAlreadyDismissedScreen.value = true
          val fullScreenContent = state.data.contentForUsersState
          when {
            fullScreenContent != null -> {
              viewModel.hasAlreadyShownFullScreenDialog = true
              navigateToFullScreenContent(fullScreenContent, controller)
            }
            else -> navigateToZendeDexTimeline(controller)
          }
        }
        is Failed -> if (!viewModel.hasAlreadyDismissedScreen.value) {
          viewModel.hasAlreadyDismissedScreen.value = true
          controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
        }
      }
    }
  }

  // NavigateForwardEffect
  val showDelightDialog by remember(delightViewModel) { delightViewModel.shouldDisplay }.collectAsStateWithLifecycle(initialValue = false)
  // Only the first true value opens the delight dialog. The flag stays set, so a recomposition or
  // a repeated emission does not push the dialog a second time.
  LaunchedEffect(showDelightDialog) {
    if (showDelightDialog && !viewModel.hasAlreadyShownDelightDialog.value) {
      viewModel.hasAlreadyShownDelightDialog.value = true
      controller?.navigateSafely(
        HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToDelightDialog(
          DelightViewModel.getDelightDialogTitleFromList(context),
          DelightViewModel.applicationAnimationId
        )
      )
    }
  }

  // DismissDelightDialogEffect
  val dialogDismissed by remember(delightViewModel) { delightViewModel.dialogDismissed }.collectAsStateWithLifecycle()
  // Dismissing the dialog closes the details screen only if no other effect has already dismissed
  // it, because every path that pops or navigates away through a Loaded result in the second
  // effect sets the same flag.
  LaunchedEffect(dialogDismissed) {
    if (dialogDismissed && !viewModel.hasAlreadyDismissedScreen.value) {
      viewModel.hasAlreadyDismissedScreen.value = true
      controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
    }
  }
}
