/*
 * Answers the app's HTTP calls from one JsonObject parsed from backend.json when the server is
 * built. Each path prefix has its own handler, and the handlers change that object in place, so
 * registrations, reports and answers last only while the process runs and are never written back.
 * Explorer calls other than session, session/external and version find their student through the
 * accessToken header in sessions, which startSession fills once a password, an external code or an
 * SSO Bearer token checks out. No executor is set, so the JDK server handles exchanges one at a
 * time on its own thread; errorReports, also read from other threads, is locked. The public
 * getters return deep copies.
 */
package app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backends, which can't be had here: the config file on the CDN
 * (config.json), the Explorer API (app.api.Api), the Terra API (app.api.MijnVelsazoApi) and the
 * demo-login API (app.api.UserApi), and the identity provider of sign-in by SSO web page (the
 * config's login.endpoint). It listens on 127.0.0.1 on the port it is given (the port of
 * the app's URL resources) and keeps its data in stubs/server/data: backend.json (students,
 * their user info, ...) and config.json (every module switched on).
 */
public final class BackendStandIn {
    private final HttpServer server;
    private final Path dataDir;
    private final JsonObject data;
    private final String baseUrl;
    /** Access tokens handed out by POST session, to the username they belong to. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Login codes handed out by POST user/external-access, to the student the follower follows. */
    private final Map<String, String> externalCodes = new ConcurrentHashMap<>();
    /** The app's error reports (Bugsnag events) received at bugsnag/notify. */
    private final JsonArray errorReports = new JsonArray();

    private BackendStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = read("backend.json").getAsJsonObject();
        this.baseUrl = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cdn/", this::config);
        server.createContext("/explorer/", this::explorer);
        server.createContext("/terra/", this::terra);
        server.createContext("/demo/", this::demo);
        server.createContext("/places/", this::places);
        server.createContext("/idp/", this::identityProvider);
        server.createContext("/bugsnag/", this::bugsnag);
        server.start();
    }

    /** Starts the stand-in; data from stubs/server/data, or the folder the property backend.data names. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port, Paths.get(System.getProperty("backend.data", "stubs/server/data")));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    /** GET cdn/{config id}/config.json; settings.url_explorer points at this server. 404 while the data has no config.json. */
    private void config(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/config.json") || !Files.exists(dataDir.resolve("config.json"))) {
            answer(exchange, 404, null);
            return;
        }
        JsonObject config = read("config.json").getAsJsonObject();
        config.getAsJsonObject("settings").getAsJsonObject("attributes").addProperty("url_explorer", baseUrl + "explorer/");
        answer(exchange, 200, config);
    }

    private void explorer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/explorer/".length());
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("session")) {
            login(exchange);
            return;
        }
        if (method.equals("POST") && path.equals("session/external")) {
            loginExternal(exchange);
            return;
        }
        if (method.equals("GET") && path.equals("version")) {
            answer(exchange, 200, data.get("backend_version"));
            return;
        }
        JsonObject student = student(sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("accessToken"))));
        if (student == null) {
            answer(exchange, 401, null);
        } else if (method.equals("GET") && path.equals("user/info")) {
            answer(exchange, 200, student.get("user_info"));
        } else if (method.equals("GET") && path.equals("user")) {
            answer(exchange, 200, student.get("student_card"));
        } else if (method.equals("GET") && path.equals("user/cards/library-card")) {
            answer(exchange, 200, student.get("library_cards"));
        } else if (path.equals("user/device/notifications") || path.startsWith("user/device/notifications/")) {
            notificationSettings(exchange, student, method, path);
        } else if (path.equals("user/external-access") || path.startsWith("user/external-access/")) {
            externalAccess(exchange, student, method, path);
        } else if (method.equals("GET") && (path.equals("news") || path.equals("events"))) {
            answer(exchange, 200, page(exchange, data.getAsJsonArray(path)));
        } else if (method.equals("GET") && path.equals("content/dynamic")) {
            dynamicContent(exchange);
        } else if (path.equals("user/notifications") || path.startsWith("user/notifications/")) {
            notifications(exchange, student, method, path);
        } else if (path.equals("timetable") || path.startsWith("timetable/")) {
            timetable(exchange, student, method, path);
        } else if (path.startsWith("classrooms/")) {
            classrooms(exchange, method, path);
        } else if (path.equals("studyresults") || path.equals("studyprogress") || path.startsWith("studyprogress/")
                || path.equals("enrollment-progress") || path.equals("attendance")) {
            study(exchange, student, method, path);
        } else if (path.equals("exam-registration") || path.equals("exam-registration/grouped")) {
            examRegistration(exchange, student, method, path);
        } else if (path.equals("absence")) {
            absence(exchange, student, method);
        } else if (path.equals("staffmembers") || path.equals("staffmembers/absence") || path.equals("contacts")
                || path.startsWith("support/") || path.equals("buddy") || path.startsWith("buddy/")) {
            people(exchange, student, method, path);
        } else if (path.equals("presence") || path.startsWith("presence/")) {
            presence(exchange, student, method, path);
        } else if (method.equals("PUT") && path.equals("devices/current")) {
            currentDevice(exchange, student);
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * Staff, contacts, student support and buddies. GET staffmembers (all), staffmembers/absence (those
     * with an absence status), contacts; GET support/categories, support/issues (the student's), POST
     * support/issues (multipart title, description, category_id, attachment: a known category and a
     * non-blank title and description, else 400; stored with status "open"). GET buddy (the buddies,
     * with the profiles other students saved, but the student's own buddy), POST buddy/connection {id}
     * (a known buddy becomes the student's, else 400), GET buddy/me (204 without one), POST
     * buddy/report {id} (kept; the reported buddy is let go); GET buddy/profile (404 without one),
     * POST/PUT buddy/profile (multipart; stored).
     */
    private void people(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        if (method.equals("GET") && path.equals("staffmembers")) {
            answer(exchange, 200, data.getAsJsonArray("staffmembers"));
        } else if (method.equals("GET") && path.equals("staffmembers/absence")) {
            JsonArray absent = new JsonArray();
            for (JsonElement member : data.getAsJsonArray("staffmembers")) {
                JsonElement status = member.getAsJsonObject().get("status");
                if (status != null && status.isJsonObject()) {
                    absent.add(member);
                }
            }
            answer(exchange, 200, absent);
        } else if (method.equals("GET") && path.equals("contacts")) {
            answer(exchange, 200, data.getAsJsonArray("contacts"));
        } else if (method.equals("GET") && path.equals("support/categories")) {
            answer(exchange, 200, data.getAsJsonArray("support_categories"));
        } else if (path.equals("support/issues")) {
            if (!student.has("support_issues")) {
                student.add("support_issues", new JsonArray());
            }
            if (method.equals("GET")) {
                answer(exchange, 200, student.getAsJsonArray("support_issues"));
                return;
            }
            java.util.Map<String, String> parts = multipart(exchange);
            boolean knownCategory = false;
            for (JsonElement category : data.getAsJsonArray("support_categories")) {
                knownCategory |= category.getAsJsonObject().get("id").getAsString().equals(parts.get("category_id"));
            }
            if (!method.equals("POST") || !knownCategory || parts.getOrDefault("title", "").isBlank()
                    || parts.getOrDefault("description", "").isBlank()) {
                answer(exchange, 400, null);
                return;
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("title", parts.get("title"));
            issue.addProperty("description", parts.get("description"));
            issue.addProperty("createdAt", java.time.OffsetDateTime.now().withNano(0).toString());
            issue.addProperty("status", "open");
            JsonArray attachments = new JsonArray();
            if (parts.containsKey("@file")) {
                attachments.add(parts.get("@file"));
            }
            issue.add("attachments", attachments);
            student.getAsJsonArray("support_issues").add(issue);
            answer(exchange, 201, null);
        } else if (method.equals("GET") && path.equals("buddy")) {
            JsonArray buddies = new JsonArray();
            for (JsonElement buddy : buddies(student)) {
                if (!buddy.equals(student.get("my_buddy"))) {
                    buddies.add(buddy);
                }
            }
            answer(exchange, 200, buddies);
        } else if (method.equals("POST") && (path.equals("buddy/connection") || path.equals("buddy/report"))) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonElement id = body.isJsonObject() ? body.getAsJsonObject().get("id") : null;
            JsonObject found = null;
            for (JsonElement buddy : buddies(student)) {
                if (id != null && buddy.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    found = buddy.getAsJsonObject();
                }
            }
            if (found == null) {
                answer(exchange, 400, null);
            } else if (path.equals("buddy/connection")) {
                student.add("my_buddy", found);
                answer(exchange, 204, null);
            } else {
                if (!student.has("buddy_reports")) {
                    student.add("buddy_reports", new JsonArray());
                }
                student.getAsJsonArray("buddy_reports").add(body);
                if (found.equals(student.get("my_buddy"))) {
                    student.remove("my_buddy");
                }
                answer(exchange, 204, null);
            }
        } else if (method.equals("GET") && path.equals("buddy/me")) {
            answer(exchange, student.has("my_buddy") ? 200 : 204, student.get("my_buddy"));
        } else if (path.equals("buddy/profile") && method.equals("GET")) {
            answer(exchange, student.has("buddy_profile") ? 200 : 404, student.get("buddy_profile"));
        } else if (path.equals("buddy/profile") && (method.equals("POST") || method.equals("PUT"))) {
            java.util.Map<String, String> parts = multipart(exchange);
            JsonObject profile = student.has("buddy_profile") ? student.getAsJsonObject("buddy_profile") : new JsonObject();
            for (String field : new String[] {"name", "email", "telephone", "education", "hobbies", "comments"}) {
                if (parts.containsKey(field)) {
                    profile.addProperty(field, parts.get(field));
                }
            }
            if (parts.containsKey("@file")) {
                profile.addProperty("image_url", "http://127.0.0.1/buddy/" + parts.get("@file"));
            }
            profile.addProperty("status", "active");
            student.add("buddy_profile", profile);
            answer(exchange, 200, profile);
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * The buddies a student can find: the data's buddies and the profiles other students saved (not
     * inactive), each under the id 1000 + the student's place in the data.
     */
    private JsonArray buddies(JsonObject student) {
        JsonArray buddies = data.getAsJsonArray("buddies").deepCopy();
        JsonArray students = data.getAsJsonArray("students");
        for (int i = 0; i < students.size(); i++) {
            JsonObject other = students.get(i).getAsJsonObject();
            if (other != student && other.has("buddy_profile")
                    && !"inactive".equalsIgnoreCase(other.getAsJsonObject("buddy_profile").get("status").getAsString())) {
                JsonObject buddy = new JsonObject();
                buddy.addProperty("id", 1000 + i);
                buddy.add("profile", other.get("buddy_profile"));
                buddies.add(buddy);
            }
        }
        return buddies;
    }

    /**
     * The text parts of a multipart/form-data body by name; a file part is noted under "@file" by its
     * file name (an empty file is left out).
     */
    private static java.util.Map<String, String> multipart(HttpExchange exchange) throws IOException {
        java.util.Map<String, String> parts = new java.util.HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                if (!value.isEmpty()) {
                    parts.put("@file", file.group(1));
                }
            } else if (name.find()) {
                parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
    }

    /** GET user/device/notifications; PUT user/device/notifications/{typeId}?enabled=true|false. */
    private void notificationSettings(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray settings = student.getAsJsonArray("notification_settings");
        if (method.equals("GET") && path.equals("user/device/notifications")) {
            answer(exchange, 200, settings);
            return;
        }
        String enabled = query(exchange, "enabled");
        if (method.equals("PUT") && enabled != null) {
            for (JsonElement setting : settings) {
                if (path.equals("user/device/notifications/" + setting.getAsJsonObject().get("typeId").getAsInt())) {
                    setting.getAsJsonObject().addProperty("enabled", Boolean.parseBoolean(enabled));
                    answer(exchange, 204, null);
                    return;
                }
            }
        }
        answer(exchange, 404, null);
    }

    /**
     * The followers of the student: GET and POST user/external-access (the POST body names the
     * follower and gets the login code back), PUT and DELETE user/external-access/{id}.
     */
    private void externalAccess(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray devices = student.getAsJsonArray("external_access");
        if (path.equals("user/external-access")) {
            if (method.equals("GET")) {
                answer(exchange, 200, devices);
            } else if (method.equals("POST")) {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                int id = 1;
                for (JsonElement device : devices) {
                    id = Math.max(id, device.getAsJsonObject().get("id").getAsInt() + 1);
                }
                JsonObject device = new JsonObject();
                device.addProperty("id", id);
                device.add("name", body.get("name"));
                devices.add(device);
                JsonObject details = new JsonObject();
                String code = String.format("%06d", new java.util.Random().nextInt(1000000));
                externalCodes.put(code, student.get("username").getAsString());
                details.addProperty("security_token", code);
                details.add("name", body.get("name"));
                answer(exchange, 200, details);
            } else {
                answer(exchange, 404, null);
            }
            return;
        }
        for (JsonElement device : devices) {
            if (path.equals("user/external-access/" + device.getAsJsonObject().get("id").getAsInt())) {
                if (method.equals("DELETE")) {
                    devices.remove(device);
                    answer(exchange, 204, null);
                    return;
                } else if (method.equals("PUT")) {
                    JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    device.getAsJsonObject().add("name", body.get("name"));
                    answer(exchange, 204, null);
                    return;
                }
            }
        }
        answer(exchange, 404, null);
    }

    /** GET news|events|user/notifications?index={offset}&count={page size}: that slice of the list. */
    private static JsonArray page(HttpExchange exchange, JsonArray all) {
        String index = query(exchange, "index");
        String count = query(exchange, "count");
        int from = index == null ? 0 : Integer.parseInt(index);
        int to = count == null ? all.size() : Math.min(all.size(), from + Integer.parseInt(count));
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** GET content/dynamic?pageId={id} (Explorer and Terra): the pages stored under that id. */
    private void dynamicContent(HttpExchange exchange) throws IOException {
        JsonObject pages = data.getAsJsonObject("dynamic_content");
        String pageId = query(exchange, "pageId");
        if (pageId != null && pages.has(pageId)) {
            answer(exchange, 200, pages.get(pageId));
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * The notification centre: GET user/notifications?index&count (paged), PUT user/notifications
     * (marks all read), DELETE user/notifications/{id}.
     */
    private void notifications(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray notifications = student.getAsJsonArray("notifications");
        if (path.equals("user/notifications")) {
            if (method.equals("GET")) {
                answer(exchange, 200, page(exchange, notifications));
            } else if (method.equals("PUT")) {
                for (JsonElement notification : notifications) {
                    notification.getAsJsonObject().addProperty("read", true);
                }
                student.getAsJsonObject("user_info").addProperty("notifications_unread", 0);
                answer(exchange, 204, null);
            } else {
                answer(exchange, 404, null);
            }
            return;
        }
        for (JsonElement notification : notifications) {
            if (method.equals("DELETE") && path.equals("user/notifications/" + notification.getAsJsonObject().get("id").getAsInt())) {
                notifications.remove(notification);
                answer(exchange, 204, null);
                return;
            }
        }
        answer(exchange, 404, null);
    }

    /**
     * The timetable: the events of the student's subscribed timetables in the range asked
     * (start_date/end_date in epoch seconds; GET timetable as one list, with limit; GET
     * timetable/group-by-day as a map of every day, yyyy-MM-dd, to its events); the subscriptions
     * (GET, POST {timetable_id, timetable_options}, DELETE {id}, PUT {parent}/children/{child}?enabled=1|0);
     * GET timetable/search?type&query&limit; POST timetable/options {timetable_id}; POST
     * timetable/wizard/step {query}. A timetable's events come as weekly ones (weekday, start, end)
     * in backend.json and are dated here.
     */
    private void timetable(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray subscriptions = student.getAsJsonArray("timetable_subscriptions");
        if (method.equals("GET") && (path.equals("timetable") || path.equals("timetable/group-by-day"))) {
            ZoneId zone = ZoneId.systemDefault();
            String start = query(exchange, "start_date");
            String end = query(exchange, "end_date");
            LocalDate from = start == null || start.isEmpty() ? LocalDate.now(zone) : Instant.ofEpochSecond(Long.parseLong(start)).atZone(zone).toLocalDate();
            LocalDate until = end == null || end.isEmpty() ? from.plusDays(6) : Instant.ofEpochSecond(Long.parseLong(end)).atZone(zone).toLocalDate();
            JsonArray list = new JsonArray();
            JsonObject byDay = new JsonObject();
            for (LocalDate day = from; !day.isAfter(until); day = day.plusDays(1)) {
                JsonArray events = new JsonArray();
                for (JsonElement subscription : subscriptions) {
                    JsonObject timetable = byId(data.getAsJsonArray("timetables"), subscription.getAsJsonObject().get("id").getAsString());
                    for (JsonElement event : timetable == null ? new JsonArray() : timetable.getAsJsonArray("events")) {
                        if (event.getAsJsonObject().get("weekday").getAsInt() == day.getDayOfWeek().getValue()) {
                            events.add(datedEvent(event.getAsJsonObject(), day, zone));
                        }
                    }
                }
                List<JsonElement> sorted = new ArrayList<>();
                events.forEach(sorted::add);
                sorted.sort(Comparator.comparing(event -> event.getAsJsonObject().get("startDate").getAsString()));
                JsonArray dayEvents = new JsonArray();
                sorted.forEach(dayEvents::add);
                byDay.add(day.toString(), dayEvents);
                if (start == null && day.equals(from)) {
                    // Without a start the list begins now: events that have ended are left out.
                    dayEvents.forEach(event -> {
                        if (ZonedDateTime.parse(event.getAsJsonObject().get("endDate").getAsString()).isAfter(ZonedDateTime.now(zone))) {
                            list.add(event);
                        }
                    });
                } else {
                    list.addAll(dayEvents);
                }
            }
            String limit = query(exchange, "limit");
            while (limit != null && list.size() > Integer.parseInt(limit)) {
                list.remove(list.size() - 1);
            }
            answer(exchange, 200, path.equals("timetable") ? list : byDay);
        } else if (path.equals("timetable/subscriptions") && method.equals("GET")) {
            answer(exchange, 200, subscriptions);
        } else if (path.equals("timetable/subscriptions") && method.equals("POST")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject timetable = byId(data.getAsJsonArray("timetables"), body.get("timetable_id").getAsString());
            if (timetable == null) {
                answer(exchange, 404, null);
                return;
            }
            JsonObject subscription = byId(subscriptions, timetable.get("id").getAsString());
            if (subscription == null) {
                subscription = new JsonObject();
                subscription.add("id", timetable.get("id"));
                subscription.add("name", timetable.get("name"));
                subscription.addProperty("enabled", true);
                subscription.addProperty("removable", true);
                subscription.add("childSubscriptions", new JsonArray());
                subscriptions.add(subscription);
            }
            JsonArray enabledOptions = new JsonArray();
            for (JsonElement option : timetable.has("options") ? timetable.getAsJsonArray("options") : new JsonArray()) {
                if (body.has("timetable_options") && body.getAsJsonArray("timetable_options").contains(option.getAsJsonObject().get("id"))) {
                    enabledOptions.add(option);
                }
            }
            subscription.add("enabledTimetableOptions", enabledOptions);
            answer(exchange, 204, null);
        } else if (path.startsWith("timetable/subscriptions/") && method.equals("DELETE")) {
            JsonObject subscription = byId(subscriptions, path.substring("timetable/subscriptions/".length()));
            if (subscription == null) {
                answer(exchange, 404, null);
                return;
            }
            if (!subscription.get("removable").getAsBoolean()) {
                answer(exchange, 403, null);
                return;
            }
            subscriptions.remove(subscription);
            answer(exchange, 204, null);
        } else if (path.startsWith("timetable/subscriptions/") && method.equals("PUT") && path.contains("/children/")) {
            String[] ids = path.substring("timetable/subscriptions/".length()).split("/children/", 2);
            JsonObject parent = byId(subscriptions, ids[0]);
            JsonObject child = parent == null ? null : byId(parent.getAsJsonArray("childSubscriptions"), ids[1]);
            String enabled = query(exchange, "enabled");
            if (child == null || enabled == null) {
                answer(exchange, 404, null);
                return;
            }
            child.addProperty("enabled", enabled.equals("1"));
            answer(exchange, 204, null);
        } else if (path.equals("timetable/search") && method.equals("GET")) {
            String type = query(exchange, "type");
            String text = String.valueOf(query(exchange, "query")).toLowerCase(Locale.ROOT);
            String limit = query(exchange, "limit");
            JsonArray results = new JsonArray();
            for (JsonElement timetable : data.getAsJsonArray("timetables")) {
                JsonObject found = timetable.getAsJsonObject();
                if ((type == null || type.equals(found.get("type").getAsString()))
                        && found.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)
                        && (limit == null || results.size() < Integer.parseInt(limit))) {
                    results.add(searchResult(found));
                }
            }
            answer(exchange, 200, results);
        } else if (path.equals("timetable/options") && method.equals("POST")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject timetable = byId(data.getAsJsonArray("timetables"), body.get("timetable_id").getAsString());
            answer(exchange, timetable == null ? 404 : 200, timetable == null ? null : timetable.has("options") ? timetable.get("options") : new JsonArray());
        } else if (path.equals("timetable/wizard/step") && method.equals("POST")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String key = body.has("query") && !body.get("query").isJsonNull() ? body.get("query").getAsString() : "";
            JsonObject step = data.getAsJsonObject("timetable_wizard").getAsJsonObject(key);
            if (step == null) {
                answer(exchange, 404, null);
                return;
            }
            JsonObject item = step.deepCopy();
            if (step.has("results")) {
                JsonArray results = new JsonArray();
                for (JsonElement id : step.getAsJsonArray("results")) {
                    results.add(searchResult(byId(data.getAsJsonArray("timetables"), id.getAsString())));
                }
                item.add("results", results);
            }
            JsonArray items = new JsonArray();
            items.add(item);
            answer(exchange, 200, items);
        } else {
            answer(exchange, 404, null);
        }
    }



    private static JsonObject searchResult(JsonObject timetable) {
        JsonObject result = new JsonObject();
        result.add("id", timetable.get("id"));
        result.add("name", timetable.get("name"));
        result.add("hasTimetableOptions", timetable.get("hasTimetableOptions"));
        return result;
    }

    /** A weekly event on the given day, in the fields of models.timetable.TimetableEvent. */
    private static JsonObject datedEvent(JsonObject weekly, LocalDate day, ZoneId zone) {
        ZonedDateTime start = day.atTime(LocalTime.parse(weekly.get("start").getAsString())).atZone(zone);
        ZonedDateTime end = day.atTime(LocalTime.parse(weekly.get("end").getAsString())).atZone(zone);
        JsonObject event = new JsonObject();
        event.addProperty("id", weekly.get("short_name").getAsString() + "-" + start.toEpochSecond());
        event.addProperty("startDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        event.addProperty("endDate", end.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        event.add("startTime", weekly.get("start"));
        event.add("endTime", weekly.get("end"));
        event.add("short_name", weekly.get("short_name"));
        event.add("long_name", weekly.get("long_name"));
        event.add("typeName", weekly.get("typeName"));
        event.add("activityType", weekly.get("typeName"));
        event.add("student_sets", new JsonArray());
        event.add("lecturers", weekly.get("lecturers"));
        event.add("locations", weekly.get("locations"));
        event.addProperty("day", day.toString());
        event.add("statusDefinition", new JsonArray());
        event.addProperty("highlighted", false);
        event.add("conferenceUrl", weekly.get("conferenceUrl"));
        return event;
    }

    /**
     * GET classrooms/search?name= (rooms whose name holds the text) and GET classrooms/{id}: the
     * room's status now and next, from the timetables' events held in it this week.
     */
    private void classrooms(HttpExchange exchange, String method, String path) throws IOException {
        JsonArray rooms = data.getAsJsonArray("classrooms");
        if (method.equals("GET") && path.equals("classrooms/search")) {
            String name = String.valueOf(query(exchange, "name")).toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement room : rooms) {
                if (room.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                    JsonObject item = new JsonObject();
                    item.add("id", room.getAsJsonObject().get("id"));
                    item.add("name", room.getAsJsonObject().get("name"));
                    found.add(item);
                }
            }
            answer(exchange, 200, found);
            return;
        }
        for (JsonElement room : rooms) {
            JsonObject details = room.getAsJsonObject().deepCopy();
            if (method.equals("GET") && path.equals("classrooms/" + details.get("id").getAsString())) {
                ZoneId zone = ZoneId.systemDefault();
                ZonedDateTime now = ZonedDateTime.now(zone);
                ZonedDateTime busyFrom = null;
                ZonedDateTime busyUntil = null;
                for (JsonElement timetable : data.getAsJsonArray("timetables")) {
                    for (JsonElement weekly : timetable.getAsJsonObject().getAsJsonArray("events")) {
                        if (!weekly.toString().contains("\"" + details.get("name").getAsString() + "\"")) {
                            continue;
                        }
                        for (int week = 0; week < 2; week++) {
                            LocalDate day = now.toLocalDate().with(DayOfWeek.of(weekly.getAsJsonObject().get("weekday").getAsInt())).plusWeeks(week);
                            JsonObject event = datedEvent(weekly.getAsJsonObject(), day, zone);
                            ZonedDateTime start = ZonedDateTime.parse(event.get("startDate").getAsString());
                            ZonedDateTime end = ZonedDateTime.parse(event.get("endDate").getAsString());
                            if (end.isAfter(now) && (busyFrom == null || start.isBefore(busyFrom))) {
                                busyFrom = start;
                                busyUntil = end;
                            }
                        }
                    }
                }
                boolean busy = busyFrom != null && !busyFrom.isAfter(now);
                details.add("status", roomStatus(busy ? "UNAVAILABLE" : "AVAILABLE", busy ? busyFrom : now, busy ? busyUntil : busyFrom));
                details.add("nextStatus", busyFrom == null ? null : busy ? roomStatus("AVAILABLE", busyUntil, null) : roomStatus("UNAVAILABLE", busyFrom, busyUntil));
                answer(exchange, 200, details);
                return;
            }
        }
        answer(exchange, 404, null);
    }

    /**
     * GET studyresults[?type][&limit] (an empty type is all, newest first as stored); GET studyprogress;
     * GET studyprogress/{examProgram} (the courses of that exam program); GET enrollment-progress;
     * GET attendance.
     */
    private void study(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        if (!method.equals("GET")) {
            answer(exchange, 405, null);
        } else if (path.equals("studyresults")) {
            String type = query(exchange, "type");
            String limit = query(exchange, "limit");
            JsonArray results = new JsonArray();
            for (JsonElement result : student.getAsJsonArray("study_results")) {
                boolean typeMatches = type == null || type.isEmpty() || type.equals(result.getAsJsonObject().get("type").getAsString());
                if (typeMatches && (limit == null || results.size() < Integer.parseInt(limit))) {
                    results.add(result);
                }
            }
            answer(exchange, 200, results);
        } else if (path.equals("studyprogress")) {
            answer(exchange, 200, student.get("study_progress"));
        } else if (path.startsWith("studyprogress/")) {
            JsonObject programs = student.getAsJsonObject("study_programs");
            String examProgram = path.substring("studyprogress/".length());
            answer(exchange, programs.has(examProgram) ? 200 : 404, programs.get(examProgram));
        } else if (path.equals("enrollment-progress")) {
            answer(exchange, 200, student.get("enrollment_progress"));
        } else {
            answer(exchange, 200, student.get("attendance"));
        }
    }

    /**
     * GET exam-registration[/grouped]?type=my_reg (registered or pending: status 3, 4, 5) or
     * within_registration_period (the others); grouped by period as {group, exams}. POST [{id}]
     * registers an exam that is open (status 2), DELETE [{id}] deregisters a registered one that
     * allows it; anything else is 400. The status change is kept. The data dates an exam's
     * startTime, endTime and endDateRegistration as days from today and a time ("+42 09:00").
     */
    private void examRegistration(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray exams = student.getAsJsonArray("exam_registrations");
        if (method.equals("GET")) {
            boolean registered = "my_reg".equals(query(exchange, "type"));
            JsonArray list = new JsonArray();
            JsonObject groups = new JsonObject();
            for (JsonElement exam : exams) {
                int code = exam.getAsJsonObject().getAsJsonObject("status").get("code").getAsInt();
                if (registered == (code >= 3)) {
                    exam = datedExam(exam.getAsJsonObject());
                    list.add(exam);
                    String period = exam.getAsJsonObject().get("period").getAsString();
                    if (!groups.has(period)) {
                        groups.add(period, new JsonArray());
                    }
                    groups.getAsJsonArray(period).add(exam);
                }
            }
            JsonArray grouped = new JsonArray();
            for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("group", group.getKey());
                entry.add("exams", group.getValue());
                grouped.add(entry);
            }
            answer(exchange, 200, path.equals("exam-registration") ? list : grouped);
            return;
        }
        JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean register = method.equals("POST");
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty() || !(register || method.equals("DELETE"))) {
            answer(exchange, 400, null);
            return;
        }
        List<JsonObject> changed = new ArrayList<>();
        for (JsonElement wanted : body.getAsJsonArray()) {
            JsonObject found = null;
            for (JsonElement exam : exams) {
                if (exam.getAsJsonObject().get("id").getAsString().equals(wanted.getAsJsonObject().get("id").getAsString())) {
                    found = exam.getAsJsonObject();
                }
            }
            int code = found == null ? -1 : found.getAsJsonObject("status").get("code").getAsInt();
            if (register ? code != 2 : code != 3 || !found.get("deregistrationable").getAsBoolean()) {
                answer(exchange, 400, null);
                return;
            }
            changed.add(found);
        }
        for (JsonObject exam : changed) {
            JsonObject status = new JsonObject();
            status.addProperty("code", register ? 3 : 2);
            status.addProperty("name", register ? "Registered" : "Open");
            exam.add("status", status);
        }
        answer(exchange, 204, null);
    }

    /** A copy of the exam with its dates from today, in the time zone of the phone (as the timetable's events). */
    private static JsonObject datedExam(JsonObject exam) {
        JsonObject dated = exam.deepCopy();
        for (String field : new String[] {"startTime", "endTime", "endDateRegistration"}) {
            String[] daysAndTime = exam.get(field).getAsString().split(" ");
            dated.addProperty(field, LocalDate.now().plusDays(Long.parseLong(daysAndTime[0])).atTime(LocalTime.parse(daysAndTime[1]))
                    .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        return dated;
    }

    /**
     * GET absence?date=yyyy-MM-dd (today without one): the student's reports of that day; while none
     * is there and reporting is allowed, the answer says "Allow: GET, POST". POST absence {date}
     * reports the student sick for that day. A student not allowed to report gets 403.
     */
    private void absence(HttpExchange exchange, JsonObject student, String method) throws IOException {
        JsonObject absence = student.getAsJsonObject("absence");
        String date = query(exchange, "date");
        if (method.equals("POST")) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            date = body.isJsonObject() && body.getAsJsonObject().has("date") ? body.getAsJsonObject().get("date").getAsString() : null;
        }
        if (date == null || date.isEmpty()) {
            date = LocalDate.now().toString();
        }
        JsonArray reports = new JsonArray();
        for (JsonElement report : absence.getAsJsonArray("reports")) {
            if (report.getAsJsonObject().get("startDate").getAsString().startsWith(date)) {
                reports.add(report);
            }
        }
        if (!absence.get("allowed").getAsBoolean()) {
            answer(exchange, 403, null);
        } else if (method.equals("GET")) {
            if (reports.isEmpty()) {
                exchange.getResponseHeaders().set("Allow", "GET, POST");
            }
            answer(exchange, 200, reports);
        } else if (method.equals("POST") && reports.isEmpty()) {
            JsonObject report = new JsonObject();
            report.addProperty("reportedBy", student.get("username").getAsString());
            report.addProperty("description", "Sick");
            report.addProperty("present", false);
            report.addProperty("allowed", true);
            report.addProperty("startDate", date);
            report.addProperty("endDate", date);
            absence.getAsJsonArray("reports").add(report);
            answer(exchange, 204, null);
        } else {
            answer(exchange, method.equals("POST") ? 409 : 405, null);
        }
    }

    private static JsonObject roomStatus(String name, ZonedDateTime from, ZonedDateTime until) {
        JsonObject status = new JsonObject();
        status.addProperty("name", name);
        status.addProperty("from", from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        status.addProperty("until", until == null ? null : until.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return status;
    }

    /**
     * POST session/external: a follower logs in with "Authorization: Basic base64(name:login code)",
     * the code one that POST user/external-access handed out; the session is the student's.
     */
    private void loginExternal(HttpExchange exchange) throws IOException {
        String[] credentials = basicCredentials(exchange);
        startSession(exchange, credentials != null && credentials.length == 2 ? externalCodes.get(credentials[1]) : null);
    }

    /** Terra: GET content?category={type} (disclaimer, privacy statement, ...); GET messages?type={type} (the current status message of that type, if any); GET content/dynamic?pageId={id}; jobs/vacancies...; talent/...; space registrations (check-in). */
    private void terra(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/terra/".length());
        // Shell: an ID token (X-ID-Token) must be one a student's user/info hands out now, else 401
        // (the app renews it through user/info); a request without one is anonymous.
        String idToken = exchange.getRequestHeaders().getFirst("X-ID-Token");
        boolean knownIdToken = idToken == null;
        for (JsonElement student : data.getAsJsonArray("students")) {
            knownIdToken |= String.valueOf(idToken).equals(student.getAsJsonObject().getAsJsonObject("user_info").get("id_token").getAsString());
        }
        if (!knownIdToken) {
            answer(exchange, 401, null);
            return;
        }
        JsonObject content = data.getAsJsonObject("content");
        String category = query(exchange, "category");
        String type = query(exchange, "type");
        if (exchange.getRequestMethod().equals("GET") && path.equals("content/dynamic")) {
            dynamicContent(exchange);
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("messages") && type != null) {
            JsonElement current = null;
            for (JsonElement message : data.getAsJsonArray("messages")) {
                if (current == null && String.valueOf(message.getAsJsonObject().get("type").getAsInt()).equals(type)) {
                    current = message;
                }
            }
            answer(exchange, current == null ? 204 : 200, current);
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("content") && category != null && content.has(category)) {
            answer(exchange, 200, content.get(category));
        } else if (path.equals("surveys") || path.startsWith("surveys/")) {
            surveys(exchange, path);
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("feature-highlight")) {
            // What's new (shell): every feature highlight; the app keeps those up to its version it has not seen
            answer(exchange, 200, data.get("feature_highlights"));
        } else if (path.startsWith("jobs/vacancies")) {
            vacancies(exchange, exchange.getRequestMethod(), path);
        } else if (path.startsWith("talent/")) {
            talent(exchange, exchange.getRequestMethod(), path);
        } else if (path.equals("space-registrations") || (path.startsWith("spaces/") && path.endsWith("/registration"))) {
            spaceRegistrations(exchange, path);
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * Surveys (Terra), per X-User-Id ("anonymous" without one): GET surveys lists the surveys the user
     * has not answered (without their questions; each ends endInDays days from today); GET surveys/{id} gives the questions (404 for an
     * unknown id); POST surveys/{id}/answers {answers: [{question_id, answer, comment}], type} needs
     * one answer per question, each with a non-empty answer (else 400), and marks it answered.
     */
    private void surveys(HttpExchange exchange, String path) throws IOException {
        String user = String.valueOf(exchange.getRequestHeaders().getFirst("X-User-Id"));
        JsonObject answered = data.has("survey_answers") ? data.getAsJsonObject("survey_answers") : new JsonObject();
        data.add("survey_answers", answered);
        if (!answered.has(user)) {
            answered.add(user, new JsonObject());
        }
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.equals("surveys")) {
            JsonArray open = new JsonArray();
            for (JsonElement survey : data.getAsJsonArray("surveys")) {
                JsonObject listed = survey.getAsJsonObject().deepCopy();
                listed.remove("questions");
                // backend.json gives the end as days after the day the stand-in answers (as the timetable is dated)
                listed.addProperty("endDate", LocalDate.now().plusDays(listed.remove("endInDays").getAsInt()).toString());
                if (!answered.getAsJsonObject(user).has(listed.get("id").getAsString())) {
                    open.add(listed);
                }
            }
            answer(exchange, 200, open);
            return;
        }
        String[] parts = path.split("/");
        JsonObject survey = null;
        for (JsonElement candidate : data.getAsJsonArray("surveys")) {
            if (parts.length > 1 && candidate.getAsJsonObject().get("id").getAsString().equals(parts[1])) {
                survey = candidate.getAsJsonObject();
            }
        }
        if (survey == null) {
            answer(exchange, 404, null);
        } else if (method.equals("GET") && parts.length == 2) {
            answer(exchange, 200, survey.get("questions"));
        } else if (method.equals("POST") && parts.length == 3 && parts[2].equals("answers")) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonArray answers = body.isJsonObject() && body.getAsJsonObject().has("answers")
                    ? body.getAsJsonObject().getAsJsonArray("answers") : new JsonArray();
            boolean complete = answers.size() == survey.getAsJsonArray("questions").size();
            for (JsonElement question : survey.getAsJsonArray("questions")) {
                boolean found = false;
                for (JsonElement given : answers) {
                    JsonObject answer = given.getAsJsonObject();
                    found |= answer.get("question_id").getAsInt() == question.getAsJsonObject().get("id").getAsInt()
                            && answer.has("answer") && !answer.getAsJsonArray("answer").isEmpty();
                }
                complete &= found;
            }
            if (!complete) {
                answer(exchange, 400, null);
            } else {
                answered.getAsJsonObject(user).add(survey.get("id").getAsString(), answers);
                answer(exchange, 200, new JsonObject());
            }
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * Presence registration (beacons): POST presence {"object_id", "type"}: a room of the classrooms
     * ("room") or one of the student's timetable events ("event", id SHORTNAME-epoch), else 400; the
     * student's open registration is kept and its id answered ({"id"}). PATCH presence/{id} ends the
     * student's open registration with that id (404 when there is none).
     */
    private void presence(HttpExchange exchange, JsonObject student, String method, String path) throws IOException {
        JsonArray all = data.getAsJsonArray("presence_registrations");
        String user = student.get("username").getAsString();
        if (method.equals("POST") && path.equals("presence")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String type = body.has("type") ? body.get("type").getAsString() : "";
            String objectId = body.has("object_id") && !body.get("object_id").isJsonNull() ? body.get("object_id").getAsString() : "";
            boolean known = false;
            if (type.equals("room")) {
                known = byId(data.getAsJsonArray("classrooms"), objectId) != null;
            } else if (type.equals("event")) {
                for (JsonElement subscription : student.getAsJsonArray("timetable_subscriptions")) {
                    JsonObject timetable = byId(data.getAsJsonArray("timetables"), subscription.getAsJsonObject().get("id").getAsString());
                    for (JsonElement event : timetable == null ? new JsonArray() : timetable.getAsJsonArray("events")) {
                        known |= objectId.startsWith(event.getAsJsonObject().get("short_name").getAsString() + "-");
                    }
                }
            }
            if (!known) {
                answer(exchange, 400, null);
                return;
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("id", "presence-" + (all.size() + 1));
            registration.addProperty("user", user);
            registration.addProperty("type", type);
            registration.addProperty("object_id", objectId);
            registration.addProperty("start", ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            all.add(registration);
            JsonObject answer = new JsonObject();
            answer.add("id", registration.get("id"));
            answer(exchange, 200, answer);
        } else if (method.equals("PATCH") && path.startsWith("presence/")) {
            for (JsonElement element : all) {
                JsonObject registration = element.getAsJsonObject();
                if (registration.get("id").getAsString().equals(path.substring("presence/".length()))
                        && registration.get("user").getAsString().equals(user) && !registration.has("end")) {
                    registration.addProperty("end", ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    answer(exchange, 200, null);
                    return;
                }
            }
            answer(exchange, 404, null);
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * Terra check-in to spaces (the student is the X-User-Id header, one shared student without it):
     * GET space-registrations (theirs); POST space-registrations {"space_id"}: 404 for an unknown
     * space, 400 while already checked in there (APPROVED), else a new registration, APPROVED while
     * the space has room (capacity), TOO_CROWDED when full (refused, so not kept); PUT
     * spaces/{id}/registration ends the approved check-in there (EXPIRED), 404 when there is none.
     */
    private void spaceRegistrations(HttpExchange exchange, String path) throws IOException {
        String user = String.valueOf(exchange.getRequestHeaders().getFirst("X-User-Id"));
        JsonArray all = data.getAsJsonArray("space_registrations");
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.equals("space-registrations")) {
            JsonArray mine = new JsonArray();
            for (JsonElement registration : all) {
                if (registration.getAsJsonObject().get("user").getAsString().equals(user)) {
                    mine.add(registration);
                }
            }
            answer(exchange, 200, mine);
        } else if (method.equals("POST") && path.equals("space-registrations")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject space = byId(data.getAsJsonArray("spaces"), body.has("space_id") ? body.get("space_id").getAsString() : "");
            if (space == null) {
                answer(exchange, 404, null);
                return;
            }
            int approved = 0;
            for (JsonElement element : all) {
                JsonObject registration = element.getAsJsonObject();
                if (registration.getAsJsonObject("space").get("id").getAsInt() == space.get("id").getAsInt()
                        && registration.get("status").getAsString().equals("APPROVED")) {
                    if (registration.get("user").getAsString().equals(user)) {
                        answer(exchange, 400, null);
                        return;
                    }
                    approved++;
                }
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("id", all.size() + 1);
            JsonObject shown = space.deepCopy();
            shown.remove("capacity");
            registration.add("space", shown);
            registration.addProperty("status", approved < space.get("capacity").getAsInt() ? "APPROVED" : "TOO_CROWDED");
            registration.addProperty("user", user);
            if (registration.get("status").getAsString().equals("APPROVED")) {
                all.add(registration);
            }
            answer(exchange, 200, registration);
        } else if (method.equals("PUT") && path.startsWith("spaces/")) {
            String spaceId = path.substring("spaces/".length(), path.length() - "/registration".length());
            for (JsonElement element : all) {
                JsonObject registration = element.getAsJsonObject();
                if (registration.get("user").getAsString().equals(user)
                        && registration.getAsJsonObject("space").get("id").getAsString().equals(spaceId)
                        && registration.get("status").getAsString().equals("APPROVED")) {
                    registration.addProperty("status", "EXPIRED");
                    answer(exchange, 200, null);
                    return;
                }
            }
            answer(exchange, 404, null);
        } else {
            answer(exchange, 404, null);
        }
    }


    /**
     * Demo-login API: POST velsazo-demo-hubspot with {"properties": [{"property", "value"}, ...]};
     * the demo form's name, phone and email must be there and not blank. Stored with the data.
     */
    private void demo(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/demo/".length());
        if (!exchange.getRequestMethod().equals("POST") || !path.equals("velsazo-demo-hubspot")) {
            answer(exchange, 404, null);
            return;
        }
        JsonObject profile = new JsonObject();
        JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (body.isJsonObject() && body.getAsJsonObject().has("properties")) {
            for (JsonElement property : body.getAsJsonObject().getAsJsonArray("properties")) {
                JsonElement value = property.getAsJsonObject().get("value");
                if (value != null && !value.isJsonNull()) {
                    profile.add(property.getAsJsonObject().get("property").getAsString(), value);
                }
            }
        }
        for (String field : new String[] {"firstname", "phone", "email"}) {
            if (!profile.has(field) || profile.get(field).getAsString().trim().isEmpty()) {
                answer(exchange, 400, null);
                return;
            }
        }
        data.getAsJsonArray("demo_profiles").add(profile);
        answer(exchange, 204, null);
    }

    /**
     * Jobs (Terra): POST jobs/vacancies?featured&count&page with the filters of a VacancyQuery in the
     * body (keyword in title or description, job_type, work_field and study_year ids, distance
     * radius in km around latitude/longitude, hours_per_week min..max); featured=true gives only the
     * featured ones, else all that match with the featured first; pages from 1. GET
     * jobs/vacancies/filters; GET jobs/vacancies/{id}; POST jobs/vacancies/{id} stores the contact
     * info (contact_option, contact_value, appointment_preference).
     */
    private void vacancies(HttpExchange exchange, String method, String path) throws IOException {
        if (method.equals("GET") && path.equals("jobs/vacancies/filters")) {
            answer(exchange, 200, data.get("vacancy_filters"));
            return;
        }
        if (path.equals("jobs/vacancies") && method.equals("POST")) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject query = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            JsonObject filter = query.has("filter") && query.get("filter").isJsonObject() ? query.getAsJsonObject("filter") : new JsonObject();
            String keyword = query.has("keyword") ? query.get("keyword").getAsString().trim().toLowerCase(Locale.ROOT) : "";
            boolean featuredOnly = "true".equals(query(exchange, "featured"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("vacancies")) {
                JsonObject vacancy = element.getAsJsonObject();
                if (featuredOnly && !vacancy.get("featured").getAsBoolean()) {
                    continue;
                }
                String text = (vacancy.get("title").getAsString() + " " + vacancy.get("description").getAsString()).toLowerCase(Locale.ROOT);
                if (!keyword.isEmpty() && !text.contains(keyword)
                        || !inFilter(filter, "job_type", single(vacancy, "job_type_id"))
                        || !inFilter(filter, "work_field", single(vacancy, "work_field_id"))
                        || !inFilter(filter, "study_year", vacancy.getAsJsonArray("study_year"))
                        || !inRange(filter, vacancy.get("hours_per_week").getAsInt())
                        || !inDistance(filter, vacancy)) {
                    continue;
                }
                found.add(vacancy);
            }
            found.sort(Comparator.comparing(vacancy -> !vacancy.get("featured").getAsBoolean()));
            String countText = query(exchange, "count");
            String pageText = query(exchange, "page");
            int count = countText == null ? 15 : Math.max(1, Integer.parseInt(countText));
            int page = pageText == null ? 1 : Math.max(1, Integer.parseInt(pageText));
            JsonArray jobs = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(found.size(), page * count); i++) {
                JsonObject vacancy = found.get(i);
                JsonObject item = new JsonObject();
                item.add("id", vacancy.get("id"));
                item.add("title", vacancy.get("title"));
                item.add("company_name", vacancy.getAsJsonObject("company").get("name"));
                item.add("logo_url", vacancy.getAsJsonObject("company").get("logo"));
                item.add("location", vacancy.get("location"));
                jobs.add(item);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("current", page);
            pagination.addProperty("total", (found.size() + count - 1) / count);
            JsonObject metaData = new JsonObject();
            metaData.add("pagination", pagination);
            JsonObject response = new JsonObject();
            response.add("jobs", jobs);
            response.add("meta_data", metaData);
            answer(exchange, 200, response);
            return;
        }
        JsonObject vacancy = byId(data.getAsJsonArray("vacancies"), path.substring("jobs/vacancies/".length()));
        if (vacancy == null) {
            answer(exchange, 404, null);
        } else if (method.equals("GET")) {
            answer(exchange, 200, vacancy);
        } else if (method.equals("POST")) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject() || !body.getAsJsonObject().has("contact_option") || !body.getAsJsonObject().has("contact_value")
                    || body.getAsJsonObject().get("contact_value").getAsString().trim().isEmpty()) {
                answer(exchange, 400, null);
                return;
            }
            JsonObject contact = body.getAsJsonObject().deepCopy();
            contact.add("vacancy_id", vacancy.get("id"));
            data.getAsJsonArray("vacancy_contacts").add(contact);
            answer(exchange, 204, null);
        } else {
            answer(exchange, 404, null);
        }
    }

    private static JsonArray single(JsonObject object, String key) {
        JsonArray array = new JsonArray();
        array.add(object.get(key));
        return array;
    }

    /** True when the filter names no ids under key, or one of the values is among them. */
    private static boolean inFilter(JsonObject filter, String key, JsonArray values) {
        if (!filter.has(key) || !filter.get(key).isJsonArray() || filter.getAsJsonArray(key).size() == 0) {
            return true;
        }
        for (JsonElement value : values) {
            if (filter.getAsJsonArray(key).contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inRange(JsonObject filter, int hours) {
        if (!filter.has("hours_per_week") || !filter.get("hours_per_week").isJsonObject()) {
            return true;
        }
        JsonObject range = filter.getAsJsonObject("hours_per_week");
        int min = range.has("min") ? range.get("min").getAsInt() : 0;
        int max = range.has("max") ? range.get("max").getAsInt() : 0;
        return hours >= min && (max <= 0 || hours <= max);
    }

    private static boolean inDistance(JsonObject filter, JsonObject vacancy) {
        if (!filter.has("distance") || !filter.get("distance").isJsonObject()) {
            return true;
        }
        JsonObject distance = filter.getAsJsonObject("distance");
        double lat1 = Math.toRadians(distance.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(vacancy.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(vacancy.get("longitude").getAsDouble() - distance.get("longitude").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) <= distance.get("radius").getAsDouble();
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Talent (Terra): GET talent/profile/steps/{step}[?answer_id]; POST talent/profile stores the
     * answers ({"talent_hash", "answers": {step: id | [ids] | {...}}}) under the talentHash header;
     * DELETE talent/profile; GET talent/matches (404 without a stored profile): the talent vacancies whose required answers (per
     * step: one id, or any of a list) the stored answers hold; GET talent/vacancies/{id}; POST
     * talent/matches/{id} stores the contact request. All but the steps need the talentHash header, the
     * hash of the X-ID-Token's student as the app makes it (else 401).
     */
    private void talent(HttpExchange exchange, String method, String path) throws IOException {
        if (method.equals("GET") && path.startsWith("talent/profile/steps/")) {
            JsonElement step = null;
            for (JsonElement element : data.getAsJsonArray("talent_steps")) {
                if (path.equals("talent/profile/steps/" + element.getAsJsonObject().get("currentStepId").getAsInt())) {
                    step = element;
                }
            }
            answer(exchange, step == null ? 404 : 200, step);
            return;
        }
        String hash = exchange.getRequestHeaders().getFirst("talentHash");
        if (hash == null || !hash.equals(talentHash(exchange))) {
            answer(exchange, 401, null);
            return;
        }
        JsonObject profiles = data.getAsJsonObject("talent_profiles");
        if (path.equals("talent/profile") && method.equals("POST")) {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject() || !body.getAsJsonObject().has("answers") || !body.getAsJsonObject().get("answers").isJsonObject()) {
                answer(exchange, 400, null);
                return;
            }
            profiles.add(hash, body.getAsJsonObject().getAsJsonObject("answers"));
            answer(exchange, 204, null);
        } else if (path.equals("talent/profile") && method.equals("DELETE")) {
            profiles.remove(hash);
            answer(exchange, 204, null);
        } else if (path.equals("talent/matches") && method.equals("GET")) {
            JsonObject answers = profiles.has(hash) ? profiles.getAsJsonObject(hash) : null;
            if (answers == null) {
                // no profile stored under this hash: the app sends the student to the start screen
                answer(exchange, 404, null);
                return;
            }
            JsonArray matches = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("talent_vacancies")) {
                if (matches(answers, element.getAsJsonObject().getAsJsonObject("requires")) && withinRadius(answers, element.getAsJsonObject())) {
                    matches.add(publicMatch(element.getAsJsonObject()));
                }
            }
            answer(exchange, 200, matches);
        } else if (path.startsWith("talent/vacancies/") && method.equals("GET")) {
            JsonObject match = byId(data.getAsJsonArray("talent_vacancies"), path.substring("talent/vacancies/".length()));
            answer(exchange, match == null ? 404 : 200, match == null ? null : publicMatch(match));
        } else if (path.startsWith("talent/matches/") && method.equals("POST")) {
            JsonObject match = byId(data.getAsJsonArray("talent_vacancies"), path.substring("talent/matches/".length()));
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (match == null) {
                answer(exchange, 404, null);
            } else if (!body.isJsonObject()) {
                answer(exchange, 400, null);
            } else {
                JsonObject contact = body.getAsJsonObject().deepCopy();
                contact.add("match_id", match.get("id"));
                contact.addProperty("talent_hash", hash);
                data.getAsJsonArray("talent_contacts").add(contact);
                answer(exchange, 204, null);
            }
        } else {
            answer(exchange, 404, null);
        }
    }

    /**
     * The talentHash the app makes for the student of the request's X-ID-Token: SHA-512 (lower-case hex)
     * of their student number followed by the request's clientToken; null for an unknown token.
     */
    private String talentHash(HttpExchange exchange) {
        String idToken = exchange.getRequestHeaders().getFirst("X-ID-Token");
        String clientToken = exchange.getRequestHeaders().getFirst("clientToken");
        for (JsonElement student : data.getAsJsonArray("students")) {
            JsonObject info = student.getAsJsonObject().getAsJsonObject("user_info");
            if (idToken != null && clientToken != null && info.has("id_token") && info.get("id_token").getAsString().equals(idToken)) {
                try {
                    byte[] digest = java.security.MessageDigest.getInstance("SHA-512")
                            .digest((info.get("student_number").getAsString() + clientToken).getBytes(StandardCharsets.UTF_8));
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digest) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** True when, for every step the vacancy requires, the stored answer (an id, ids, or an object with "id") holds one of the ids. */
    private static boolean matches(JsonObject answers, JsonObject requires) {
        for (Map.Entry<String, JsonElement> required : requires.entrySet()) {
            JsonArray wanted = required.getValue().isJsonArray() ? required.getValue().getAsJsonArray() : single(requires, required.getKey());
            JsonElement given = answers.get(required.getKey());
            JsonArray givenIds = new JsonArray();
            if (given == null || given.isJsonNull()) {
                return false;
            } else if (given.isJsonArray()) {
                givenIds = given.getAsJsonArray();
            } else if (given.isJsonObject() && given.getAsJsonObject().has("id")) {
                givenIds.add(given.getAsJsonObject().get("id"));
            } else if (given.isJsonPrimitive()) {
                givenIds.add(given);
            }
            boolean any = false;
            for (JsonElement id : givenIds) {
                for (JsonElement want : wanted) {
                    any |= id.getAsString().equals(want.getAsString());
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /**
     * True unless the stored answers hold a location (a map answer: latitude, longitude and the radius
     * answer's id, whose name in talent_steps is the radius in km) farther than that radius from the
     * vacancy's city (its coordinates from "places").
     */
    private boolean withinRadius(JsonObject answers, JsonObject vacancy) {
        for (Map.Entry<String, JsonElement> answer : answers.entrySet()) {
            JsonObject map = answer.getValue().isJsonObject() ? answer.getValue().getAsJsonObject() : null;
            if (map == null || !map.has("latitude") || !map.has("longitude") || !map.has("radius")) {
                continue;
            }
            Double km = null;
            for (JsonElement step : data.getAsJsonArray("talent_steps")) {
                for (JsonElement possible : step.getAsJsonObject().getAsJsonArray("possibleAnswers")) {
                    if (possible.getAsJsonObject().get("id").getAsString().equals(map.get("radius").getAsString())) {
                        km = Double.parseDouble(possible.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
            JsonObject city = null;
            for (JsonElement place : data.getAsJsonArray("places")) {
                if (place.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(vacancy.get("location").getAsString())) {
                    city = place.getAsJsonObject();
                }
            }
            if (km == null || city == null || distanceKm(map.get("latitude").getAsDouble(), map.get("longitude").getAsDouble(),
                    city.get("lat").getAsDouble(), city.get("lng").getAsDouble()) > km) {
                return false;
            }
        }
        return true;
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * Google Places (stand-in for places.googleapis.com, reached through app.host.PlacesStandIn):
     * GET places/autocomplete?input=..[&lat=..&lng=..] lists the cities of "places" whose name holds the
     * input (case-insensitive), nearest to lat/lng first when given, at most 5; GET places/{place_id}
     * gives one city with its coordinates (404 for an unknown id); GET places/nearest?lat=..&lng=.. the
     * city nearest to the position within 30 km (404 without one; the geocoder's stand-in asks it).
     */
    private void places(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/places/".length());
        if (!exchange.getRequestMethod().equals("GET")) {
            answer(exchange, 405, null);
        } else if (path.equals("autocomplete")) {
            // No API key is asked for here, while places.googleapis.com refuses requests that
            // carry none.
            String input = query(exchange, "input");
            if (input == null || input.trim().isEmpty()) {
                answer(exchange, 400, null);
                return;
            }
            String text = java.net.URLDecoder.decode(input, StandardCharsets.UTF_8).trim().toLowerCase(java.util.Locale.ROOT);
            String lat = query(exchange, "lat");
            String lng = query(exchange, "lng");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement place : data.getAsJsonArray("places")) {
                if (place.getAsJsonObject().get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(text)) {
                    found.add(place.getAsJsonObject());
                }
            }
            if (lat != null && lng != null) {
                double latitude = Double.parseDouble(lat);
                double longitude = Double.parseDouble(lng);
                found.sort(java.util.Comparator.comparingDouble(place -> distanceKm(latitude, longitude,
                        place.get("lat").getAsDouble(), place.get("lng").getAsDouble())));
            }
            JsonArray predictions = new JsonArray();
            for (JsonObject place : found.subList(0, Math.min(5, found.size()))) {
                predictions.add(place);
            }
            answer(exchange, 200, predictions);
        } else if (path.equals("nearest") && query(exchange, "lat") != null && query(exchange, "lng") != null) {
            // reverse geocoding: the city nearest to the position, within 30 km
            double latitude = Double.parseDouble(query(exchange, "lat"));
            double longitude = Double.parseDouble(query(exchange, "lng"));
            JsonObject nearest = null;
            double best = 30;
            for (JsonElement place : data.getAsJsonArray("places")) {
                double distance = distanceKm(latitude, longitude, place.getAsJsonObject().get("lat").getAsDouble(), place.getAsJsonObject().get("lng").getAsDouble());
                if (distance <= best) {
                    best = distance;
                    nearest = place.getAsJsonObject();
                }
            }
            answer(exchange, nearest == null ? 404 : 200, nearest);
        } else {
            JsonObject place = null;
            for (JsonElement element : data.getAsJsonArray("places")) {
                if (element.getAsJsonObject().get("place_id").getAsString().equals(path)) {
                    place = element.getAsJsonObject();
                }
            }
            answer(exchange, place == null ? 404 : 200, place);
        }
    }

    private static JsonObject publicMatch(JsonObject match) {
        JsonObject copy = match.deepCopy();
        copy.remove("requires");
        return copy;
    }

    /** The value of a query parameter, or null. */
    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name)) {
                    return parts.length == 2 ? parts[1] : "";
                }
            }
        }
        return null;
    }

    /** POST session with "Authorization: Basic base64(username:password)". */
    private void login(HttpExchange exchange) throws IOException {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (authorization.startsWith("Bearer ")) {
            startSession(exchange, ssoTokens.get(authorization.substring(7)));
            return;
        }
        String[] credentials = basicCredentials(exchange);
        String username = null;
        if (credentials != null) {
            JsonObject student = student(credentials[0]);
            if (student != null && credentials.length == 2 && student.get("password").getAsString().equals(credentials[1])) {
                username = credentials[0];
            }
        }
        startSession(exchange, username);
    }

    /** The "Authorization: Basic base64(name:secret)" header split at its first colon, or null without one. */
    private static String[] basicCredentials(HttpExchange exchange) {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!authorization.startsWith("Basic ")) {
            return null;
        }
        return new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
    }

    /** 401 without a user; else a new access token for the user's session. */
    private void startSession(HttpExchange exchange, String username) throws IOException {
        if (username == null) {
            answer(exchange, 401, null);
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, username);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        answer(exchange, 200, login);
    }

    /**
     * Bugsnag's endpoints, where the app's error reports go (bugsnag_notify_url, bugsnag_sessions_url):
     * POST bugsnag/notify with a Bugsnag-Api-Key header and a payload of events keeps the events
     * (202); POST bugsnag/sessions with the key is accepted (202); anything else is refused (400).
     */
    private void bugsnag(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/bugsnag/".length());
        String key = exchange.getRequestHeaders().getFirst("Bugsnag-Api-Key");
        // Any non-blank key is taken here; Bugsnag's own endpoints refuse a key that belongs to no
        // project.
        if (!exchange.getRequestMethod().equals("POST") || key == null || key.isBlank()) {
            answer(exchange, 400, null);
        } else if (path.equals("notify")) {
            JsonElement payload = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!payload.isJsonObject() || !payload.getAsJsonObject().has("events")) {
                answer(exchange, 400, null);
                return;
            }
            synchronized (errorReports) {
                errorReports.addAll(payload.getAsJsonObject().getAsJsonArray("events"));
            }
            answer(exchange, 202, null);
        } else {
            // A sessions payload is accepted here without being read or kept, whereas Bugsnag
            // counts delivered sessions toward a project's stability figures.
            answer(exchange, path.equals("sessions") ? 202 : 400, null);
        }
    }

    /** The error report events Bugsnag delivered so far, in order. */
    public JsonArray errorReports() {
        synchronized (errorReports) {
            return errorReports.deepCopy();
        }
    }

    /** A copy of the survey answers the stand-in took: per X-User-Id, per survey id, the answers posted. */
    public JsonObject surveyAnswers() {
        return data.has("survey_answers") ? data.getAsJsonObject("survey_answers").deepCopy() : new JsonObject();
    }

    /** A copy of what the stand-in keeps under the name of its data (e.g. talent_contacts, the contact requests posted). */
    public JsonArray stored(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    /**
     * PUT devices/current {token, type}: the signed-in student's device for push messages; its token
     * is kept (the device gets id 1 when first put) and the device is answered.
     */
    private void currentDevice(HttpExchange exchange, JsonObject student) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!student.has("device")) {
            JsonObject device = new JsonObject();
            device.addProperty("id", 1);
            student.add("device", device);
        }
        JsonObject device = student.getAsJsonObject("device");
        device.add("token", body.get("token"));
        device.add("type", body.get("type"));
        answer(exchange, 200, device);
    }

    private JsonObject student(String username) {
        for (JsonElement student : data.getAsJsonArray("students")) {
            if (student.getAsJsonObject().get("username").getAsString().equals(username)) {
                return student.getAsJsonObject();
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Identity provider (sign-in by SSO web page) -------------------------------------------

    /** Access tokens the identity provider handed out, to the student they were issued for; POST session takes them as Bearer. */
    private final Map<String, String> ssoTokens = new ConcurrentHashMap<>();

    /**
     * Identity provider: GET idp/authorize shows the sign-in form, carrying the query (client_id,
     * redirect_uri, state, nonce, ...) on as hidden fields; POST idp/authorize checks the username
     * and password against the students: wrong ones show the form again with an error, right ones
     * redirect to redirect_uri with id_token (an unsigned JWT: the student as subject, the nonce,
     * client_id as audience), state and access_token (last, as the app reads the rest of the URL).
     */
    private void identityProvider(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/idp/authorize")) {
            answer(exchange, 404, null);
            return;
        }
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        formFields(exchange.getRequestURI().getRawQuery(), fields);
        String error = "";
        if (exchange.getRequestMethod().equals("POST")) {
            formFields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
            JsonObject student = student(fields.getOrDefault("username", ""));
            if (student != null && student.get("password").getAsString().equals(fields.get("password"))) {
                String token = UUID.randomUUID().toString();
                ssoTokens.put(token, fields.get("username"));
                // The claims carry no exp or iat here, though an OpenID Connect ID token must hold
                // both, so a client that checks them would refuse this token.
                JsonObject claims = new JsonObject();
                claims.addProperty("iss", baseUrl + "idp");
                claims.addProperty("sub", fields.get("username"));
                claims.addProperty("aud", fields.getOrDefault("client_id", ""));
                claims.addProperty("nonce", fields.getOrDefault("nonce", ""));
                Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
                String idToken = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
                String redirect = fields.getOrDefault("redirect_uri", "");
                // The redirect names no token_type, which an OAuth 2.0 implicit-grant answer must
                // include. redirect_uri is used as given, without the check against registered
                // URIs that an OpenID Connect provider makes.
                exchange.getResponseHeaders().set("Location", redirect + ("query".equals(fields.get("response_mode")) ? "?" : "#")
                        + "id_token=" + idToken + "&state=" + java.net.URLEncoder.encode(fields.getOrDefault("state", ""), StandardCharsets.UTF_8)
                        + "&access_token=" + token);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            error = "<p>Wrong username or password</p>";
        }
        StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"authorize\">").append(error);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().equals("username") && !field.getKey().equals("password")) {
                page.append("<input type=\"hidden\" name=\"").append(field.getKey()).append("\" value=\"")
                        .append(field.getValue().replace("&", "&amp;").replace("\"", "&quot;")).append("\">");
            }
        }
        page.append("<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
        byte[] bytes = page.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Adds the fields of a query string or form body (name=value&...) to the map. */
    private static void formFields(String encoded, Map<String, String> fields) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length == 2 ? java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }
}
