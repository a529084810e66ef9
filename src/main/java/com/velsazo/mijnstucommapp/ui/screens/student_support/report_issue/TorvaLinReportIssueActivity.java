/*
 * Shows the report-issue form, opens the category dropdown when the view model asks for it, puts
 * the chosen category's name in the dropdown field and shows the view model's messages. Tapping
 * the attachment icon opens the system content picker for images. The picked content is copied
 * byte for byte into a new file in the app's cache directory, and only that file's absolute path
 * goes to the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Category;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.StudentSupportReportIssueBindingBase;
import app.dialog.DropdownDialog;
import app.ui.BaseNavActivity;

/**
 * The student-support report-issue screen (navigation destination TorvaLinReportIssue): the form
 * the view model keeps, the category dropdown it asks for, and a photo picked from the device as
 * the attachment (copied into the cache, the view model keeps its path).
 */
public class TorvaLinReportIssueActivity extends BaseNavActivity<StudentSupportReportIssueBindingBase, StudentSupportReportIssueViewModel> {
    private DropdownDialog<Category> categoryDialog;
    /**
     * Registered as a field so the launcher exists before the activity starts, as AndroidX
     * requires of registerForActivityResult. The result goes to onAttachmentPicked, which receives
     * null when the picker is closed without a choice.
     */
    private final ActivityResultLauncher<String> attachmentPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onAttachmentPicked);

    @Override
    protected int getLayoutId() {
        return R.layout.student_support_report_issue_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryDialog = new DropdownDialog<>(this);
        // The dialog is filled with the view model's categories and also given the view model, so
        // a tapped row can reach it; the selectedCategory observer below then closes the dialog.
        categoryDialog.setup(viewModel.categories, R.layout.student_support_report_issue_dropdown_dialog_list_item, viewModel);
        viewModel.categoryDropdownEvent.observe(this, categories -> categoryDialog.show());
        viewModel.selectedCategory.observe(this, this::onCategorySelected);
        viewModel.messageEvent.observe(this, this::showMessage);
        binding.formBinding.attachmentIcon.setOnClickListener(view -> attachmentPicker.launch("image/*"));
    }

    private void onCategorySelected(Category category) {
        categoryDialog.dismiss();
        // A null category clears the field's text.
        binding.formBinding.categoryDropdown.setText(category != null ? category.getName() : null);
    }

    private void onAttachmentPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // The millisecond timestamp in the name gives picks made at different moments their own
        // cache files, so a later pick does not overwrite the file an earlier path points to.
        File file = new File(getCacheDir(), "support_attachment_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream, writing
            // only the bytes read in each pass.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Reached only when the whole copy succeeded. On an IOException the error is logged
            // under the screen's log tag and setAttachment is not called.
            viewModel.setAttachment(file.getAbsolutePath());
        } catch (IOException exception) {
            viewModel.logging.logError(logTag + "_onAttachmentPicked() - the picked file could not be read", exception);
        }
    }
}
