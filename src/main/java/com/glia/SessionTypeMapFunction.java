/*
 * Maps each MedraConnectionRequest.IceConfig.IceServer to whatever WebRtcConnection.mapIceServer
 * returns for it.
 */
package com.glia;

public final class SessionTypeMapFunction implements java.util.function.Function {

	public SessionTypeMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return WebRtcConnection.mapIceServer((com.glia.MedraConnectionRequest.IceConfig.IceServer) in);
	}

	public SessionTypeMapFunction(int i) {
	}

}
