/*
 * Runnable holding a name and a fragment strict-mode Violation, both passed to
 * FragmentStrictMode.a when it runs.
 */
package fragments.strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class StrictModeViolationTask implements Runnable {
    public final String name;
    public final Violation violation;

    public StrictModeViolationTask(String str, Violation violation) {
        this.name = str;
        this.violation = violation;
    }

    @Override
    public final void run() {
        FragmentStrictMode.a(this.name, this.violation);
        // throw null raises a NullPointerException, so run never returns normally.
        throw null;
    }
}
