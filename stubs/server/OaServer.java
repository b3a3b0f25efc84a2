// Stand-in for the app's backend (the /app_new_api/... server product that no registry serves): a
// small HTTP server on the JDK's com.sun.net.httpserver, bound to loopback. The OkGo stand-in sends
// every request to the address in the system property oa.server, keeping the path; this server
// answers by that path with the envelope BaseBean reads ({"code","info","data"}). Accounts, tokens,
// SMS codes, uploaded files and records live in memory only (Records.java holds the record table);
// option lists come from options.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class OaServer {

    /** Path of the option file when the system property oa.server.options does not name one. */
    static final String OPTIONS_FILE = "stubs/server/options.json";

    /** Paths answered without a token (the app posts them before login). */
    private static final Set<String> PUBLIC_PATHS = new HashSet<>(Arrays.asList(
            "login/login", "login/register", "login/verify_code", "login/reset_pwd", "Login/check_update"));

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static OaServer running;

    // ---------------------------------------------------------------- start / stop

    /** Starts a fresh server (empty memory) on 127.0.0.1:port; port 0 takes a free port. */
    public static synchronized OaServer start(int port) throws IOException {
        stop();
        running = new OaServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server, or null. */
    public static synchronized OaServer get() {
        return running;
    }

    /** Port of the running server. */
    public static synchronized int port() {
        return running.http.getAddress().getPort();
    }

    /** Base address for the oa.server property, e.g. http://127.0.0.1:40123. */
    public static synchronized String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code sent to this mobile by login/verify_code, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        return running.smsCodes.get(mobile);
    }

    /** What this mobile sent through About/feedback, oldest first. */
    public static synchronized List<String> feedbacks(String mobile) {
        List<String> list = running.feedbacks.get(mobile);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Sets what Login/check_update answers (default: version "1.0", the manifest's, not forced; the package of "_release"). */
    public static synchronized void setAppVersion(String newVersion, String minSupportVersion, boolean force) {
        running.newVersion = newVersion;
        running.minSupportVersion = minSupportVersion;
        running.forceUpdate = force;
    }

    /** Usage: OaServer [port] — serves until the process is killed; prints the address. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + url());
    }

    // ---------------------------------------------------------------- state

    final HttpServer http;
    final JsonObject options;
    final Map<String, Account> accountsByMobile = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, List<String>> feedbacks = new HashMap<>();
    final Records records = new Records(this);
    final Punches punches = new Punches(this);
    final Bids bids = new Bids(this);
    final Manage manage = new Manage(this);
    private int nextStaffId = 1;
    private int nextUploadId = 1;
    private String newVersion = "1.0";
    private String minSupportVersion = "1.0";
    private boolean forceUpdate;

    static final class Account {
        String uid;
        String mobile;
        String password;
        /** Profile fields as UserInfoBean's info reads them (name, photo, telephone, ...). */
        final Map<String, Object> info = new LinkedHashMap<>();
        /** company_id -> staff_company_id of this account in that company. */
        final Map<String, String> staffIds = new LinkedHashMap<>();
    }

    static final class Session {
        Account account;
        String companyId;

        String staffId() {
            return account.staffIds.get(companyId);
        }
    }

    static final class Upload {
        String id;
        String name;
        long size;
        byte[] bytes;
    }

    private OaServer(int port) throws IOException {
        options = loadOptions();
        // The update package Login/check_update names ("_release" in options.json), served as the uploads are.
        Upload apk = new Upload();
        apk.id = "release";
        apk.name = options.getAsJsonObject("_release").get("file").getAsString();
        apk.bytes = options.getAsJsonObject("_release").get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        apk.size = apk.bytes.length;
        uploads.put(apk.id, apk);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oa-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private static JsonObject loadOptions() throws IOException {
        File file = new File(System.getProperty("oa.server.options", OPTIONS_FILE));
        try (Reader in = file.isFile()
                ? Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)
                : new InputStreamReader(OaServer.class.getResourceAsStream("options.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (NullPointerException e) {
            throw new IOException("options.json not found (" + file + ")");
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            int api = path.indexOf("/app_new_api/");
            String route = api >= 0 ? path.substring(api + "/app_new_api/".length()) : path.replaceFirst("^/", "");
            Map<String, String> form = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), form);
            readBody(ex, form);
            Map<String, Object> reply;
            synchronized (OaServer.class) {
                reply = answer(route, form);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Upload up;
        synchronized (OaServer.class) {
            up = parts.length > 2 ? uploads.get(parts[2]) : null;
        }
        if (up == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/octet-stream", up.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void readBody(HttpExchange ex, Map<String, String> form) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = readAll(in);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(body, boundary, form);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), form);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String raw, Map<String, String> form) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Leading spaces of a key are dropped, as a PHP backend does (" token" is read as "token").
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8).replaceFirst("^ +", ""), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a file part is kept as an upload and its field holds the file's URL. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // CRLF before the boundary
            String name = headerParam(head, "name");
            if (name != null) name = name.replaceFirst("^ +", ""); // as in a form, leading spaces of a key are dropped
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) {
                    Upload up = new Upload();
                    up.name = filename;
                    up.size = content.length;
                    up.bytes = content;
                    synchronized (OaServer.class) {
                        up.id = String.valueOf(nextUploadId++);
                        uploads.put(up.id, up);
                        form.put(name, fileUrl(up.id));
                    }
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        for (String piece : head.split(";|\r\n")) {
            String p = piece.trim();
            if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> envelope(String code, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("info", info);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope("200", "成功", data);
    }

    static Map<String, Object> error(String info) {
        return envelope("400", info, null);
    }

    private Map<String, Object> answer(String route, Map<String, String> form) {
        Session session = sessions.get(form.get("token"));
        if (!PUBLIC_PATHS.contains(route) && session == null)
            return envelope("501", "登录已过期，请重新登录", null);
        switch (route) {
            case "login/verify_code":
                return verifyCode(form);
            case "login/register":
                return register(form);
            case "login/login":
                return login(form);
            case "login/reset_pwd":
                return resetPwd(form);
            case "Login/check_update":
                return checkUpdate();
            case "select_company/choose":
                return chooseCompany(session, form);
            case "my_information/index":
                return ok(userInfo(session.account));
            case "my_information/edit":
                return editInfo(session, form);
            case "my_information/modify_pwd":
                return modifyPwd(session, form);
            case "oss_sts_secret/upload":
            case "oss_sts_secret/upload/avator":
            case "oss_sts_secret/upload/workrecord":
                return upload(session, route, form);
            case "About/feedback":
                return feedback(session, form);
            case "staff/ipa":
                return addressBook(session, form);
        }
        Map<String, Object> fromPunches = punches.answer(route, session, form);
        if (fromPunches != null) return fromPunches;
        Map<String, Object> fromBids = bids.answer(route, session, form);
        if (fromBids != null) return fromBids;
        Map<String, Object> fromManage = manage.answer(route, session, form);
        if (fromManage != null) return fromManage;
        Map<String, Object> fromRecords = records.answer(route, session, form);
        if (fromRecords != null) return fromRecords;
        if (options.has(route)) return ok(options.get(route));
        return error("后端替身没有这个接口：" + route);
    }

    private Map<String, Object> verifyCode(Map<String, String> form) {
        String phone = form.get("phone");
        if (isEmpty(phone)) return error("请输入手机号");
        // Four digits: the register and reset screens take exactly four.
        smsCodes.put(phone, String.format("%04d", RANDOM.nextInt(10_000)));
        return envelope("200", "验证码已发送", null);
    }

    /** True when the code is the last one sent to this mobile; a code is used once. */
    private boolean takeSmsCode(String mobile, String code) {
        if (isEmpty(code) || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    private Map<String, Object> register(Map<String, String> form) {
        String mobile = form.get("user");
        String pass = form.get("pass");
        if (isEmpty(mobile) || isEmpty(pass)) return error("请输入手机号和密码");
        if (accountsByMobile.containsKey(mobile)) return error("该手机号已注册");
        if (!takeSmsCode(mobile, form.get("code"))) return error("验证码错误");
        Account a = new Account();
        a.uid = String.valueOf(accountsByMobile.size() + 1);
        a.mobile = mobile;
        a.password = pass;
        a.info.put("id", a.uid);
        a.info.put("name", "");
        a.info.put("phone", mobile);
        a.info.put("telephone", "");
        a.info.put("sex", "1");
        a.info.put("photo", "");
        a.info.put("gov_id", "");
        a.info.put("department_name", "");
        a.info.put("job", "");
        for (JsonElement c : options.getAsJsonArray("_companies"))
            a.staffIds.put(c.getAsJsonObject().get("company_id").getAsString(), String.valueOf(nextStaffId++));
        accountsByMobile.put(mobile, a);
        return envelope("200", "注册成功", null);
    }

    private Map<String, Object> login(Map<String, String> form) {
        Account a = accountsByMobile.get(form.get("user"));
        if (a == null || !a.password.equals(form.get("pass")))
            return envelope("401", "用户名或密码错误", null);
        Session s = new Session();
        s.account = a;
        s.companyId = a.staffIds.keySet().iterator().next();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("company_list", companyList(a));
        data.put("info", a.info);
        return ok(data);
    }

    private Map<String, Object> resetPwd(Map<String, String> form) {
        String mobile = form.get("user");
        Account a = accountsByMobile.get(mobile);
        if (a == null) return error("该手机号未注册");
        if (!takeSmsCode(mobile, form.get("code"))) return error("验证码错误");
        if (isEmpty(form.get("pass"))) return error("请输入新密码");
        a.password = form.get("pass");
        return envelope("200", "密码已重置", null);
    }

    private Map<String, Object> checkUpdate() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("new_version", newVersion);
        data.put("min_support_version", minSupportVersion);
        data.put("force_update", forceUpdate ? "1" : "0");
        data.put("update_description", "版本 " + newVersion);
        data.put("download_link", fileUrl("release"));
        return ok(data);
    }

    private Map<String, Object> chooseCompany(Session s, Map<String, String> form) {
        String staffId = s.account.staffIds.get(form.get("company_id"));
        if (staffId == null) return error("没有这个公司");
        s.companyId = form.get("company_id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("staff_company_id", staffId);
        data.put("company_id", s.companyId);
        return ok(data);
    }

    private List<Map<String, Object>> companyList(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement c : options.getAsJsonArray("_companies")) {
            JsonObject o = c.getAsJsonObject();
            if (!a.staffIds.containsKey(o.get("company_id").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("company_id", o.get("company_id").getAsString());
            m.put("company_name", o.get("company_name").getAsString());
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> userInfo(Account a) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", a.info);
        data.put("company_list", companyList(a));
        return data;
    }

    /** Every posted field but the token is a profile field to set (the app posts key=value). */
    private Map<String, Object> editInfo(Session s, Map<String, String> form) {
        for (Map.Entry<String, String> e : form.entrySet())
            if (!e.getKey().equals("token")) s.account.info.put(e.getKey(), e.getValue());
        return envelope("200", "修改成功", null);
    }

    private Map<String, Object> modifyPwd(Session s, Map<String, String> form) {
        if (!s.account.password.equals(form.get("old_pwd"))) return error("原密码错误");
        if (isEmpty(form.get("new_pwd"))) return error("请输入新密码");
        s.account.password = form.get("new_pwd");
        return envelope("200", "密码修改成功", null);
    }

    /** data carries the FileUpBean (file_id) and FileUploadBean (file_name, file_url, prefix_url) fields. */
    private Map<String, Object> upload(Session s, String route, Map<String, String> form) {
        String url = form.get("up_file");
        Upload up = url == null ? null : uploads.get(url.replaceFirst(".*/files/([^/]*)/.*", "$1"));
        if (up == null) return error("没有上传文件");
        if (route.endsWith("/avator")) s.account.info.put("photo", url);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_id", up.id);
        data.put("file_name", up.name);
        data.put("file_size", up.size);
        // The avatar and work-record replies (FileUploadBean) are read as prefix_url + file_url;
        // the plain upload's file_url is the whole address.
        String prefix = route.equals("oss_sts_secret/upload") ? url.substring(0, url.lastIndexOf('/') + 1)
                : "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data.put("file_url", route.equals("oss_sts_secret/upload") ? url : url.substring(prefix.length()));
        data.put("prefix_url", prefix);
        return ok(data);
    }

    private Map<String, Object> feedback(Session s, Map<String, String> form) {
        if (isEmpty(form.get("content"))) return error("请输入反馈意见");
        feedbacks.computeIfAbsent(s.account.mobile, k -> new ArrayList<>()).add(form.get("content"));
        return envelope("200", "感谢您的反馈", null);
    }

    /**
     * The caller's company address book: slug "staff" lists everyone (AListBean's result), "org"
     * groups them by department (ALDepartmentBean's result: department_name and info).
     */
    private Map<String, Object> addressBook(Session s, Map<String, String> form) {
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Account a : accountsByMobile.values()) {
            if (!a.staffIds.containsKey(s.companyId)) continue;
            Map<String, Object> m = new LinkedHashMap<>(a.info);
            String name = isEmpty((String) m.get("name")) ? a.mobile : (String) m.get("name");
            m.put("name", name);
            char first = Character.toUpperCase(name.charAt(0));
            m.put("index", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            staff.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!"org".equals(form.get("slug"))) {
            data.put("result", staff);
            return ok(data);
        }
        Map<String, List<Map<String, Object>>> byDepartment = new LinkedHashMap<>();
        for (Map<String, Object> m : staff) {
            String d = (String) m.get("department_name");
            byDepartment.computeIfAbsent(isEmpty(d) ? "未分配部门" : d, k -> new ArrayList<>()).add(m);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDepartment.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("department_name", e.getKey());
            g.put("info", e.getValue());
            groups.add(g);
        }
        data.put("result", groups);
        return ok(data);
    }

    /** Address at which an uploaded file is served back (GET). */
    String fileUrl(String uploadId) {
        Upload up = uploads.get(uploadId);
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + uploadId + "/" + (up == null ? "" : up.name);
    }

    Account accountByStaffId(String staffId) {
        for (Account a : accountsByMobile.values())
            if (a.staffIds.containsValue(staffId)) return a;
        return null;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
