/*
 * Shows the achievement celebrations in a full-screen dialog built with Compose, and reports the
 * user's result through callbacks. newInstance puts the list into the fragment arguments, where
 * onCreate reads it back. The load and action callbacks are kept in companion fields that every
 * instance shares. The composed content records the visible page and whether a button was pressed,
 * and onDismiss uses both to report a close.
 */
package life.league.rewards.events.presentation.achievement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.DialogFragment
import life.league.core.extension.greaterThan
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.events.EventsResources
import life.league.rewards.events.presentation.viewmodel.DialogActions
import androidx.compose.ui.platform.ComposeView

class AchievementCelebrationDialog : DialogFragment() {
  /**
   * Stays null when the arguments hold no list; then only the load effect is composed.
   */
  private var achievements: List<AchievementCelebrationUIModel>? = null
  private var currentPage: Int = 0
  /**
   * Starts true and is cleared by any button press before dismiss(), so onDismiss skips the CLOSE
   * report after an action.
   */
  private var hasDismissedWithoutAction: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set here because DialogFragment applies the style later, when it builds the dialog.
    setStyle(STYLE_NORMAL, EventsResources.style.Genesis_Dialog_FullScreen)
    arguments?.let {
      achievements = it.getParcelableArrayList(ACHIEVEMENTS)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())
    composeView.setGenesisContent {
      achievements?.let { achievements ->
        val state = AchievementCelebrationState(achievements = achievements)
        // A button press reports its action, page and url, then closes the dialog; page changes
        // only update currentPage.
        AchievementCelebration(
          celebrationState = state,
          showPagerDots = this@AchievementCelebrationDialog.achievements?.size.greaterThan(1),
          onButtonClicked = { action, page, url ->
            hasDismissedWithoutAction = false
            onDialogAction?.invoke(action, page, url)
            dismiss()
          },
          onPageChanged = {
            currentPage = it
          }
        )
      }
      // Runs once when this content enters composition, not on each recomposition, even with
      // no achievements.
      LaunchedEffect(Unit) {
        onDialogLoaded?.invoke()
      }
    }
    return composeView
  }

  /**
   * For example, closing on page 2 without pressing a button reports CLOSE, 2 and an empty url.
   */
  override fun onDismiss(dialog: DialogInterface) {
    // Report a close when the dialog was dismissed without choosing an action
    if (hasDismissedWithoutAction) onDialogAction?.invoke(DialogActions.CLOSE, currentPage, "")

    super.onDismiss(dialog)
  }

  override fun onStart() {
    super.onStart()
    // Runs after super.onStart so that the window fills the screen in both directions.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  companion object {
    private const val ACHIEVEMENTS = "achievements"
    private var onDialogAction: ((DialogActions, Int, String) -> Unit)? = null
    private var onDialogLoaded: (() -> Unit)? = null
    fun newInstance(
      achievements: List<AchievementCelebrationUIModel>,
      onDialogLoaded: () -> Unit,
      onDialogAction: (DialogActions, Int, String) -> Unit
    ): AchievementCelebrationDialog {
      // Each call replaces the callbacks for all instances, including dialogs already shown.
      this.onDialogLoaded = onDialogLoaded
      this.onDialogAction = onDialogAction
      val dialog = AchievementCelebrationDialog()
      val args = Bundle()
      // Copied into an ArrayList because the bundle method takes that type.
      args.putParcelableArrayList(ACHIEVEMENTS, ArrayList(achievements))
      dialog.arguments = args
      return dialog
    }
  }
}
