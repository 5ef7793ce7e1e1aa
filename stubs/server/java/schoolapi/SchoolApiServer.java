/*
 * Stand-in for the school's API server. The real server can't be had here, so this small JDK-only
 * HTTP server answers the routes that ServiceCalls.Global calls, for the app's tests and for
 * a person trying the app. It computes every answer from its data file, /schoolapi/school-data.tsv
 * on the class path (stubs/server/data), and the request's parameters; photos are the PNG files
 * under /img/ on the class path.
 *
 * Purchase rule: the stand-in answers UNPAID. Every module's IsChecked is "false" and PackageName is
 * always the lowest package of the data file, whatever a school's row says. Only a test's Java call
 * switchModuleOn(...) switches one module on, for that server instance alone; no HTTP route, system
 * property, start option or data value can switch anything on.
 */
package schoolapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start loads the data file once into sections of rows and sends every path through one handler on
 * a pool of four threads. Each request is logged, then routed by path and answered with JSON, a
 * PNG, or a bare 404 or 405. The data is only read after loading. Only the log and switchedOn
 * change, and both are thread-safe collections because handlers run on several pool threads at
 * once.
 */
public final class SchoolApiServer {
    private static final String DATA = "/schoolapi/school-data.tsv";
    private static final String JSON = "application/json; charset=utf-8";

    /**
     * Maps a section name to its rows in file order; each row maps a header column to its trimmed
     * cell. Nothing changes it after load.
     */
    private final Map<String, List<Map<String, String>>> data;
    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Request lines in arrival order; synchronized because pool threads add to it concurrently.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** "schoolId#moduleIndex" of the modules a test switched on for this instance. */
    private final Set<String> switchedOn =
            Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private SchoolApiServer(Map<String, List<Map<String, String>>> data, HttpServer http,
                            ExecutorService pool) {
        this.data = data;
        this.http = http;
        this.pool = pool;
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static SchoolApiServer start(int port) {
        try {
            Map<String, List<Map<String, String>>> data = load();
            // Bound to the loopback address, so only this machine can connect. A backlog of 0 lets
            // the system pick its default.
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            // Handlers run concurrently on these four daemon threads, which by themselves do not
            // keep the JVM running.
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "school-api-stand-in");
                t.setDaemon(true);
                return t;
            });
            SchoolApiServer server = new SchoolApiServer(data, http, pool);
            // A single context for "/" sends every path to handle, which does its own routing.
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges in progress; shutdownNow then
        // interrupts the pool's threads.
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests only: switches module moduleIndex (0..28) on for that school, on this instance. */
    public void switchModuleOn(String schoolId, int moduleIndex) {
        // The bound comes from the modulenames section: with 29 rows, index 29 is rejected.
        if (moduleIndex < 0 || moduleIndex >= rows("modulenames").size()) {
            throw new IllegalArgumentException("no module " + moduleIndex);
        }
        // A school with no modules row always gets an empty MobileModules list, so switching a
        // module on for it could never show.
        if (first("modules", "SchoolID", schoolId) == null) {
            throw new IllegalArgumentException("school " + schoolId + " has no module list");
        }
        // This key format matches the lookup in the MobileModules answer.
        switchedOn.add(schoolId + "#" + moduleIndex);
    }

    /** The requests received so far, in order, e.g. "GET /api/TimeTable?SchoolID=101". */
    public List<String> requests() {
        // A snapshot, so requests that arrive later don't change the returned list.
        return Collections.unmodifiableList(new ArrayList<String>(log));
    }

    public void clearRequests() {
        log.clear();
    }

    public static void main(String[] args) {
        // Uses port 8080 when no argument is given; an argument that is not a number throws
        // NumberFormatException.
        SchoolApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School API stand-in serving " + server.baseUrl() + " (Ctrl-C stops it)");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            // Logged before any check, so 404 and 405 requests also appear in requests(). The
            // query is logged still URL-encoded.
            log.add(method + " " + path + (query == null ? "" : "?" + query));
            Map<String, String> p = parse(query);
            if (path.startsWith("/img/")) {
                if (!"GET".equals(method)) {
                    status(ex, 405);
                    return;
                }
                String name = path.substring(5);
                // Only a bare name of letters, digits, _ and - ending in .png is looked up.
                // Anything else, such as a/b.png, gives 404 without a lookup.
                byte[] png = name.matches("[A-Za-z0-9_-]+\\.png") ? resource("/img/" + name) : null;
                if (png == null) status(ex, 404);
                else send(ex, 200, "image/png", png);
                return;
            }
            if ("/api/Login".equals(path)) {
                if (!"POST".equals(method)) {
                    status(ex, 405);
                    return;
                }
                // The body is form-encoded like a query. Its fields are added to the URL's and
                // override any with the same name.
                p.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                // A missing field is null, which matches no user and gives the Failed answer.
                sendJson(ex, login(p.get("UserName"), p.get("Password")));
                return;
            }
            // The route is looked up before the method is checked. An unknown route is therefore
            // 404 even for POST, and a known one is 405 for any method but GET.
            Object answer = path.startsWith("/api/") ? answer(path.substring(5), p) : null;
            if (answer == null) {
                status(ex, 404);
            } else if (!"GET".equals(method)) {
                status(ex, 405);
            } else {
                sendJson(ex, answer);
            }
        } finally {
            // Closing in finally ends every exchange, even when an exception escapes.
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, Object answer) throws IOException {
        StringBuilder sb = new StringBuilder();
        write(answer, sb);
        send(ex, 200, JSON, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A positive length sends a fixed-length body. For HttpServer, 0 means chunked and -1
        // means no body, which status uses.
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** An answer without a body (404, 405). */
    private static void status(HttpExchange ex, int code) throws IOException {
        ex.sendResponseHeaders(code, -1);
    }

    // ---- Answers ----

    /** The answer of GET /api/{route}, or null for 404. */
    private Object answer(String route, Map<String, String> p) {
        // SchoolID is read for every route. school is null when the parameter is missing or
        // matches no row.
        String schoolId = p.get("SchoolID");
        Map<String, String> school = first("schools", "SchoolID", schoolId);
        switch (route) {
            case "StudentsList":
                // Students are found by ParentID; without that parameter the list is empty,
                // because where matches nothing for null.
                return obj("Students", students(p.get("ParentID")));
            case "MobileModules": {
                List<Object> list = new ArrayList<Object>();
                // Modules are listed only if the school exists and has a modules row. Names and
                // ids come from modulenames and are the same for every school.
                if (school != null && first("modules", "SchoolID", schoolId) != null) {
                    List<Map<String, String>> names = rows("modulenames");
                    for (int i = 0; i < names.size(); i++) {
                        // Only modules switched on through switchModuleOn on this instance are
                        // true. For example, after switchModuleOn("101", 3) the fourth entry for
                        // school 101 is true and all others are false.
                        boolean on = switchedOn.contains(schoolId + "#" + i);
                        list.add(obj("MobileModulesId", names.get(i).get("MobileModulesId"),
                                "ModuleName", names.get(i).get("ModuleName"),
                                "IsChecked", on ? "true" : "false"));
                    }
                }
                return obj("listModules", list);
            }
            case "StopPackagesAndSMS": {
                List<Object> list = new ArrayList<Object>();
                if (school != null) {
                    List<Map<String, String>> packages = rows("packages");
                    Map<String, Object> row = pick(school, "SchoolID");
                    // Always the first row of packages, whatever the school; an empty string if
                    // packages has no rows.
                    row.put("PackageName", packages.isEmpty() ? "" : packages.get(0).get("PackageName"));
                    // The answer's keys come out as SchoolID, PackageName, then the three stop
                    // flags, because LinkedHashMap keeps insertion order.
                    row.putAll(pick(school, "ClientStopSMS", "StopNotifications", "StopSMS"));
                    list.add(row);
                }
                return obj("listAllSchools", list);
            }
            case "SuperAdminBranches": {
                List<Object> list = new ArrayList<Object>();
                // One entry per branches row of this user. The name is empty when the branch's
                // SchoolID has no schools row.
                for (Map<String, String> b : where("branches", "UserID", p.get("UserID"))) {
                    list.add(obj("category", field(first("schools", "SchoolID", b.get("SchoolID")),
                            "SchoolName"), "value", b.get("SchoolID")));
                }
                // Wrapped twice: {"Response":{"SuperAdminSchools":[...]}}.
                return obj("Response", obj("SuperAdminSchools", list));
            }
            case "SuperAdminData": {
                List<Object> list = new ArrayList<Object>();
                for (Map<String, String> b : where("branches", "UserID", p.get("UserID"))) {
                    list.add(sms(b.get("SchoolID"), "SchoolName"));
                }
                return obj("listAllSchools", list);
            }
            case "SuperAdminSchoolReport":
                // An unknown school gives null, which handle turns into 404.
                return school == null ? null : sms(schoolId, "Schoolname");
            case "DepartmentsAndDesignations": {
                List<Object> departments = new ArrayList<Object>();
                for (Map<String, String> r : where("departments", "SchoolID", schoolId)) {
                    departments.add(pick(r, "DeptID", "Department"));
                }
                List<Object> designations = new ArrayList<Object>();
                for (Map<String, String> r : where("designations", "SchoolID", schoolId)) {
                    designations.add(pick(r, "DesignationID", "Designation"));
                }
                return obj("Departments", departments, "Designations", designations);
            }
            case "TimeTable": {
                List<Object> list = new ArrayList<Object>();
                for (Map<String, String> r : where("timetable", "SchoolID", schoolId)) {
                    list.add(pick(r, "Description", "TimePeriod", "EmpID", "Section", "ClassSubject",
                            "Photo"));
                }
                return obj("TimeTable", list);
            }
            // Any other route gives null, so handle answers 404.
            default:
                return null;
        }
    }

    private Map<String, Object> login(String userName, String password) {
        for (Map<String, String> u : rows("users")) {
            // Rows are checked in file order and the first with exactly equal LoginName and
            // Password wins. Both comparisons are case-sensitive.
            if (u.get("LoginName").equals(userName) && u.get("Password").equals(password)) {
                Map<String, String> school = first("schools", "SchoolID", u.get("SchoolID"));
                Map<String, Object> answer = obj("Status", "Success");
                answer.putAll(pick(u, "UserID", "UserType", "UserName", "Phone", "Photo", "Email",
                        "SchoolID"));
                // SchoolName and StateID come from the user's school row and are empty if there is
                // none.
                answer.put("SchoolName", field(school, "SchoolName"));
                answer.put("StateID", field(school, "StateID"));
                answer.putAll(pick(u, "SectionName", "EmpID", "ClassTeacher", "AdminRoleName",
                        "FirstSubject", "SecondSubject"));
                // Only a Parent user gets children, looked up with their UserID as ParentID; every
                // other user gets an empty array.
                answer.put("Students", "Parent".equals(u.get("UserType"))
                        ? students(u.get("UserID")) : new ArrayList<Object>());
                return answer;
            }
        }
        return obj("Status", "Failed", "Message", "Invalid user name or password");
    }

    private List<Object> students(String parentId) {
        List<Object> list = new ArrayList<Object>();
        for (Map<String, String> s : where("students", "ParentID", parentId)) {
            Map<String, String> school = first("schools", "SchoolID", s.get("SchoolID"));
            Map<String, Object> row = pick(s, "ParentID", "StudentID", "FirstName", "LastName",
                    "ChildName", "FatherFirstname", "MotherFirstname", "MotherLastname", "SUIDAI",
                    "PUIDAI", "SchoolID");
            row.put("SchoolName", field(school, "SchoolName"));
            row.put("SchoolShortName", field(school, "SchoolShortName"));
            row.putAll(pick(s, "Sectionid", "SectionName", "ClassID", "Photo"));
            list.add(row);
        }
        return list;
    }

    /** A school's SMS figures; nameKey is "SchoolName" or "Schoolname" (the report's spelling). */
    private Map<String, Object> sms(String schoolId, String nameKey) {
        // A school without an sms row gets "0" for each figure; an unknown school also gets an
        // empty name.
        Map<String, String> sms = first("sms", "SchoolID", schoolId);
        return obj(nameKey, field(first("schools", "SchoolID", schoolId), "SchoolName"),
                "TotalSMS", sms == null ? "0" : sms.get("TotalSMS"),
                "Available", sms == null ? "0" : sms.get("Available"),
                "Todaysent", sms == null ? "0" : sms.get("Todaysent"));
    }

    // ---- Data ----

    private List<Map<String, String>> rows(String section) {
        List<Map<String, String>> rows = data.get(section);
        // A section missing from the file reads as no rows, so answers turn into empty lists
        // rather than failing.
        return rows == null ? Collections.<Map<String, String>>emptyList() : rows;
    }

    private List<Map<String, String>> where(String section, String column, String value) {
        List<Map<String, String>> out = new ArrayList<Map<String, String>>();
        for (Map<String, String> r : rows(section)) {
            // A null value matches nothing, not even empty cells, which hold "".
            if (value != null && value.equals(r.get(column))) out.add(r);
        }
        return out;
    }

    private Map<String, String> first(String section, String column, String value) {
        List<Map<String, String>> found = where(section, column, value);
        // null when nothing matches, which callers pass to field and pick; these turn it into
        // empty strings.
        return found.isEmpty() ? null : found.get(0);
    }

    private static String field(Map<String, String> row, String column) {
        // A missing row or column gives "", so picked values are never null.
        String v = row == null ? null : row.get(column);
        return v == null ? "" : v;
    }

    private static Map<String, Object> pick(Map<String, String> row, String... columns) {
        // Keeps the given column order in the written JSON.
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (String c : columns) out.put(c, field(row, c));
        return out;
    }

    private static Map<String, List<Map<String, String>>> load() throws IOException {
        byte[] bytes = resource(DATA);
        if (bytes == null) throw new IOException(DATA + " is not on the class path");
        Map<String, List<Map<String, String>>> out = new HashMap<String, List<Map<String, String>>>();
        BufferedReader in = new BufferedReader(new InputStreamReader(
                new java.io.ByteArrayInputStream(bytes), StandardCharsets.UTF_8));
        List<Map<String, String>> rows = null;
        String[] header = null;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.endsWith("\r")) line = line.substring(0, line.length() - 1);
            // Blank lines and lines starting with # are skipped everywhere, including between a
            // header and its rows.
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            // [name] starts a section, and the next kept line is its header. A repeated section
            // name replaces the earlier section.
            if (line.startsWith("[") && line.trim().endsWith("]")) {
                rows = new ArrayList<Map<String, String>>();
                out.put(line.trim().substring(1, line.trim().length() - 1).trim(), rows);
                header = null;
            } else if (rows == null) {
                throw new IOException("row before any [section]: " + line);
            } else if (header == null) {
                // A limit of -1 keeps trailing empty cells, so a row that ends in tabs keeps those
                // columns.
                header = line.split("\t", -1);
            } else {
                String[] f = line.split("\t", -1);
                Map<String, String> row = new LinkedHashMap<String, String>();
                for (int i = 0; i < header.length; i++) {
                    // Cells missing at the end become "" and cells beyond the header are dropped.
                    // For example, header A, B, C with row 1, 2 gives {A=1, B=2, C=}.
                    row.put(header[i].trim(), i < f.length ? f[i].trim() : "");
                }
                rows.add(row);
            }
        }
        return out;
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = SchoolApiServer.class.getResourceAsStream(name);
        // null for a missing resource lets each caller decide: images answer 404, and the data
        // file throws IOException.
        if (in == null) return null;
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> out = new HashMap<String, String>();
        // A URL without a query gives an empty map. A pair without = maps to "", and a later
        // duplicate replaces an earlier one: "a=1&b&a=2" gives {a=2, b=""}.
        if (query == null) return out;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
                    eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            // URLDecoder turns + into a space. A malformed % escape leaves the text undecoded
            // instead of failing the request.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    // ---- JSON writer ----

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Arguments alternate key and value; an odd count throws
            // ArrayIndexOutOfBoundsException on the last key.
            out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }

    private static void write(Object v, StringBuilder sb) {
        // Maps become objects and lists become arrays. Every other value is written as a string,
        // so the JSON holds no numbers, booleans or nulls.
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                string(String.valueOf(e.getKey()), sb);
                sb.append(':');
                write(e.getValue(), sb);
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                sb.append(sep);
                write(o, sb);
                sep = ",";
            }
            sb.append(']');
        } else {
            // null is written as "".
            string(v == null ? "" : v.toString(), sb);
        }
    }

    private static void string(String s, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
