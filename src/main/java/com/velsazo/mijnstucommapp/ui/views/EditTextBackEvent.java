/*
 * An edit text that runs one optional Runnable when Back is released before the keyboard handles
 * it, and another when the Done editor action fires. Both Runnables are optional.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {

    public EditTextBackEvent(Context context, AttributeSet attrs) {super(context, attrs);}

    private Runnable backEventRunnable;
    private Runnable doneEventRunnable;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers the Runnable, so it runs once per press. The event is then still
        // dispatched as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backEventRunnable != null) {
            backEventRunnable.run();
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The default editor action handling runs first, and the Done Runnable runs after it.
        super.onEditorAction(actionCode);

        if (actionCode == EditorInfo.IME_ACTION_DONE && doneEventRunnable != null) {
            doneEventRunnable.run();
        }
    }

    public static void bindBackEventRunnable(EditTextBackEvent obj, Runnable r) {
        obj.setOnBackEventRunnable(r);
    }

    public void setOnBackEventRunnable(Runnable r) {
        backEventRunnable = r;
    }

    public static void bindDoneEventRunnable(EditTextBackEvent obj, Runnable r) {
        obj.setOnDoneEventRunnable(r);
    }

    public void setOnDoneEventRunnable(Runnable r) {
        doneEventRunnable = r;
    }
}
