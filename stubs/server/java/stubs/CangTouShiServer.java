/*
 * Checks key, word and the numeric len, type and pat, then builds one line per head character from
 * corpus lines of exactly len characters, placing it by type: first, middle, last, i-th or i-th
 * from the end (len 7, type 2: index 3).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.Map;

/** Stand-in for the online acrostic-poem (cangtoushi) service, composing from a small corpus. */
public class CangTouShiServer {
    private static final String CORPUS = "stubs/server/data/cangtoushi.txt";

    public static void register(HttpServer server) {
        server.createContext("/cangtoushi/index", ex -> {
            Map<String, String> p = StubServer.params(ex);
            StubServer.reply(ex, answer(p.get("key"), p.get("word"), p.get("len"), p.get("type"), p.get("pat")));
        });
    }

    private static String answer(String key, String word, String len, String type, String pat) throws IOException {
        if (!StubServer.KEY.equals(key)) {
            return error(230, "key错误或为空");
        }
        if (word == null || word.trim().isEmpty()) {
            return error(250, "藏头字不能为空");
        }
        int l = number(len), t = number(type), r = number(pat);
        int[] chars = word.trim().codePoints().toArray();
        if ((l != 5 && l != 7) || t < 1 || t > 5 || r < 1 || r > 3) {
            return error(260, "参数错误");
        }
        if (chars.length > (t >= 4 ? l : 8)) {
            return error(270, "藏头字过多");
        }
        List<int[]> corpus = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(CORPUS), StandardCharsets.UTF_8)) {
            int[] cps = line.trim().codePoints().toArray();
            if (cps.length == l) {
                corpus.add(cps);
            }
        }
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (int i = 0; i < chars.length; i++) {
            int at = t == 1 ? 0 : t == 2 ? l / 2 : t == 3 ? l - 1 : t == 4 ? i : l - 1 - i;
            list.add(JSONObject.quote(new String(compose(corpus, chars[i], at, i), 0, l)));
        }
        return "{\"code\":200,\"msg\":\"success\",\"newslist\":[{\"list\":" + list + "}]}";
    }

    /** A corpus line holding c at place at, else one chosen by c with c set there; each used once. */
    private static int[] compose(List<int[]> corpus, int c, int at, int i) {
        for (int k = 0; k < corpus.size(); k++) {
            if (corpus.get(k)[at] == c) {
                return corpus.remove(k);
            }
        }
        int[] line = corpus.remove((c + i) % corpus.size()).clone();
        line[at] = c;
        return line;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return -1;
        }
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + JSONObject.quote(msg) + "}";
    }
}
