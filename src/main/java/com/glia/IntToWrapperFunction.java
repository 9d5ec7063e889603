/*
 * Maps each primitive int to the object TextPatterns.charAsString returns for it, serving as an
 * IntFunction.
 */
package com.glia;

public final class IntToWrapperFunction implements java.util.function.IntFunction<java.lang.Object> {

	public IntToWrapperFunction() {
	}

	@Override
	public java.lang.Object apply(int in) {
		return TextPatterns.charAsString(in);
	}

	public IntToWrapperFunction(int i) {
	}

}
