/*
 * Hands each incoming List, cast as a raw type with unchecked elements, to
 * MedraConnection.applyToElements.
 */
package com.glia;

public final class ListSyncConsumer implements java.util.function.Consumer<java.lang.Object> {

	public ListSyncConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		MedraConnection.applyToElements((java.util.List) in);
	}

	public ListSyncConsumer(int i) {
	}

}
