package com.tellarel.thirdparty.valrevio.forms.ui.main

import com.tellarel.thirdparty.valrevio.forms.model.PDFForms

// Resolves the content type of the item at the given index.
private class MedicalItemItemsLambda(
  private val contentType: (PDFForms) -> Any?,
  private val list: List<PDFForms>
) : (Int) -> Any? {
  /**
   * Requires index within list bounds, otherwise list[index] throws.
   */
  override fun invoke(index: Int): Any? {
    return contentType(list[index])
  }
}
