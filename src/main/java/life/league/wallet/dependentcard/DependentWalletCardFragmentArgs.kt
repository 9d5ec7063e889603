/*
 * Carries the two navigation arguments of the dependent card screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "dependentId" and "cardId". Reading works the same
 * way for both sources: a missing key becomes an empty string, and a key that is present but holds
 * null throws IllegalArgumentException. These empty defaults are what
 * DependentCardViewModel.checkArguments treats as missing data. Writing with toBundle and reading
 * back with fromBundle gives an equal object.
 */
package life.league.wallet.dependentcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DependentWalletCardFragmentArgs(
    val dependentId: String = "",
    val cardId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dependentId", this.dependentId)
        result.putString("cardId", this.cardId)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dependentId", this.dependentId)
        result.set("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DependentWalletCardFragmentArgs {
            // The bundle's class loader is set before any value is read so that unparcelling uses
            // this class's loader.
            bundle.setClassLoader(DependentWalletCardFragmentArgs::class.java.classLoader)
            val _dependentId : String
            // containsKey tells an absent argument, which falls back to "", from one explicitly
            // stored as null, which is rejected.
            if (bundle.containsKey("dependentId")) {
                _dependentId = bundle.getString("dependentId") ?:
                        throw IllegalArgumentException("Argument \"dependentId\" is marked as non-null but was passed a null value.")
            } else {
                _dependentId = ""
            }
            val _cardId : String
            if (bundle.containsKey("cardId")) {
                _cardId = bundle.getString("cardId") ?:
                        throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                _cardId = ""
            }
            return DependentWalletCardFragmentArgs(_dependentId, _cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DependentWalletCardFragmentArgs {
            // Declared nullable because SavedStateHandle's get returns String?; the null check
            // below lets the value pass as String to the constructor.
            val _dependentId : String?
            if (savedStateHandle.contains("dependentId")) {
                _dependentId = savedStateHandle["dependentId"]
                if (_dependentId == null) {
                    throw IllegalArgumentException("Argument \"dependentId\" is marked as non-null but was passed a null value")
                }
            } else {
                _dependentId = ""
            }
            val _cardId : String?
            if (savedStateHandle.contains("cardId")) {
                _cardId = savedStateHandle["cardId"]
                if (_cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
                }
            } else {
                _cardId = ""
            }
            return DependentWalletCardFragmentArgs(_dependentId, _cardId)
        }
    }
}
