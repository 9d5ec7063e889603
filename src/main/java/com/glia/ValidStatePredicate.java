/*
 * Keeps a QueueTicketData only when its isWaiting call returns true; null input throws
 * NullPointerException.
 */
package com.glia;

public final class ValidStatePredicate implements java.util.function.Predicate<java.lang.Object> {

	public ValidStatePredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ((com.glia.QueueTicketData) in).isWaiting();
	}

	public ValidStatePredicate(int i) {
	}

}
