/*
 * Returns the fragment's arguments when invoked, and throws IllegalStateException instead of
 * yielding null if none were set.
 */
package life.league.wallet.carddetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
