/*
 * Maps a list index to the selector's result for that item.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

internal class MedicalItem1ContentType(
   private val selector: (Any?) -> Any?,
   private val items: List<Any?>,
) : (Int) -> Any? {
   override fun invoke(index: Int): Any? {
      // An index outside items throws IndexOutOfBoundsException.
      return selector(items[index])
   }
}
