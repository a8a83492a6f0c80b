// Stand-in for the app's backend, a game's server that cannot be had here. It answers, on loopback,
// the paths of Api.java that the app calls, in the JSON shapes of the app's models, from state kept
// in memory and seeded from stubs/server/seed.json: registered users with their passwords, MPINs
// and wallet points, bids, fund requests, transactions and ideas. Tests and the start runner start
// it in-process on a free port and point Variables.AppUrl at it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    /** One path of the Api: the form fields (or the JSON body) in, the answer out. */
    public interface Path {
        Object answer(Map<String, String> form, String body);
    }

    /** A row of the server's tables; its keys are the JSON keys of the app's models. */
    public static class Row extends LinkedHashMap<String, String> {
    }

    final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, Path> paths = new LinkedHashMap<>();
    final Map<String, Path> pages = new LinkedHashMap<>();
    public final List<Row> users = new ArrayList<>();
    public final List<Row> bids = new ArrayList<>();
    public final List<Row> fundRequests = new ArrayList<>();
    public final List<Row> transactions = new ArrayList<>();
    public final List<Row> ideas = new ArrayList<>();
    /** OTPs and passwords the server was asked to deliver, by mobile number. */
    public final Map<String, String> sentMessages = new LinkedHashMap<>();
    private HttpServer server;

    public Backend() throws IOException {
        this(Paths.get("stubs/server/seed.json").toString());
    }

    public Backend(String seedFile) throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8), JsonObject.class);
        UserPaths.register(this);
        GamePaths.register(this);
        FundPaths.register(this);
        ProfilePaths.register(this);
        InfoPaths.register(this);
    }

    /** Starts on a free loopback port and returns the base URL, ending with a slash. */
    public String start() throws IOException {
        // Unlike the app's real server, this one is reachable only from this machine, on a new
        // free port each start, so the returned URL must be put into Variables.AppUrl before the
        // app calls it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void on(String path, Path answer) {
        paths.put(path, answer);
    }

    /** A GET page whose path starts with the prefix; the rest of the path is handed in as "id". */
    void page(String prefix, Path answer) {
        pages.put(prefix, answer);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            Path answer = paths.get(path);
            Map<String, String> form = parseForm(body);
            if (answer != null) {
                Object result = answer.answer(form, body);
                out = (result instanceof JsonElement ? result.toString() : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
            } else {
                String prefix = pages.keySet().stream().filter(path::startsWith).findFirst().orElse(null);
                if (prefix != null) {
                    form.put("id", path.substring(prefix.length()));
                    out = String.valueOf(pages.get(prefix).answer(form, body)).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    System.err.println("stand-in: no answer for " + path);
                    status = 404;
                    out = ("{\"message\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.startsWith("[") || body.startsWith("{")) {
            return form;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---- helpers the path files share ----

    /** {"response": text}, the RstResponse of the app. */
    static Map<String, String> response(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("response", text);
        return m;
    }

    /** {"code": code, "message": message}, the ResultResponseModel of the app. */
    static Map<String, String> result(String code, String message) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    static Object none() {
        return JsonNull.INSTANCE;
    }

    JsonElement seed(String key) {
        return seed.get(key);
    }

    String seedText(String key) {
        return seed.get(key).getAsString();
    }

    List<Row> seedRows(String key) {
        return gson.fromJson(seed.get(key), new TypeToken<List<Row>>() { }.getType());
    }

    Row seedRow(String key) {
        return gson.fromJson(seed.get(key), Row.class);
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    public Row userBy(String key, String value) {
        if (value == null) {
            return null;
        }
        for (Row user : users) {
            if (value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static int points(Row user) {
        return Integer.parseInt(user.get("pnt"));
    }

    /**
     * Changes the user's wallet by amount (negative for a debit) and writes the ledger row that the
     * statement, passbook and transaction lists read.
     */
    public Row move(Row user, int amount, String particuler, String fromWhere, String txnid) {
        int before = points(user);
        int after = before + amount;
        user.put("pnt", String.valueOf(after));
        Row tr = new Row();
        tr.put("tr_id", String.valueOf(transactions.size() + 1));
        tr.put("ur_id", user.get("ur_id"));
        tr.put("particuler", particuler);
        tr.put("crdr", amount >= 0 ? "Credit" : "Debit");
        tr.put("tr_date", now("dd-MM-yyyy"));
        tr.put("crm_date", now("dd-MM-yyyy hh:mm a"));
        tr.put("tr_time", now("HH:mm:ss"));
        tr.put("amt", String.valueOf(Math.abs(amount)));
        tr.put("pre_amount", String.valueOf(before));
        tr.put("blnc", String.valueOf(after));
        tr.put("status", "success");
        tr.put("txnid", txnid);
        tr.put("from_where", fromWhere);
        transactions.add(tr);
        return tr;
    }

    /** The admin's approval of a deposit, which has no path in the Api: credits the user's wallet. */
    public void credit(String userid, int amount) {
        move(userBy("userid", userid), amount, "Deposit approved by admin", "Deposit", "ADMIN" + (transactions.size() + 1));
    }
}
