/*
 * Adapts a no-argument action into a function object that runs it when invoked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

private class InvokeCallback(
  private val action: () -> Unit
) : () -> Unit {
  override fun invoke() = action()
}
