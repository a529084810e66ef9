package util

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The coroutine scope a view's work runs in: the lifecycle scope of the activity (lifecycle owner)
 * whose context the view was created with, so collecting stops when that screen is destroyed.
 */
fun viewScope(view: View): CoroutineScope {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is LifecycleOwner) return context.lifecycleScope
        context = context.baseContext
    }
    return MainScope()
}
