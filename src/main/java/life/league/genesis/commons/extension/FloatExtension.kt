/*
 * Formats floats to at most one decimal, writing values of 1000 or more in thousands with a k
 * suffix, so 1500 becomes 1.5k.
 */
package life.league.genesis.commons.extension

import java.text.DecimalFormat

fun Float.abbreviateThousandValue(): String {
    return if (this >= 1000) "${(this / 1000).string()}k" else string()
}

private fun Float.string(): String {
    return DecimalFormat("#.#").format(this)
}
