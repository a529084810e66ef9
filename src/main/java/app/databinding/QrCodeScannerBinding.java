/*
 * Holds the QR code scanner's camera PreviewView and a CardView, plus a view model field that the
 * constructor leaves unset.
 */
package app.databinding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel;

public abstract class QrCodeScannerBinding extends ViewDataBinding {

  public final PreviewView cameraPreview;
  public final CardView card;
  protected QRCodeScannerViewModel mViewModel;

  protected QrCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, PreviewView cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cameraPreview = cameraPreview;
  }
}
