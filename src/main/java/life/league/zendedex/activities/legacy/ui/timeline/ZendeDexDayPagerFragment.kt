/*
 * Shows a day-by-day timeline as a horizontally paged, practically endless list, where each page
 * is a day fragment for one date counted from today. The pager starts at the midpoint of
 * Int.MAX_VALUE positions, and a page's position minus that midpoint is its day offset, so paging
 * back or forward walks through past or future days. When a page is selected, its position and
 * date go into the shared day-pager view model, and the Compose header reads them back for its
 * labels while its arrows move the pager. Navigation arguments read in onCreate decide whether the
 * app bar shows and which directions class navigation uses. A jump-to-today signal from the parent
 * view model snaps the pager back to the midpoint.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.noon
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackSelectDate
import life.league.zendedex.activities.legacy.analytics.tracksNavigationToTodaysDate
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.ui.ZendeDexFragment
import life.league.zendedex.activities.legacy.ui.ZendeDexFragmentDirections
import life.league.zendedex.activities.legacy.ui.ZendeDexViewModel
import life.league.zendedex.activities.legacy.ui.component.ZendeDexPageControls
import life.league.zendedex.activities.legacy.ui.timeline.day.ZendeDexDayFragment
import life.league.zendedex.databinding.ZendeDexDayPagerFragmentBinding

class ZendeDexDayPagerFragment : Fragment(),
    ZendeDexFragment.OnZendeDexTabSelectedListener {

    companion object {
        private const val TAG = "ZendeDexDayPagerFragment"
    }

    /**
     * Both flags come from navigation arguments and stay false when none were passed.
     */
    private var isEntryPoint: Boolean = false
    private var showAppBar: Boolean = false

    /**
     * This is the anchor for every date offset. It is captured once when the fragment is built, so
     * it does not move on if the fragment stays alive past midnight.
     */
    private val today = Date().noon()

    private val parentViewModel: ZendeDexViewModel by activityLegacyViewModel()
    /**
     * This view model holds the selected position and date. onCreateView restores the pager from
     * it, so a recreated view lands on the same day.
     */
    private val viewModel: ZendeDexDayPagerViewModel by activityLegacyViewModel()

    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    /**
     * navArgs throws IllegalStateException when the fragment has no arguments. The exception is
     * caught and logged, so both flags keep their false defaults.
     */
    private fun getNavArgumentsSafely() {
        try {
            val args: ZendeDexDayPagerFragmentArgs by navArgs()
            isEntryPoint = args.isEntryPoint
            showAppBar = args.showAppBar
        } catch (e: IllegalStateException) {
            Log.e(TAG, "No navigation argument passed in")
        }
    }

    @SuppressLint("ComposableInFragment")
    @Composable
    internal fun ZendeDexDayPagerScreen(
        pager: ViewPager2,
        startPosition: Int,
        modifier: Modifier = Modifier
    ) {
        val currentLocale = LocaleUtils.getCurrentLocale(LocalContext.current)
        Column(modifier, Arrangement.Top, Alignment.Start) {

            if (showAppBar) {
                GenesisTopAppBar(
                    {},
                    Modifier.fillMaxWidth(),
                    true,
                    { findNavControllerSafely()?.popBackStack() }
                )
            }

            // The overline uses the view model's string resource when one is set, and otherwise
            // the weekday name of the current date. Each arrow moves one page with animation and
            // rebuilds the date from the offset. For example, 1073741822 − 1073741823 = −1 gives
            // yesterday. The boolean sent to analytics is true for previous and false for next.
            ZendeDexPageControls(
                overline = viewModel.overline?.let { stringResource(it.stringRes) }
                    ?: DateUtils.weekDay(
                        currentLocale,
                        viewModel.currentDate
                    ),
                title = DateUtils.formatDateFullMonthDay(
                    currentLocale,
                    viewModel.currentDate
                ),
                onPreviousClick = {
                    val newPosition = viewModel.position - 1
                    pager.setCurrentItem(newPosition, true)
                    val selectedDate = today.addToDayOfYear(newPosition - startPosition)
                    analyticsTracker.trackSelectDate(today, selectedDate, true)
                },
                onNextClick = {
                    val newPosition = viewModel.position + 1
                    pager.setCurrentItem(newPosition, true)
                    val selectedDate = today.addToDayOfYear(newPosition - startPosition)
                    analyticsTracker.trackSelectDate(today, selectedDate, false)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * A null controller makes this a no-op. Both branches pass the same completion screen and item
     * detail.
     */
    fun navigateToActivityCompletionDialog(
        zendeDexItemCompletionScreen: ZendeDexItemCompletionScreen,
        zendeDexItemDetail: ZendeDexItemDetail,
        controller: NavController?
    ) {
        // When this fragment is the entry point, its own graph's directions are used. Otherwise
        // the parent ZendeDexFragment's directions are used.
        if (isEntryPoint) {
            controller?.navigateSafely(
                ZendeDexDayPagerFragmentDirections
                    .actionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(
                        zendeDexItemCompletionScreen,
                        zendeDexItemDetail
                    )
            )
        } else {
            controller?.navigateSafely(
                ZendeDexFragmentDirections
                    .actionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(
                        zendeDexItemCompletionScreen,
                        zendeDexItemDetail
                    )
            )
        }
    }

    /**
     * This follows the same entry-point rule as the completion dialog, passing only the group's id
     * to the destination.
     */
    fun navigateToSuggestedActivityGroup(
        activityGroup: SuggestedActivityGroup,
        navController: NavController
    ) {
        if (isEntryPoint) {
            navController.navigateSafely(
                ZendeDexDayPagerFragmentDirections
                    .actionZendeDexDayPagerFragmentToZendeDexSuggestedActivityGroupFragment(
                        activityGroup.suggestedActivityGroupId
                    )
            )
        } else {
            navController.navigateSafely(
                ZendeDexFragmentDirections
                    .actionZendeDexFragmentToZendeDexSuggestedActivityGroupFragment(
                        activityGroup.suggestedActivityGroupId
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView, so showAppBar and isEntryPoint are set before the
        // composable or the navigation helpers read them.
        getNavArgumentsSafely()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ZendeDexDayPagerFragmentBinding.inflate(inflater, container, false)

        // Int.MAX_VALUE / 2 is 1073741823. It is used as "today" here, in the page callback and in
        // the jump-to-today reset, and all three must match or dates shift. With Int.MAX_VALUE
        // items, this leaves about a billion days on each side.
        val pagerAdapter = JourneyAdapter(today, Int.MAX_VALUE / 2, this)
        binding.pager.apply {
            adapter = pagerAdapter
            // The jump is made without animation. offscreenPageLimit 3 keeps up to three day pages
            // alive on each side of the visible one.
            setCurrentItem(viewModel.position, false)
            offscreenPageLimit = 3
        }

        // Collecting in the view lifecycle scope stops when the view is destroyed. Each emission
        // records analytics and jumps to the midpoint without animation. The page callback then
        // updates the view model's date as for any other page change.
        viewLifecycleOwner.lifecycleScope.launch {
            parentViewModel.jumpToToday.collect {
                analyticsTracker.tracksNavigationToTodaysDate()
                binding.pager.setCurrentItem(Int.MAX_VALUE / 2, false)
            }
        }

        binding.composeView.apply {
            // The composition is tied to the fragment's view tree lifecycle, so it is disposed
            // along with the view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setGenesisContent {
                ZendeDexDayPagerScreen(
                    binding.pager,
                    Int.MAX_VALUE / 2
                )
            }
        }

        ViewCompat.setAccessibilityDelegate(
            binding.pager,
            object : AccessibilityDelegateCompat() {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent
                ): Boolean {

                    // ViewPager2 pages through an inner RecyclerView. Its scroll events are turned
                    // into announcements that carry the view model's date text, so a screen reader
                    // speaks the new day instead of a generic scroll.
                    if (child is RecyclerView &&
                        event.eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED
                    ) {
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(viewModel.dateAnnouncement)
                    }
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }
            })

        // Set the current date
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, position 1073741825 gives an offset of +2, which is two days after
                // today.
                val selectedDate = today.addToDayOfYear(position - Int.MAX_VALUE / 2)
                viewModel.updateCurrentDate(position, selectedDate)
            }
        })

        return binding.root
    }

    /**
     * Only the first fragment in the child manager's list is told about the tab selection, and
     * only if it implements the listener. In every other case nothing happens.
     */
    override fun onTabSelected() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            val fragment = childFragmentManager.fragments[0]
            if (fragment is ZendeDexFragment.OnZendeDexTabSelectedListener) {
                fragment.onTabSelected()
            } else {
                return
            }
        } else {
            return
        }
    }

    /**
     * Its fragments live in the host's child fragment manager and follow the host's view
     * lifecycle. Because reading viewLifecycleOwner throws before a view exists, the adapter has
     * to be built from onCreateView or later.
     */
    class JourneyAdapter(
        private val startDate: Date,
        private val startPosition: Int,
        fragment: Fragment
    ) : FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle
    ) {
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        /**
         * Each page's date is startDate shifted by position − startPosition days.
         */
        override fun createFragment(position: Int): Fragment {
            return ZendeDexDayFragment.newInstance(
                startDate.addToDayOfYear(position - startPosition),
            )
        }
    }
}
