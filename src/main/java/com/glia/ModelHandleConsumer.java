/*
 * RxJava consumer passing each item, cast to ScreenSharingRequestImpl, to
 * ScreenSharingImpl.reportRequest; it returns nothing.
 */
package com.glia;

public final class ModelHandleConsumer implements io.reactivex.rxjava3.functions.Consumer {

	public ModelHandleConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		ScreenSharingImpl.reportRequest((com.glia.ScreenSharingRequestImpl) in);
	}

	public ModelHandleConsumer(int i) {
	}

}
