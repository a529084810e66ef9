/*
 * Binds the card_placeholder layout exactly as its parent class does; the constructor only
 * forwards, so view order and dirty bits are shared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of card_placeholder: the same card as card_placeholder_student_support. The including
 * bindings read it as CardPlaceholderBinding or CardContentBinding.
 */
public class CardPlaceholderBinding2 extends CardPlaceholderBinding {
    public CardPlaceholderBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
