/*
 * Draws the row at a given index by handing that PDFForms entry, plus the shared content callback
 * and MainViewModel, to MedicalFormsCategory.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tellarel.thirdparty.valrevio.forms.model.Forms
import com.tellarel.thirdparty.valrevio.forms.model.PDFForms

internal class MedicalItem4ItemContent(
   private val items: List<PDFForms>,
   private val content: (Forms, String, String, String, String, String) -> Unit,
   private val model: MainViewModel
) {
   @Composable
   operator fun invoke(scope: LazyItemScope, index: Int) {
      // The same callback and model go to every row, and an index outside items throws here.
      MedicalFormsCategory(
         items[index],
         content,
         model,
      )
   }
}
