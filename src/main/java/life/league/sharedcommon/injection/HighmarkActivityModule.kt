/*
 * Hilt module installed in the activity component that hands out the hosting FragmentActivity's
 * own ActivityResultRegistry, so result launchers injected per activity register against that
 * activity.
 */
package life.league.sharedcommon.injection

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object HighmarkActivityModule {

    @Provides
    fun provideActivityResultRegistry(
        fragmentActivity: FragmentActivity
    ): ActivityResultRegistry = fragmentActivity.activityResultRegistry
}
