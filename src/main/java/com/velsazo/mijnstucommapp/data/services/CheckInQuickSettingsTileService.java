/*
 * Quick Settings tile that opens the QR code check-in scanner when tapped. It reports tile clicks,
 * additions and removals to Analytics.
 */
package com.velsazo.mijnstucommapp.data.services;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerActivity;

import app.util.Analytics;

public final class CheckInQuickSettingsTileService extends TileService {

    @Override
    public void onClick() {
        super.onClick();

        Analytics.INSTANCE.logEvent("quick_settings_tile_check_in_clicked", null);

        Intent intent = new Intent(this, QRCodeScannerActivity.class);
        // Starting an activity from a service context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Launches the scanner and collapses the Quick Settings panel.
        startActivityAndCollapse(intent);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // The tile is always shown as inactive and keeps no on/off state. None of these changes
        // appear until updateTile is called.
        getQsTile().setContentDescription(getString(R.string.access_content_description_icon_check_in_quick_settings));
        getQsTile().setState(Tile.STATE_INACTIVE);
        getQsTile().updateTile();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        Analytics.INSTANCE.logEvent("quick_settings_tile_check_in_added", null);
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();
        Analytics.INSTANCE.logEvent("quick_settings_tile_check_in_removed", null);
    }
}
