/*
 * Feeds each value of a flow to a callback only while an activity, or a fragment's view, is at
 * least started. Each extension launches in the owner's lifecycle scope, and repeatOnLifecycle
 * cancels collection when the owner drops below started and begins a new collection when it
 * returns. The ...Of functions make the same calls with the owner as an ordinary argument.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the flow's latest value while the activity is at least started (missing in the tree;
 * the jobs screens call it as an extension and with the activity as first argument).
 */
fun <T> ComponentActivity.collectLatestActivityFlow(flow: Flow<T>, onNext: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an onNext that is still running when a newer value arrives.
            flow.collectLatest(onNext)
        }
    }
}

/**
 * The extension above takes the same parameters on the JVM, so without a separate name the two
 * would clash.
 */
@JvmName("collectLatestActivityFlowOf")
fun <T> collectLatestActivityFlow(activity: ComponentActivity, flow: Flow<T>, onNext: suspend (T) -> Unit) =
    activity.collectLatestActivityFlow(flow, onNext)

/**
 * Collects the flow's latest value while the fragment's view is at least started.
 */
fun <T> Fragment.collectLatestFragmentFlow(flow: Flow<T>, onNext: suspend (T) -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this between onCreateView
    // and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(onNext)
        }
    }
}

@JvmName("collectLatestFragmentFlowOf")
fun <T> collectLatestFragmentFlow(fragment: Fragment, flow: Flow<T>, onNext: suspend (T) -> Unit) =
    fragment.collectLatestFragmentFlow(flow, onNext)
