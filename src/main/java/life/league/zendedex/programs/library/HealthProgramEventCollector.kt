/*
 * Turns each event from the program library view model into one UI action: a navigation through
 * the nullable NavController, or a bottom sheet shown with the Context and FragmentManager. The
 * collector holds no state of its own, so events are handled one at a time in the order the flow
 * emits them. Every navigation branch uses a safe call, so when the NavController is null those
 * events are dropped with no error.
 */
package life.league.zendedex.programs.library

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import kotlinx.coroutines.flow.FlowCollector

import life.league.core.extension.navigateSafely
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.zendedex.programs.group.HealthProgramGroup

class HealthProgramEventCollector<T>(
    private val navController: NavController?,
    private val context: Context,
    private val fragmentManager: FragmentManager,
) : FlowCollector<HealthProgramLibraryViewModel.Event> {

    /**
     * Dispatches on the event's subtype, and each branch reads only the payload fields it needs to
     * build its destination arguments.
     */
    override suspend fun emit(event: HealthProgramLibraryViewModel.Event) {
        when (event) {
            is HealthProgramLibraryViewModel.Event.NavigateToProgram -> {
                // A program with challenge info opens the challenge screen by its id. Every other
                // program opens the version 2 details screen.
                if (event.healthProgram.challengeInfo != null){
                    navController?.navigateToChallenge(event.healthProgram.id)
                } else {
                    // The dismiss-suggestion button is shown only when the tap came from the
                    // SUGGESTED source. A tap from any other source passes false.
                    navController?.navigateSafely(
                        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                            programId = event.healthProgram.id,
                            showDismissSuggestionButton = event.source == HealthProgramLibraryViewModel.Event.NavigateToProgram.Source.SUGGESTED
                        )
                    )
                }
            }
            is HealthProgramLibraryViewModel.Event.OnCarouselActionClicked -> {
                // Passes the whole carousel along with its id, so the category screen gets the
                // carousel's data as well as the id.
                navController?.navigateSafely(
                    ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                        categoryId = event.carousel.id,
                        healthProgramsCarousel = event.carousel
                    )
                )
            }

            is HealthProgramLibraryViewModel.Event.OnSuggestedCarouselActionClicked -> {
                // The suggested carousel opens the group screen, keyed by the SUGGESTED group's
                // type string instead of a category id.
                navController?.navigateSafely(
                    ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(HealthProgramGroup.SUGGESTED.type)
                )
            }

            is HealthProgramLibraryViewModel.Event.OnCategoryClicked -> {
                // A category tap passes only the category id, with no carousel argument.
                navController?.navigateSafely(
                    ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                        categoryId = event.category.id,
                    )
                )
            }

            is HealthProgramLibraryViewModel.Event.OnCobrandingBannerClick -> {
                // Does not use the NavController, so the bottom sheet still appears when the
                // NavController is null. It is shown through the FragmentManager under a fixed
                // tag.
                BottomSheetDialog.Builder()
                    .setContentView(
                        ContentProviderInfo(context).apply {
                            setHeading(event.info.heading)
                            setDescription(event.info.content)
                            // A missing file or URL becomes an empty string through orEmpty.
                            setImageUrl(event.info.imageAsset.fields.file?.url.orEmpty())
                        }
                    )
                    .setCloseIconConfig(
                        closeIconSize = 20,
                        closeIconAccessibilitySize = 48
                    )
                    .show(fragmentManager, "ContentProviderDialogView")
            }

            is HealthProgramLibraryViewModel.Event.OnEnrollmentLimitBannerClicked -> {
                // The modal's title and description, the active program count and the program
                // limit are passed by position, in that order.
                navController?.navigateSafely(
                    ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                        event.details.modal.title,
                        event.details.modal.description,
                        event.details.numberOfActivePrograms,
                        event.details.programLimit
                    )
                )
            }
        }
    }
}
