/*
 * Checked exception that carries only a message text.
 */
package com.glia

class MessageException(message: String) : Exception(message)
