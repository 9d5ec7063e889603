/*
 * Int predicate that passes each primitive int to PermissionRequester.isPermissionGranted and
 * returns its answer.
 */
package com.glia;

public final class ColorIntPredicate implements java.util.function.IntPredicate {

	public ColorIntPredicate() {
	}

	@Override
	public boolean test(int in) {
		return PermissionRequester.isPermissionGranted(in);
	}

	public ColorIntPredicate(int i) {
	}

}
