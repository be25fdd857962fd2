/*
 * Seeds accounts from a comma-separated file when register runs, skipping lines that start with #
 * or have fewer than five fields, then mounts one handler per path. A handler returns data, sent
 * as code 200 and msg ok, or throws Refused, whose code and message are sent instead, in an HTTP
 * 200 reply either way. Accounts are keyed by phone and tokens map to phones; ids count up from
 * 10001; a code is removed on its first correct use, and register needs no code.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the account server: accounts in memory, SMS codes printed instead of sent. */
public class AccountServer {
    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static final AtomicInteger nextId = new AtomicInteger(10000);

    private static class Account {
        String userId, phone, password, nickName;
        int vipLevel, vipDays;

        JSONObject json() throws JSONException {
            return new JSONObject().put("user_id", userId).put("phone", phone)
                    .put("nick_name", nickName).put("vip_level", vipLevel).put("vip_days", vipDays);
        }
    }

    private interface Handler {
        Object handle(Map<String, String> p) throws Refused, JSONException;
    }

    private static class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void register(HttpServer server) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server/data/accounts.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split(",");
            if (line.startsWith("#") || f.length < 5) continue;
            add(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]));
        }
        context(server, "/user/isRegister", p -> accounts.containsKey(phone(p)));
        context(server, "/user/sendCode", p -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone(p), code);
            System.out.println("[SMS] to " + phone(p) + ": 您的验证码是" + code);
            return null;
        });
        context(server, "/user/register", p -> {
            if (accounts.containsKey(phone(p))) throw new Refused(400, "该手机号已注册");
            if (p.getOrDefault("password", "").isEmpty()) throw new Refused(400, "请输入密码");
            String phone = phone(p);
            return login(add(phone, p.get("password"), "书友" + phone.substring(phone.length() - 4), 0, 0));
        });
        context(server, "/user/resetPassword", p -> {
            Account account = account(phone(p));
            takeCode(phone(p), p.get("code"));
            account.password = p.get("password");
            return null;
        });
        context(server, "/user/info", p -> byToken(p.get("token")).json());
        context(server, "/user/delete", p -> {
            Account account = byToken(p.get("token"));
            if (!account.phone.equals(phone(p)) || !account.userId.equals(p.get("user_id"))) {
                throw new Refused(400, "手机号与当前账号不符");
            }
            takeCode(account.phone, p.get("code"));
            accounts.remove(account.phone);
            tokens.values().removeIf(account.phone::equals);
            return null;
        });
    }

    /** The last code "sent" to this phone and not used yet, as its owner would read it in the SMS. */
    public static String sentCode(String phone) {
        return codes.get(phone);
    }

    private static void context(HttpServer server, String path, Handler handler) {
        server.createContext(path, ex -> answer(ex, handler));
    }

    private static void answer(HttpExchange ex, Handler handler) throws IOException {
        try {
            JSONObject json = new JSONObject();
            try {
                Object data = handler.handle(StubServer.params(ex));
                json.put("code", 200).put("msg", "ok").put("data", data == null ? JSONObject.NULL : data);
            } catch (Refused e) {
                json.put("code", e.code).put("msg", e.getMessage());
            }
            StubServer.reply(ex, json.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String phone(Map<String, String> p) throws Refused {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) throw new Refused(400, "请输入正确的手机号");
        return phone;
    }

    private static Account account(String phone) throws Refused {
        Account account = accounts.get(phone);
        if (account == null) throw new Refused(404, "该手机号未注册");
        return account;
    }

    private static Account byToken(String token) throws Refused {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null || !accounts.containsKey(phone)) throw new Refused(401, "登录已失效，请重新登录");
        return accounts.get(phone);
    }

    private static void takeCode(String phone, String code) throws Refused {
        if (code == null || !code.equals(codes.get(phone))) throw new Refused(400, "验证码错误");
        codes.remove(phone);
    }

    private static Account add(String phone, String password, String nickName, int vipLevel, int vipDays) {
        Account a = new Account();
        a.userId = String.valueOf(nextId.incrementAndGet());
        a.phone = phone;
        a.password = password;
        a.nickName = nickName;
        a.vipLevel = vipLevel;
        a.vipDays = vipDays;
        accounts.put(phone, a);
        return a;
    }

    private static JSONObject login(Account account) throws JSONException {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.phone);
        return new JSONObject().put("token", token).put("userInfo", account.json());
    }
}
