/*
 * Lets a MessageUpdate through only when its isFromAgent call returns true; null input throws
 * NullPointerException.
 */
package com.glia;

public final class ItemReadyPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public ItemReadyPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ((com.glia.MessageUpdate) in).isFromAgent();
	}

	public ItemReadyPredicate(int i) {
	}

}
