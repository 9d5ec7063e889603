/*
 * Maps each String to the value LetterSegmentSelect.redactCreditCardNumber returns for it;
 * non-String input throws ClassCastException.
 */
package com.glia;

public final class StringFormatFunction implements java.util.function.Function<java.lang.Object, java.lang.Object> {

	public StringFormatFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return LetterSegmentSelect.redactCreditCardNumber((java.lang.String) in);
	}

	public StringFormatFunction(int i) {
	}

}
