/*
 * Maps each JSONObject to the result of MedraConnection.parseCommunicationRequest; other input
 * types throw ClassCastException.
 */
package com.glia;

public final class JsonParseFunction implements io.reactivex.rxjava3.functions.Function {

	public JsonParseFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return MedraConnection.parseCommunicationRequest((org.json.JSONObject) in);
	}

	public JsonParseFunction(int i) {
	}

}
