/*
 * Creates a new scope on every call, running on the main dispatcher with a SupervisorJob so that
 * one failing child does not cancel the others. The first detach unregisters the listener and
 * cancels the scope, which then starts nothing new.
 */
package util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A main-thread coroutine scope for a custom view, cancelled when the view leaves the window
 * (missing in the tree; the filter and survey views launch their collectors in it).
 */
fun viewScope(view: View): CoroutineScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            scope.cancel()
        }
    })
    return scope
}
