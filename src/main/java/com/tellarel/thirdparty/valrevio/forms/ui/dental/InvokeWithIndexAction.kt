/*
 * Zero-argument callback that forwards a fixed index to action when called.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

class InvokeWithIndexAction(
  private val action: (Int) -> Unit,
  private val index: Int
) : () -> Unit {
  override fun invoke() {
    action(index)
  }
}
