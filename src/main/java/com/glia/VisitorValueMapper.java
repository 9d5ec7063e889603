package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class VisitorValueMapper implements Function {
    public VisitorValueMapper() {}

    @Override
    public final Object apply(Object o) {
        // Items that are not MedraReadyMessage throw ClassCastException. The int constructor ignores
        // its argument.
        return ((MedraReadyMessage) o).getConnectionId();
    }

    public VisitorValueMapper(int i) {}
}
