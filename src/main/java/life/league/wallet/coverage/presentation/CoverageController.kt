/*
 * Keeps the coverage screen's selected tab and which categories are expanded in each tab, and
 * exposes both as StateFlows. The outer map's keys are tab positions, and each value maps a
 * category id to its expanded flag. updateFirstCategories seeds the map once by opening the first
 * category of each tab. onExpandedOrCollapsed then works as an accordion: it opens or closes one
 * category and collapses the rest in the same tab.
 */
package life.league.wallet.coverage.presentation

import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import life.league.wallet.coverage.domain.model.CoverageProviders

internal class CoverageController {
  private val _expandedSections =
    MutableStateFlow(SnapshotStateMap<Int, Map<Int, Boolean>>())
  private val _selectedCoverageTabIndex = MutableStateFlow(0)

  internal val expandedSections: StateFlow<SnapshotStateMap<Int, Map<Int, Boolean>>>
    get() = _expandedSections
  internal val selectedCoverageTabIndex: StateFlow<Int>
    get() = _selectedCoverageTabIndex

  internal fun onCoverageTabChange(index: Int) {
    _selectedCoverageTabIndex.tryEmit(index)
  }

  /**
   * categoryId picks the outer entry, which is the tab position, and key picks the category inside
   * it. The lambda changes the shared SnapshotStateMap in place and returns that same instance.
   */
  internal fun onExpandedOrCollapsed(key: Int, categoryId: Int) {
    _expandedSections.update {
      val map = it
      map[categoryId] = getTabSingleExpandedState(
        HashMap(map[categoryId] ?: emptyMap()), key
      )
      map
    }
  }

  private fun getTabSingleExpandedState(
    sections: HashMap<Int, Boolean>,
    key: Int
  ): Map<Int, Boolean> {
    // filter returns a copy, so writing to sections while looping is fine. For {3=true, 5=false}
    // and key 5, the result is {3=false, 5=true}; key 3 on {3=true} gives {3=false}.
    sections.filter { it.key != key }
      .forEach {
        sections[it.key] = false
      }
    sections[key] = toggleExpandState(sections[key])
    return sections
  }

  private fun toggleExpandState(expanded: Boolean?): Boolean {
    // A category with no entry counts as collapsed, so the first toggle opens it.
    return !(expanded ?: false)
  }

  internal fun updateFirstCategories(providers: CoverageProviders) {
    // Seeding happens only while the map is empty, so later provider updates keep the user's
    // expanded sections.
    if (expandedSections.value.isEmpty()) {
      val networkExpandedSections = HashMap<Int, Boolean>()
      val outNetworkExpandedSections = HashMap<Int, Boolean>()
      val noNetworkExpandedSections = HashMap<Int, Boolean>()
      // A null or empty tab list leaves that tab's map empty.
      providers.inNetworkTab?.firstOrNull()?.also {
        networkExpandedSections[it.id] = true
      }
      providers.outOfNetworkTab?.firstOrNull()?.also {
        outNetworkExpandedSections[it.id] = true
      }
      providers.noNetworkTab?.firstOrNull()?.also {
        noNetworkExpandedSections[it.id] = true
      }
      // keys are the tab positions: in network, out of network, no network
      _expandedSections.update {
        it[0] = networkExpandedSections
        it[1] = outNetworkExpandedSections
        it[2] = noNetworkExpandedSections
        it
      }
    }
  }
}
