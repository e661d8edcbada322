package modules.business.core.app.common

import android.app.Activity
import androidx.viewbinding.ViewBinding
import java.util.WeakHashMap

/** Keeps the binding each activity of type [T] shows, for as long as the activity lives. */
class ActivityRegistry<T : Activity> {
    private val bindings = WeakHashMap<T, ViewBinding>()

    fun bind(activity: T, binding: ViewBinding) {
        bindings[activity] = binding
    }
}
