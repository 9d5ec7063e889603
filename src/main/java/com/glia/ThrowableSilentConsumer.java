/*
 * RxJava consumer that forwards each received Throwable to
 * ScreenSharingImpl.reportConnectionFailure; non-Throwable input throws ClassCastException.
 */
package com.glia;

public final class ThrowableSilentConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableSilentConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		ScreenSharingImpl.reportConnectionFailure((java.lang.Throwable) in);
	}

	public ThrowableSilentConsumer(int i) {
	}

}
