package com.glia;

public final class JsonFieldMapFunction implements io.reactivex.rxjava3.functions.Function {

	public JsonFieldMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		// Delegates to MedraConnection.mapToTrue; input must be a JSONObject.
		return MedraConnection.mapToTrue((org.json.JSONObject) in);
	}

	public JsonFieldMapFunction(int i) {
	}

}
