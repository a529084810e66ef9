/*
 * Adapts TextView editor actions, such as the keyboard's done or next key, to an
 * EditorActionCallback with a fixed index; the callback's boolean goes back to the TextView, where
 * true marks the action as consumed.
 */
package app.binding.callback;

import android.view.KeyEvent;
import android.widget.TextView;

// Forwards editor actions on a text field together with the source index
public final class EditorActionListenerImpl implements TextView.OnEditorActionListener {
    final EditorActionCallback callback;
    final int index;

    public EditorActionListenerImpl(EditorActionCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        return callback.onEditorAction2(index, view, actionId, keyEvent);
    }

    public interface EditorActionCallback {
        boolean onEditorAction2(int index, TextView v, int actionId, KeyEvent e);
    }
}
