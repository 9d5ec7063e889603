/*
 * Immutable wrapper around a single channel Waiter, whose string form shows the wrapped waiter for
 * debugging.
 */
package coroutines.bridge;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.Waiter;

import org.jetbrains.annotations.NotNull;

public final class WaiterHolder {
    @JvmField
    @NotNull
    public final Waiter waiter;

    public WaiterHolder(@NotNull Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the wrapped waiter's own toString inside the fixed label.
        return "WaiterEB(" + this.waiter + ")";
    }
}
