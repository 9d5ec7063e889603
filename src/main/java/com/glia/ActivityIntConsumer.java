/*
 * Two-argument consumer that casts its inputs to an Activity and an Integer and hands both to
 * AnnotationsOverlayController.startOverlaySettings.
 */
package com.glia;

public final class ActivityIntConsumer implements java.util.function.BiConsumer<java.lang.Object, java.lang.Object> {

	public ActivityIntConsumer() {
	}

	@Override
	public void accept(java.lang.Object in0, java.lang.Object in1) {
		AnnotationsOverlayController.startOverlaySettings((android.app.Activity) in0, (java.lang.Integer) in1);
	}

	public ActivityIntConsumer(int i) {
	}

}
