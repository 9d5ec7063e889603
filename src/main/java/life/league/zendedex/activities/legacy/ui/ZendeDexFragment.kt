package life.league.zendedex.activities.legacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.ui.timeline.ZendeDexDayPagerFragment
import life.league.zendedex.databinding.ZendeDexFragmentBinding

/**
 * The health journey: its activities day by day and the member's progress, one tab each, opened
 * on the tab its arguments name.
 */
class ZendeDexFragment : Fragment() {

    /** A tab's fragment that wants to know when its tab is selected again. */
    interface OnZendeDexTabSelectedListener {
        fun onTabSelected()
    }

    companion object {
        // The progress tab belongs to the programs feature, which depends on this one; it is
        // made by name, as a navigation graph makes its destinations.
        private const val PROGRESS_FRAGMENT =
            "life.league.zendedex.programs.progress.HealthProgramsProgressAchievementsFragment"
    }

    private val viewModel: ZendeDexViewModel by activityLegacyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZendeDexFragmentBinding.inflate(inflater, container, false)
        val tabIndex = arguments?.let { ZendeDexFragmentArgs.fromBundle(it).tabIndex } ?: 0

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) {
                    ZendeDexDayPagerFragment()
                } else {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader, PROGRESS_FRAGMENT
                    )
                }
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(
                if (position == 0) ZendeDexResources.string.health_journey_tab_activities
                else ZendeDexResources.string.health_journey_tab_progress
            )
        }.attach()
        binding.pager.setCurrentItem(tabIndex, false)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // FragmentStateAdapter tags each page's fragment "f" + its item id.
                (childFragmentManager.findFragmentByTag("f${tab.position}") as? OnZendeDexTabSelectedListener)
                    ?.onTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding.jumpToTodayButton.setOnClickListener { viewModel.onJumpToTodayClicked() }
        binding.addButton.setOnClickListener {
            findNavControllerSafely()?.navigateSafely(
                ZendeDexFragmentDirections.actionZendeDexFragmentToHealthProgramLibraryFragment()
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchCompletedAchievements()
    }
}
