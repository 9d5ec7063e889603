/*
 * RxJava consumer that passes each Throwable it receives to
 * ScreenSharingImpl.reportDisconnectError and returns nothing.
 */
package com.glia;

public final class ThrowableAlertConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableAlertConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		ScreenSharingImpl.reportDisconnectError((java.lang.Throwable) in);
	}

	public ThrowableAlertConsumer(int i) {
	}

}
