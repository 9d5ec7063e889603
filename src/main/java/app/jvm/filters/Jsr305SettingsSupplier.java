/*
 * Captures a Jsr305Settings instance and returns Jsr305Settings.b for it on each invoke, so that
 * call is deferred until the supplier runs.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;

public class Jsr305SettingsSupplier implements Function0 {

    public final Jsr305Settings settings;

// Public Constructors
    public Jsr305SettingsSupplier(Jsr305Settings jsr305Settings) {
        this.settings = jsr305Settings;
    }

    @Override
    public Object invoke() {
        return Jsr305Settings.b(this.settings);
    }
}
