package com.glia;

public final class ListStoreConsumer implements java.util.function.Consumer<java.lang.Object> {

	public ListStoreConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		// Raw List cast: element types are not checked before applyToItems.
		MedraConnection.applyToItems((java.util.List) in);
	}

	public ListStoreConsumer(int i) {
	}

}
