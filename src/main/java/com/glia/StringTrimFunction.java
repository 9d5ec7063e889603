/*
 * Maps each String to whatever LetterSegmentSelect.redactSocialSecurityNumber returns for it;
 * non-String input throws ClassCastException.
 */
package com.glia;

public final class StringTrimFunction implements java.util.function.Function<java.lang.Object, java.lang.Object> {

	public StringTrimFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return LetterSegmentSelect.redactSocialSecurityNumber((java.lang.String) in);
	}

	public StringTrimFunction(int i) {
	}

}
