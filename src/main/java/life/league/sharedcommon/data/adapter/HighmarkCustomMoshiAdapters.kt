/*
 * Registers an ISO-8601 adapter for java.time.Instant on the Moshi builder it receives, whatever
 * the debug flag says.
 */
package life.league.sharedcommon.data.adapter

import com.squareup.moshi.Moshi
import java.time.Instant
import life.league.core.json.ApplyCustomMoshiAdapters

class HighmarkCustomMoshiAdapters : ApplyCustomMoshiAdapters {

    override fun invoke(builder: Moshi.Builder, isDebug: Boolean) = builder.apply {
        add(Instant::class.java, InstantCustomMoshiAdapter())
    }

}
