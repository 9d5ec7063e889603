package com.tellarel.thirdparty.valrevio.forms.ui.main

/**
 * Supplies a key function that yields null for every item.
 */
internal object MedicalItem3ItemKey: (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
