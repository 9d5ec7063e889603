package com.glia;

public final class StringTokenMapFunction implements java.util.function.Function {

	public StringTokenMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		// Each String goes through IsoTimestamps.parseDate; non-String input throws
		// ClassCastException.
		return IsoTimestamps.parseDate((java.lang.String) in);
	}

	public StringTokenMapFunction(int i) {
	}

}
