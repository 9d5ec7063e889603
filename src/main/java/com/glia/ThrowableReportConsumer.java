/*
 * RxJava consumer that forwards each received Throwable to ScreenSharingImpl.reportError;
 * non-Throwable input throws ClassCastException.
 */
package com.glia;

public final class ThrowableReportConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableReportConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		ScreenSharingImpl.reportError((java.lang.Throwable) in);
	}

	public ThrowableReportConsumer(int i) {
	}

}
