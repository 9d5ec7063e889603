/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.glia;

public final class ConstantsHolder {
}
