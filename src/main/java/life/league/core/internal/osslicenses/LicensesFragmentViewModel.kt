/*
 * Parses the open-source license list off the main thread and exposes the result as a StateFlow
 * that starts empty.
 */
package life.league.core.internal.osslicenses

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LicensesFragmentViewModel(
  val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

  private val _parsedOssLicenses = MutableStateFlow(emptyList<OssLicense>())
  /**
   * Seeded with an empty list, so collectors see no licenses until getLicenses finishes.
   */
  val ossLicensesState: StateFlow<List<OssLicense>> =
    _parsedOssLicenses.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

  fun getLicenses(context: Context) {
    // Each call starts another parse on the dispatcher; whichever finishes last sets the value.
    viewModelScope.launch(dispatcher) {
      val licenses = OssLicenseParser.getOssLicenses(context)

      _parsedOssLicenses.value = licenses
    }
  }
}
