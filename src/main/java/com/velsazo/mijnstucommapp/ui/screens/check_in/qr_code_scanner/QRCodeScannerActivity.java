/*
 * Runs the scan in order. onCreate subscribes to the view model's events. startScanner then checks
 * for a camera and the camera permission before startCamera binds CameraX. A missing camera, a
 * denied permission and a camera error are each reported to the view model instead of thrown. The
 * activity itself reacts only to the retry event, by starting over, and to the camera error event,
 * by finishing.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.velsazo.fontys.R;

import app.databinding.QrCodeScannerBinding;
import app.util.CheckInAlarmScheduler;
import kotlin.Unit;

/**
 * Scans the QR code of a space (opened from the check-in overview, the dashboard tile and the
 * quick settings tile): the camera preview in the card, each frame handed to QrCodeImageAnalyzer;
 * the first code read goes to the view model, which checks in at the space. An approved check-in
 * arms the space's reminder alarm, an unregistered one cancels it.
 */
public final class QRCodeScannerActivity extends BaseQRCodeScannerActivity<QrCodeScannerBinding, QRCodeScannerViewModel> {
    /**
     * Ties the permission answer back to this request; answers that carry any other code are
     * ignored.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    private ImageAnalysis imageAnalysis;

    public QRCodeScannerActivity() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qr_code_scanner_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retry runs the whole check again, including the permission request.
        viewModel.getScannerRetryEvent().observe(this, event -> startScanner());
        viewModel.getCameraErrorEvent().observe(this, event -> finish());
        viewModel.getApprovedRegistration().observe(this, registration ->
                CheckInAlarmScheduler.scheduleNotification(registration, this, (AlarmManager) getSystemService(Context.ALARM_SERVICE)));
        viewModel.getScannedRegistration().observe(this, registration ->
                CheckInAlarmScheduler.cancelNotification(registration, this, (AlarmManager) getSystemService(Context.ALARM_SERVICE)));
        startScanner();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press is left entirely to the view model and does not
        // close the activity by itself here.
        viewModel.onBackPressed();
    }

    private void startScanner() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            viewModel.onNoCameraAvailable();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which either starts the camera or
            // reports the denial.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            return;
        }
        startCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            viewModel.onCameraPermissionDenied();
        }
    }

    /**
     * Binds the preview and the analysis to this activity's lifecycle; the analyser runs on the
     * main thread, so the scanned URL reaches the view model there. After the first code the
     * analyser is taken off, so one scan checks in once.
     */
    private void startCamera() {
        // The provider arrives asynchronously. The listener runs on the main thread, so binding
        // and the use of the field happen there.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
                // Keeping only the latest frame means a slow analysis skips stale frames instead
                // of queueing them.
                imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new QrCodeImageAnalyzer(url -> {
                    // Cleared first, so no further frames reach the analyser. A retry builds a new
                    // analysis through startCamera.
                    imageAnalysis.clearAnalyzer();
                    viewModel.onQrCodeScanned(url);
                    return Unit.INSTANCE;
                }));
                // Unbinding first means a retry replaces the earlier preview and analysis instead
                // of adding to them.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            } catch (Exception e) {
                // Any failure, from the provider future or from binding, goes to the view model
                // instead of being thrown.
                viewModel.onCameraError();
            }
        }, ContextCompat.getMainExecutor(this));
    }
}
