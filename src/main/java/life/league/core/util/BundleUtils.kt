/*
 * Converts a string-keyed map into a Bundle by spreading its entries as pairs into bundleOf.
 */
package life.league.core.util

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleUtils {

    fun toBundle(map: Map<String, Any?>): Bundle {
      val args = map.entries.map { Pair(it.key, it.value) }.toTypedArray()
        return bundleOf(*args)
    }
}
