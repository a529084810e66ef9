/*
 * Keeps JSON copies of space registrations, surveys and the app config in private internal-storage
 * files, each file holding one Java-serialized String. Save methods turn models into JSON with
 * Gson and write it. Get methods read the string back and parse it, returning an empty list or
 * empty Config when nothing usable is stored. The one shared instance comes from
 * getOrCreateInstance, and getInstance returns null until that has run. Read failures check the
 * first-run flag of the SharedPreferencesLocalStorage instance to decide whether to report them.
 */
package app.storage;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import org.apache.commons.lang3.StringUtils;
import app.util.ErrorReporter;

/*
 * Caches data in files on internal storage.
 */
public class FileCache {

    /**
     * Simple class name used as the prefix of every error-report message.
     */
    private final String tag = this.getClass().getSimpleName();

    private static FileCache instance = null;

    private final Context context;
    private final Resources resources;

    /**
     * Resources are kept so that survey and campus-map file names can be looked up from string
     * resources.
     */
    private FileCache(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    private void writeObjectFile(String object, String filename) {
        // Slashes are stripped so the name is a plain file in the app's files directory, which
        // openFileOutput requires; "a/b.bin" becomes "ab.bin".
        filename = filename.replace("/", "");
        try {
            // MODE_PRIVATE replaces any existing file with the new content. Failures are only
            // reported, never thrown, so a caller cannot tell whether the write succeeded.
            try (FileOutputStream fos = this.context.openFileOutput(filename, Context.MODE_PRIVATE);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                    oos.writeObject(object);
            }
        } catch (Exception e) {
            ErrorReporter.recordException(this.tag + "_writeObject: Could not write filename: " + filename, new Throwable(e));
        }
    }

    private String readObjectFile(String filename) {
        filename = filename.replace("/", "");
        try {
            try (FileInputStream fis = this.context.openFileInput(filename);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                    // The cast expects exactly the single String that writeObjectFile stored.
                    return (String)ois.readObject();
            }
        } catch (Exception e) {
            // We do not care if its not found if it's the first run, because we expect it not to exist
            if (!SharedPreferencesLocalStorage.getInstance().isFirstRun() &&
                    !(e instanceof FileNotFoundException)) {
                ErrorReporter.recordException(this.tag + "_readObject: Could not read filename: " + filename + ", returning empty", new Throwable(e));
            }
        }
        // Every read failure ends here, and the parsers treat the empty string as nothing cached.
        return "";
    }

    /**
     * Adds ".bin", so "config" is stored as "config.bin".
     */
    private void writeNamedObjectFile(String object, String filename) {
        this.writeObjectFile(object, filename + ".bin");
    }

    public String readNamedObjectFile(String filename) {
      return this.readObjectFile(filename + ".bin");
    }

    /**
     * Builds the same "<name>.bin" file name that saveSurveys writes, so deleteSurveys removes
     * exactly that file.
     */
    private void deleteStoredFile(String filename) {
        filename = filename.replace("/", "");
        filename += ".bin";
        this.context.deleteFile(filename);
    }

    /**
     * The first context passed is kept, and the argument of later calls is ignored.
     */
    public static FileCache getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new FileCache(context);
        }
        return instance;
    }

    public static FileCache getInstance() {
        return instance;
    }


    /**
     * JSONTokener only inspects the top-level value type, then Gson maps the same text. An array
     * gives a list, a single object gives a one-element list, and empty or unparsable input leaves
     * object null and falls through to an empty list.
     */
    private List<SpaceRegistration> parseSpaceRegistrations(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // The reader is consumed by at most one of the two Gson calls, so creating it once is
        // enough.
        Reader reader = new StringReader(json);
        Object object = null;

        try {
            if (StringUtils.isNotEmpty(json)) {
                JSONTokener tokener = new JSONTokener(json);
                object = tokener.nextValue();
            }
        } catch (JSONException e) {
            ErrorReporter.recordException(tag + "_getSpaceRegistrationFromJSON() - something went wrong : " + e.getMessage(), new Exception(e));
        }

        // For example, "[{...},{...}]" yields two registrations, while "{...}" is wrapped in a new
        // list of one.
        if (object instanceof JSONArray) {
            try {
                Type spaceRegistrationList = new TypeToken<List<SpaceRegistration>>() {}.getType();
                return gson.fromJson(reader, spaceRegistrationList);
            } catch (JsonSyntaxException e1) {
                ErrorReporter.recordException(tag + "_getSpaceRegistrationFromJSON: Wrong call / different format \n" + json, new JsonSyntaxException(e1));
            }
        } else if (object instanceof JSONObject){
            try {
                SpaceRegistration spaceRegistration = gson.fromJson(reader, SpaceRegistration.class);
                List<SpaceRegistration> registrations = new ArrayList<>();
                registrations.add(spaceRegistration);
                return registrations;
            } catch (JsonSyntaxException e1) {
                ErrorReporter.recordException(tag + "_getSpaceRegistrationFromJSON: Wrong call / different format \n" + json, new JsonSyntaxException(e1));
            }
        }
        return new ArrayList<>();
    }

    private ArrayList<Survey> parseSurveys(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        Reader reader = new StringReader(json);

        // Only the first character picks the shape. Input starting with whitespace or anything
        // else, including the empty string, returns an empty list.
        if (json.startsWith("[")) {
            try {
                Type surveyList = new TypeToken<List<Survey>>() {}.getType();
                return gson.fromJson(reader, surveyList);
            } catch (JsonSyntaxException e1) {
                ErrorReporter.recordException(tag + "_getSurveyFromJSON: Wrong call / different format \n" + json, new JsonSyntaxException(e1));
            }
        } else if (json.startsWith("{")) {
            try {
                Survey survey = gson.fromJson(reader, Survey.class);
                ArrayList<Survey> surveys = new ArrayList<>();
                surveys.add(survey);
                return surveys;
            } catch (JsonSyntaxException e1) {
                ErrorReporter.recordException(tag + "_getSurveyFromJSON: Wrong call / different format \n" + json, new JsonSyntaxException(e1));
            }
        }
        return new ArrayList<>();
    }

    public void saveSpaceRegistrations(List<SpaceRegistration> spaceRegistrations) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        String json = gsonBuilder.create().toJson(spaceRegistrations);
        // The name already ends in ".bin" and goes straight to writeObjectFile, so
        // getSpaceRegistrations must read that exact name.
        this.writeObjectFile(json, "check_in_notifications.bin");
    }

    public List<SpaceRegistration> getSpaceRegistrations() {
        String json = this.readObjectFile("check_in_notifications.bin");
        return this.parseSpaceRegistrations(json);
    }

    public void saveSurveys(List<Survey> surveys) {
        GsonBuilder gsonBuilder = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String json = gsonBuilder.create().toJson(surveys);
        // The file name comes from a string resource, so changing that resource orphans any survey
        // file already stored.
        this.writeObjectFile(json, this.resources.getString(R.string.terra_resource_surveys) + ".bin");
    }

    public List<Survey> getSurveys() {
        String json = this.readObjectFile(this.resources.getString(R.string.terra_resource_surveys) + ".bin");
        return this.parseSurveys(json);
    }

    public void deleteSurveys() {
        this.deleteStoredFile(this.resources.getString(R.string.terra_resource_surveys));
    }

    public Config getNewConfig() {
        String json = this.readNamedObjectFile("config");

        // An empty read means no cached config, so a Config backed by an empty map is returned
        // instead of null.
        if (json == null || json.isEmpty()) {
            return new Config(new HashMap<>());
        } else {
            Gson gson = new Gson();
            return gson.fromJson(json, Config.class);
        }
    }

    public void saveConfig(Config config) {
        Gson gson = new Gson();
        this.writeNamedObjectFile(gson.toJson(config), "config");
    }


    public String readCampusMapJsonFromAssets() {
        try {
            InputStream is = this.context.getAssets().open(this.resources.getString(R.string.campus_map_asset_json_file_name));
            try {
                // available() is taken as the asset's full length, and the whole buffer is filled
                // in one read.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                return new String(buffer, StandardCharsets.UTF_8);
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (IOException ex) {
            ErrorReporter.recordException(this.tag + "_getCampusMapStringFromAssets() something went wrong", new Throwable(ex));
            // Callers get null rather than an empty string when the asset cannot be opened or
            // read.
            return null;
        }
    }

}
