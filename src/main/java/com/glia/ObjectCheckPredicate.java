package com.glia;

public final class ObjectCheckPredicate implements io.reactivex.rxjava3.functions.Predicate<java.lang.Object> {

	public ObjectCheckPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		// No cast here; any object type goes straight to isEngagementValue.
		return OmnibrowseImpl.isEngagementValue(in);
	}

	public ObjectCheckPredicate(int i) {
	}

}
