/*
 * Carries a single navigation argument, a fully qualified name string, between a Bundle or
 * SavedStateHandle and a typed NavArgs value. toBundle and toSavedStateHandle write the value
 * under one key, and the companion's fromBundle and fromSavedStateHandle read it back under that
 * same key, so the key string must match in all four places. If the key is absent, the default
 * name is used. If the key is present but holds null, IllegalArgumentException is thrown.
 */
package life.league.core.ui.interop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * This default must stay equal to the fallback assigned in fromBundle and fromSavedStateHandle, so
 * that building the args directly and reading them from an empty Bundle give the same value.
 */
data class LeagueComposableFragmentArgs(
    val lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME: String =
        "life.league.home.main.MasonryScreenContentKt\$MasonryScreenContent"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("life.league.core.ui.interop.FULLY_QUALIFIED_NAME", this.lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("life.league.core.ui.interop.FULLY_QUALIFIED_NAME", this.lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeagueComposableFragmentArgs {
      // The class loader is set before any read, so unparcelling the Bundle uses the loader of
      // this class.
      bundle.classLoader = LeagueComposableFragmentArgs::class.java.classLoader
      val __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME : String?
      if (bundle.containsKey("life.league.core.ui.interop.FULLY_QUALIFIED_NAME")) {
        __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME = bundle.getString("life.league.core.ui.interop.FULLY_QUALIFIED_NAME")
        if (__lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME == null) {
          throw IllegalArgumentException("Argument \"life.league.core.ui.interop.FULLY_QUALIFIED_NAME\" is marked as non-null but was passed a null value.")
        }
      } else {
        __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME = "life.league.home.main.MasonryScreenContentKt\$MasonryScreenContent"
      }
      return LeagueComposableFragmentArgs(__lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeagueComposableFragmentArgs {
      val __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME : String?
      if (savedStateHandle.contains("life.league.core.ui.interop.FULLY_QUALIFIED_NAME")) {
        // The indexed get is unchecked, so a value stored under this key with another type is not
        // converted here.
        __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME = savedStateHandle["life.league.core.ui.interop.FULLY_QUALIFIED_NAME"]
        if (__lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME == null) {
          throw IllegalArgumentException("Argument \"life.league.core.ui.interop.FULLY_QUALIFIED_NAME\" is marked as non-null but was passed a null value")
        }
      } else {
        __lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME = "life.league.home.main.MasonryScreenContentKt\$MasonryScreenContent"
      }
      return LeagueComposableFragmentArgs(__lifeLeagueCoreUiInteropFULLYQUALIFIEDNAME)
    }
  }
}
