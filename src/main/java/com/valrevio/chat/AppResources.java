/*
 * Declares an empty final class with no members or behavior.
 */
package com.valrevio.chat;

public final class AppResources {}
