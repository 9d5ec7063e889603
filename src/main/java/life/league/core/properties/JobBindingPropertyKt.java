/*
 * Supplies a read-write property delegate on a Fragment that holds a coroutine Job, and each call
 * builds a new FragmentJobBindingProperty.
 */
package life.league.core.properties;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class JobBindingPropertyKt {
	@NotNull
	public static final ReadWriteProperty<Fragment, Job> jobBinding() {
		return new FragmentJobBindingProperty();
	}
}
