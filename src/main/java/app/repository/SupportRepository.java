/*
 * Handles support issues. submitIssue packs title, description, category id and one attachment
 * into multipart parts, sends them with createSupportIssue and hands the raw response to the
 * caller's listener. getCategories and getIssues wrap the category and issue lists in LiveData
 * through enqueueCallWithRefresh.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.student_support.Category;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.models.student_support.IssueRequestModel;
import app.api.Api;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import result.ApiResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.state.Resource;

import java.io.File;
import java.util.List;

public final class SupportRepository extends BaseRepository {
        @NotNull
        public static final SupportRepository.Companion companion = new SupportRepository.Companion(null);

        public final void submitIssue(@NotNull IssueRequestModel issueRequestModel, @NotNull ResponseListener<Void> callback) {

            MediaType.Companion t = MediaType.Companion;

            MediaType textMediaType = t.parse("text/plain");
            String file_path = issueRequestModel.getAttachment();
            MediaType imageOrVideoMediaType = t.parse("multipart/form-data");
            RequestBody.Companion a = RequestBody.Companion;

            // Each text field becomes its own text/plain part; the category id is sent as text as
            // well.
            RequestBody title = a.create(issueRequestModel.getTitle(), textMediaType);
            RequestBody description = a.create(issueRequestModel.getDescription(), textMediaType);
            RequestBody categoryId = a.create(issueRequestModel.getCategoryId(), textMediaType);
            MultipartBody.Part fileImageVideo;

            String attachment = issueRequestModel.getAttachment();

            // A non-empty path is sent as a file of type multipart/form-data under field name
            // "attachments", with the file's own name. The else branch adds a placeholder named
            // ".jpg", so every request carries exactly one "attachments" part.
            if (attachment.length() > 0)  {


                File imageorvideofile = new File(file_path);
                RequestBody fileBody = a.create(imageorvideofile, imageOrVideoMediaType);

                MultipartBody.Part.Companion http = MultipartBody.Part.Companion;
               fileImageVideo  = http.createFormData("attachments", imageorvideofile.getName(), fileBody);
            } else {
                // Without an attachment an empty image part is sent
                fileImageVideo = MultipartBody.Part.Companion.createFormData("attachments", ".jpg", a.create("",t.parse("image/jpeg")));
            }

            Api api = this.getApi();
                api.createSupportIssue(title, description, categoryId, fileImageVideo)
                    .execute(response -> SupportRepository.notifyCallback(callback, response));


        }

        private static final void notifyCallback(ResponseListener callback, @NotNull ApiResult networkResponse) {

            // Hands the raw ApiResult to the listener without checking for errors.
            callback.onResponse(networkResponse);
        }

        @NotNull
        public final MutableLiveData<Resource<List<Category>>> getCategories(boolean fromButton) {
            // fromButton is forwarded, and loading is posted before the call is enqueued.
            MutableLiveData<Resource<List<Category>>> liveData = this.enqueueCallWithRefresh(this.getApi().getSupportCategories(), fromButton);

            return liveData;
        }

        @NotNull
        public final MutableLiveData<Resource<List<Issue>>> getIssues(boolean fromButton) {
            MutableLiveData<Resource<List<Issue>>> liveData = this.enqueueCallWithRefresh(this.getApi().getSupportIssues(), fromButton);

            return liveData;
        }

        /**
         * Empty holder; the marker constructor only delegates to the private one to create the
         * static companion field.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
