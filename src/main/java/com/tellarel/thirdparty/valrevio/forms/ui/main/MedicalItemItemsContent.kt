/*
 * Lazy-list item content that renders the PDFForms entry at the given index as a
 * MedicalFormsCategory, passing along the shared callback and view model.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tellarel.thirdparty.valrevio.forms.model.Forms
import com.tellarel.thirdparty.valrevio.forms.model.PDFForms

private class MedicalItemItemsContent(
  private val list: List<PDFForms>,
  private val function: (Forms, String, String, String, String, String) -> Unit,
  private val model: MainViewModel,
  private val changed: Int
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within the list's bounds, or the lookup throws IndexOutOfBoundsException.
    MedicalFormsCategory(list[index], function, model)
  }
}
