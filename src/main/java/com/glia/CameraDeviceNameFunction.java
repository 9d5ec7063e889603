/*
 * Maps each CameraDevice to the value of its getName call; null input throws NullPointerException.
 */
package com.glia;

public final class CameraDeviceNameFunction implements java.util.function.Function {

	public CameraDeviceNameFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.androidsdk.comms.CameraDevice) in).getName();
	}

	public CameraDeviceNameFunction(int i) {
	}

}
