/*
 * Returns the receiver's simple class name, or the full binary name when its class is anonymous.
 */
package com.glia

fun Any.simpleClassName(): String {
    return if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName
}
