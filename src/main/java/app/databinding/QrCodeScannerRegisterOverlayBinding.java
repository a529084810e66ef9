/*
 * Extends the fullscreen overlay binding so that after each base pass the message text shows
 * state.getMessage(). The text colour and button label are then reset to the values the views held
 * when this binding was built. Base bindings therefore apply first and these overrides always win.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of qr_code_scanner_register_overlay, the check-in status shown after a scan: the same
 * views and variables as the student support report overlay (an icon, a title, a text and a
 * button that closes it). The scanner's view model gives the text as a formatted message (no
 * resources), shown in the layout's colour; the button keeps the layout's text.
 */
public class QrCodeScannerRegisterOverlayBinding extends FullscreenOverlayBinding9 {
    private final int layoutTextColor;
    private final CharSequence layoutButtonText;

    public QrCodeScannerRegisterOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Read in the constructor so every later pass can restore the layout's colour and label
        // over whatever the base pass set.
        layoutTextColor = messageText.getCurrentTextColor();
        layoutButtonText = button.getText();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // With no state, the base pass's output is left as it is.
        if (state != null) {
            messageText.setText(state.getMessage());
            messageText.setTextColor(layoutTextColor);
            button.setText(layoutButtonText);
        }
    }
}
