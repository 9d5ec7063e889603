/*
 * Declares a private function whose empty body does nothing when called.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

private fun FormInstructionsEmptyActionLambda() {}
