/*
 * Keeps a String only when LetterSegmentSelect.isValidCreditCardNumber returns true; non-String
 * input throws ClassCastException.
 */
package com.glia;

public final class StringValidPredicate implements java.util.function.Predicate<java.lang.Object> {

	public StringValidPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return LetterSegmentSelect.isValidCreditCardNumber((java.lang.String) in);
	}

	public StringValidPredicate(int i) {
	}

}
