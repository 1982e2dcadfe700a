/*
 * A Hilt module in the activity component that is also the type it provides. Its flags are vars,
 * so an activity can switch actions off after the default options are injected.
 */
package uk.brinerix.template.models.custom

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Which actions the main toolbar offers. The activity hides an action whose flag is off.
 */
@Module
@InstallIn(ActivityComponent::class)
class ActionBarMenuOptions(
    var showSearch: Boolean = true,
    var showCast: Boolean = true,
    var showLogo: Boolean = true
) {
    companion object {
        /**
         * Search, cast and logo all shown; each injection gets its own instance.
         */
        @Provides
        @JvmStatic
        fun getDefaultActionBarMenuOptions(): ActionBarMenuOptions = ActionBarMenuOptions()
    }
}
