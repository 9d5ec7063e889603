/*
 * Prints each received Throwable's stack trace through printStackTrace, which writes to standard
 * error.
 */
package com.glia;

public final class ThrowableStackTraceConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableStackTraceConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		((java.lang.Throwable) in).printStackTrace();
	}

	public ThrowableStackTraceConsumer(int i) {
	}

}
