package com.glia;

public final class JsonListMapFunction implements io.reactivex.rxjava3.functions.Function {

	public JsonListMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		// Same shape as JsonFieldMapFunction, but delegates to mapToFalse instead of mapToTrue.
		return MedraConnection.mapToFalse((org.json.JSONObject) in);
	}

	public JsonListMapFunction(int i) {
	}

}
