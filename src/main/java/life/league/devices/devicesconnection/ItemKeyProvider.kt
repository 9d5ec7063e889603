/*
 * Turns a per-item key function into an index-based one by looking up items[index]. An
 * out-of-range index throws.
 */
package life.league.devices.devicesconnection

import life.league.devicescore.model.PeripheralDetails

class ItemKeyProvider(
    private val key: (PeripheralDetails) -> Any,
    private val items: List<PeripheralDetails>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
