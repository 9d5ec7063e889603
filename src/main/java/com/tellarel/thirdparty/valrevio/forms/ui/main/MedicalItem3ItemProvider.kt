/*
 * Maps a list index to the selector's result for that item.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

internal class MedicalItem3ItemProvider(
    private val selector: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Unlike the ContentType lookup, the selector must return a non-null value.
        return selector(items[index])
    }
}
