/*
 * Turns a per-item content-type function into an index-based one by looking up items[index]. An
 * index outside the list throws.
 */
package life.league.devices.devicesconnection

import life.league.devicescore.model.PeripheralDetails

class ItemContentTypeProvider(
    private val contentType: (PeripheralDetails) -> Any?,
    private val items: List<PeripheralDetails>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
