/*
 * Rejects a call unless timestamp is a positive long and nonce is 32 letters or digits, then
 * rereads the JSON file and answers the object under appid, then channel; a miss gives 404.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the switch-config server: answers the config kept per appid and channel in
 * stubs/server/data/switch.json after checking the request's parameters.
 */
public class SwitchServer {
    public static void register(HttpServer server) {
        server.createContext("/switch/getSwitchKey", SwitchServer::handle);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = StubServer.params(ex);
        String json;
        try {
            json = answer(p.get("timestamp"), p.get("nonce"), p.get("appid"), p.get("channel"));
        } catch (Exception e) {
            json = error(500, "config unreadable: " + e.getMessage());
        }
        StubServer.reply(ex, json);
    }

    private static String answer(String timestamp, String nonce, String appid, String channel) throws Exception {
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return error(400, "bad timestamp");
        }
        if (ts <= 0) {
            return error(400, "bad timestamp");
        }
        if (nonce == null || !nonce.matches("[A-Za-z0-9]{32}")) {
            return error(400, "bad nonce");
        }
        if (appid == null || appid.isEmpty() || channel == null || channel.isEmpty()) {
            return error(400, "missing appid or channel");
        }
        JSONObject all = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/switch.json")),
                StandardCharsets.UTF_8));
        JSONObject app = all.optJSONObject(appid);
        if (app == null) {
            return error(404, "unknown appid");
        }
        JSONObject config = app.optJSONObject(channel);
        if (config == null) {
            return error(404, "unknown channel");
        }
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + config + "}";
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + JSONObject.quote(msg) + "}";
    }
}
