/*
 * Stand-in for the app's backend API, not part of the app. It is started only by the start class
 * and the tests, on a free loopback port, and keeps all its state in memory.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {

    private static final class Account {
        final String id, walletId, accountId, name, username, password, cp, mp, points;
        Account(String id, String walletId, String accountId, String name, String username,
                String password, String cp, String mp, String points) {
            this.id = id; this.walletId = walletId; this.accountId = accountId; this.name = name;
            this.username = username; this.password = password; this.cp = cp; this.mp = mp; this.points = points;
        }
    }

    private static final class Txn {
        final String id, userId, wallet, date, details, points;
        Txn(String id, String userId, String wallet, String date, String details, String points) {
            this.id = id; this.userId = userId; this.wallet = wallet; this.date = date;
            this.details = details; this.points = points;
        }
    }

    private static final List<String> CALLS = Arrays.asList(
            "Login", "GetPoints", "FlexiTopup", "SoftpinPurchase", "BillPayment", "GetTransactionHistory");

    private final HttpServer server;
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final List<Txn> txns = new ArrayList<Txn>();
    private int nextTxnId = 1;

    private ApiServer(HttpServer server) {
        this.server = server;
        for (Account a : new Account[] {
                new Account("1001", "5001", "9001", "Alice Tan", "alice", "alice123", "120", "45", "1500"),
                new Account("1002", "5002", "9002", "Bob Lim", "bob", "bob123", "80", "10", "300")}) {
            accounts.put(a.id, a);
        }
    }

    public static ApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final ApiServer api = new ApiServer(http);
        http.createContext("/api/", ex -> api.handle(ex));
        http.start();
        return api;
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/api/";
    }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "{\"error\":\"POST only\"}");
                return;
            }
            String call = ex.getRequestURI().getPath().substring("/api/".length());
            if (!CALLS.contains(call)) {
                send(ex, 404, "{\"error\":\"Not found.\"}");
                return;
            }
            JsonElement req;
            try {
                req = JsonParser.parseString(readBody(ex.getRequestBody()));
            } catch (RuntimeException e) {
                req = null;
            }
            if (req == null || !req.isJsonObject()) send(ex, 400, "{\"error\":\"Request body must be a JSON object.\"}");
            else send(ex, 200, answer(call, req.getAsJsonObject()).toString());
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject answer(String call, JsonObject req) {
        JsonObject res = new JsonObject();
        if ("Login".equals(call)) {
            String user = str(req, "Username"), pass = str(req, "Password");
            if (user.isEmpty() || pass.isEmpty()) return fail(res, "Username and password are required.");
            for (Account a : accounts.values()) {
                if (a.username.equals(user) && a.password.equals(pass)) {
                    res.addProperty("ID", a.id);
                    res.addProperty("WalletID", a.walletId);
                    res.addProperty("AccountID", a.accountId);
                    res.addProperty("Name", a.name);
                    res.addProperty("Username", a.username);
                    res.addProperty("CPBalance", a.cp);
                    res.addProperty("MPBalance", a.mp);
                    res.addProperty("PointBalance", a.points);
                    return ok(res, "Login successful.");
                }
            }
            return fail(res, "Invalid username or password.");
        }
        if ("GetPoints".equals(call)) {
            Account a = accounts.get(str(req, "ID"));
            if (a == null) return fail(res, "Unknown user ID '" + str(req, "ID") + "'.");
            res.addProperty("PointsBalance", a.points);
            res.addProperty("CPBalance", a.cp);
            res.addProperty("MPBalance", a.mp);
            return ok(res, "OK");
        }
        if ("GetTransactionHistory".equals(call)) {
            JsonArray list = new JsonArray();
            res.add("PointTransactions", list);
            String userId = str(req, "UserID"), wallet = str(req, "WalletType");
            if (!accounts.containsKey(userId)) return fail(res, "Unknown user ID '" + userId + "'.");
            for (int i = txns.size() - 1; i >= 0; i--) {
                Txn t = txns.get(i);
                if (!t.userId.equals(userId) || !t.wallet.equals(wallet)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("ID", t.id);
                o.addProperty("TransactionDate", t.date);
                o.addProperty("Details", t.details);
                o.addProperty("Points", t.points);
                list.add(o);
            }
            return ok(res, "OK");
        }
        String userId = str(req, "UserID");
        if (!accounts.containsKey(userId)) return fail(res, "Unknown user ID '" + userId + "'.");
        if ("FlexiTopup".equals(call)) {
            String code = str(req, "BillCode"), number = str(req, "BillNumber"), amount = str(req, "BillAmount");
            if (code.isEmpty()) return fail(res, "BillCode is required.");
            if (number.isEmpty()) return fail(res, "BillNumber is required.");
            record(userId, "32", "Flexi topup " + code + " to " + number, amount);
            return ok(res, "Flexi topup successful.");
        }
        if ("SoftpinPurchase".equals(call)) {
            String pin = str(req, "PinCode"), qty = str(req, "Quantity");
            if (pin.isEmpty()) return fail(res, "PinCode is required.");
            int n = qty.matches("[0-9]{1,9}") ? Integer.parseInt(qty) : 0;
            if (n <= 0) return fail(res, "Quantity must be a positive integer.");
            record(userId, "33", "Softpin " + pin + " x " + n, String.valueOf(n));
            return ok(res, "Softpin purchase successful.");
        }
        String payee = str(req, "Payee"), amount = str(req, "Amount");
        if (payee.isEmpty()) return fail(res, "Payee is required.");
        if (amount.isEmpty()) return fail(res, "Amount is required.");
        record(userId, "34", "Bill payment " + payee + " " + amount, amount);
        return ok(res, "Bill payment successful.");
    }

    private void record(String userId, String wallet, String details, String points) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        txns.add(new Txn(String.valueOf(nextTxnId++), userId, wallet, date, details, points));
    }

    private static JsonObject ok(JsonObject res, String why) { return result(res, "0", "Success", why); }

    private static JsonObject fail(JsonObject res, String why) { return result(res, "1", "Error", why); }

    private static JsonObject result(JsonObject res, String code, String type, String description) {
        JsonObject r = new JsonObject();
        r.addProperty("StatusID", code);
        r.addProperty("StatusCode", code);
        r.addProperty("StatusType", type);
        r.addProperty("StatusDescription", description);
        res.add("Result", r);
        return res;
    }

    /** A field's value as a trimmed string; missing, null or non-primitive fields read as "". */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
