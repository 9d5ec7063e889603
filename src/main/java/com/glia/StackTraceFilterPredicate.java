/*
 * Keeps a StackTraceElement only when ClientLoggerAdapter.isReportable returns true, filtering
 * stack frames one element at a time.
 */
package com.glia;

public final class StackTraceFilterPredicate implements java.util.function.Predicate<java.lang.Object> {

	public StackTraceFilterPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ClientLoggerAdapter.isReportable((java.lang.StackTraceElement) in);
	}

	public StackTraceFilterPredicate(int i) {
	}

}
