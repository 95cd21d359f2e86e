// Stand-in servers (the host's part, test class path only): one MockWebServer on 127.0.0.1 serving the chat
// service, the sensitive-word service and the maker's backend, which the app reaches through the
// `tordatix.http.base` system property read by the stubbed com.tordatix.http.
package host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServers {

    public static final String BASE_PROPERTY = "tordatix.http.base";
    /** Data files, relative to the working directory (the project directory when Maven runs). */
    public static final Path WORDS_FILE = Paths.get("stubs/host/data/sensitive-words.txt");
    public static final Path PRICES_FILE = Paths.get("stubs/host/data/member-prices.json");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** MockWebServer logs every request through java.util.logging; kept here so the quieter level sticks. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer server = new MockWebServer();

    /** Binds 127.0.0.1 on a free port and points the app's http library at it. */
    public StandInServers start() throws IOException {
        LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    return json(500, obj("code", 500, "msg", "stand-in error: " + e));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(BASE_PROPERTY, base());
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty(BASE_PROPERTY);
        server.shutdown();
    }

    /** "http://127.0.0.1:PORT" */
    public String base() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Requests answered so far (the phone watches it to see network activity). */
    public int requestCount() {
        return server.getRequestCount();
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        if (!"POST".equals(request.getMethod())) {
            return json(405, obj("code", 405, "msg", "POST only"));
        }
        String body = request.getBody().readUtf8();
        switch (path) {
            case "/key/completions1":
                return chat(body);
            case "/opensource-server/a/sensitive-word/execute": {
                String text = param(request, body, "text");
                boolean contains = text != null && containsSensitiveWord(text);
                return json(200, obj("respCode", "0000", "result", obj("contains", contains)));
            }
            case "/member/price":
                return json(200, obj("code", 200, "data", prices()));
            case "/pay/order":
                return payOrder(param(request, body, "memTypeId"), param(request, body, "payWay"));
            case "/user/info": {
                String token = request.getHeader("token");
                if (token == null || token.isEmpty()) return json(200, obj("code", 401, "msg", "no token"));
                return json(200, obj("code", 200, "data", obj("token", token, "user", userFor(token))));
            }
            case "/user/delete": {
                String token = request.getHeader("token");
                if (token == null || token.isEmpty()) return json(200, obj("code", 401, "msg", "no token"));
                return json(200, obj("code", 200));
            }
            default:
                return json(404, obj("code", 404, "msg", "no such path: " + path));
        }
    }

    // ---- chat service ----

    private MockResponse chat(String body) {
        JsonArray keyword = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("keyword");
        if (keyword == null || keyword.size() == 0) return json(400, obj("error", "keyword is empty"));
        JsonElement content = keyword.get(keyword.size() - 1).getAsJsonObject().get("content");
        String question = content == null || content.isJsonNull() ? "" : content.getAsString();
        JsonObject message = obj("role", "assistant", "content", chatReply(question));
        JsonArray choices = new JsonArray();
        choices.add(obj("message", message));
        return json(200, obj("choices", choices));
    }

    private static final Pattern RANGE = Pattern.compile("(-?\\d{1,12})\\s*(加到|到|至|~|\\.\\.)\\s*(-?\\d{1,12})");
    private static final Pattern EXPRESSION = Pattern.compile("[\\d.\\s()+\\-*/^]{3,200}");
    private static final Pattern BINARY = Pattern.compile("\\d\\s*\\)*\\s*[+\\-*/^]\\s*\\(*\\s*-?\\d");

    /** The chat stand-in's answer, computed from the question: arithmetic when there is some, else from its words. */
    public static String chatReply(String question) {
        String q = halfWidth(question).trim();
        String lower = q.toLowerCase(Locale.ROOT);
        Matcher range = RANGE.matcher(q);
        if (range.find() && (range.group(2).equals("加到") || has(lower, "和|加|平均|均值|乘积|个数|多少个|sum|average|mean|product|how many"))) {
            return rangeReply(q, lower, new BigInteger(range.group(1)), new BigInteger(range.group(3)));
        }
        String ops = q.replaceAll("(\\d)\\s*(加上|加)\\s*(?=[\\d(])", "$1+").replaceAll("(\\d)\\s*(减去|减)\\s*(?=[\\d(])", "$1-")
                .replaceAll("(\\d)\\s*(乘以|乘)\\s*(?=[\\d(])", "$1*").replaceAll("(\\d)\\s*除以\\s*(?=[\\d(])", "$1/");
        Matcher m = EXPRESSION.matcher(ops);
        while (m.find()) {
            String expr = m.group().trim();
            if (!BINARY.matcher(expr).find()) continue;
            try {
                return expr + " = " + plain(new Calc(expr).parse());
            } catch (ArithmeticException e) {
                return expr + " 算不出来：除数不能为0。";
            } catch (IllegalArgumentException e) {
                // not an expression after all: try the next candidate
            }
        }
        return wordReply(q);
    }

    private static String rangeReply(String q, String lower, BigInteger a, BigInteger b) {
        if (a.compareTo(b) > 0) { BigInteger t = a; a = b; b = t; }
        BigInteger two = BigInteger.valueOf(2);
        String kind = lower.contains("偶数") || lower.contains("even") ? "偶数"
                : lower.contains("奇数") || lower.contains("odd") ? "奇数" : "整数";
        BigInteger first = a, last = b;
        if (!kind.equals("整数")) {
            int want = kind.equals("偶数") ? 0 : 1;
            if (first.mod(two).intValue() != want) first = first.add(BigInteger.ONE);
            if (last.mod(two).intValue() != want) last = last.subtract(BigInteger.ONE);
        }
        BigInteger step = kind.equals("整数") ? BigInteger.ONE : two;
        String from = a + "到" + b + "之间的" + kind;
        if (first.compareTo(last) > 0) return from + "一个也没有。";
        BigInteger count = last.subtract(first).divide(step).add(BigInteger.ONE);
        BigInteger sum = first.add(last).multiply(count).divide(two);
        String list = count.compareTo(BigInteger.valueOf(5)) <= 0 ? listOf(first, last, step) : first + "、" + first.add(step) + "、…、" + last;
        String head = from + "是" + list + "，共" + count + "个";
        String code;
        String answer;
        if (has(lower, "平均|均值|average|mean")) {
            String avg = plain(new BigDecimal(sum).divide(new BigDecimal(count), MathContext.DECIMAL64));
            answer = head + "，和是" + sum + "，平均值是" + avg + "（" + sum + " ÷ " + count + "）。";
            code = "average";
        } else if (has(lower, "乘积|product")) {
            if (count.compareTo(BigInteger.valueOf(100)) > 0) return head + "，太多了，乘积就不算了。";
            BigInteger p = BigInteger.ONE;
            for (BigInteger i = first; i.compareTo(last) <= 0; i = i.add(step)) p = p.multiply(i);
            answer = head + "，乘积是" + p + "。";
            code = "product";
        } else if (has(lower, "个数|多少个|几个|how many")) {
            answer = head + "。";
            code = "count";
        } else {
            answer = (kind.equals("整数") ? "从" + a + "加到" + b + "的和是" + sum : head + "，和是" + sum)
                    + "（(" + first + " + " + last + ") × " + count + " ÷ 2 = " + sum + "）。";
            code = "sum";
        }
        String language = lower.contains("python") ? "python" : lower.contains("java") && !lower.contains("javascript") ? "java"
                : has(lower, "kotlin|代码|程序|code") ? "kotlin" : null;
        return language == null ? answer : answer + "\n\n" + rangeCode(language, code, a, b, kind);
    }

    private static String listOf(BigInteger first, BigInteger last, BigInteger step) {
        StringBuilder s = new StringBuilder();
        for (BigInteger i = first; i.compareTo(last) <= 0; i = i.add(step)) s.append(s.length() == 0 ? "" : "、").append(i);
        return s.toString();
    }

    private static String rangeCode(String language, String op, BigInteger a, BigInteger b, String kind) {
        String filter = kind.equals("偶数") ? "% 2 == 0" : kind.equals("奇数") ? "% 2 != 0" : null;
        switch (language) {
            case "python": {
                String seq = filter == null ? "range(" + a + ", " + b.add(BigInteger.ONE) + ")"
                        : "[n for n in range(" + a + ", " + b.add(BigInteger.ONE) + ") if n " + filter + "]";
                String call = op.equals("average") ? "sum(nums) / len(nums)" : op.equals("product") ? "math.prod(nums)"
                        : op.equals("count") ? "len(nums)" : "sum(nums)";
                return (op.equals("product") ? "import math\n" : "") + "nums = " + seq + "\nprint(" + call + ")";
            }
            case "java": {
                String seq = "IntStream.rangeClosed(" + a + ", " + b + ")" + (filter == null ? "" : ".filter(n -> n " + filter + ")");
                String call = op.equals("average") ? ".average().getAsDouble()" : op.equals("product") ? ".asLongStream().reduce(1, (x, y) -> x * y)"
                        : op.equals("count") ? ".count()" : ".sum()";
                return "import java.util.stream.IntStream;\n\npublic class Main {\n    public static void main(String[] args) {\n"
                        + "        System.out.println(" + seq + call + ");\n    }\n}";
            }
            default: {
                String seq = "(" + a + ".." + b + ")" + (filter == null ? "" : ".filter { it " + filter + " }");
                String call = op.equals("average") ? ".average()" : op.equals("product") ? ".fold(1L) { acc, n -> acc * n }"
                        : op.equals("count") ? ".count()" : ".sum()";
                return "fun main() {\n    val result = " + seq + call + "\n    println(result)\n}";
            }
        }
    }

    private static String wordReply(String q) {
        String core = q.replaceAll("[\\s?？!！。.]+$", "");
        String lower = core.toLowerCase(Locale.ROOT);
        String topic = has(lower, "谁|\\bwho\\b") ? "一个人物" : has(lower, "为什么|为何|\\bwhy\\b") ? "一个原因"
                : has(lower, "怎么|怎样|如何|\\bhow\\b") ? "一个方法" : has(lower, "哪里|哪儿|\\bwhere\\b") ? "一个地方"
                : has(lower, "多少|几|how much|how many") ? "一个数量" : has(lower, "什么|\\bwhat\\b") ? "一件事物" : "一个话题";
        List<String> words = new ArrayList<>();
        for (String w : core.split("[\\s,，。.;；:：、\"“”'‘’()（）]+|的|了|吗|呢|吧|啊|呀|是|什么|谁|怎么|怎样|如何|为什么|哪里|哪儿|多少|请问|一下|一点|才能|\\b(?i:what|who|how|why|where|is|are|the|a|an|do|does)\\b")) {
            if (!w.isBlank() && !words.contains(w.trim())) words.add(w.trim());
        }
        int length = core.codePointCount(0, core.length());
        return "你问的是" + topic + "：「" + core + "」，这句话有" + length + "个字"
                + (words.isEmpty() ? "" : "，关键词是「" + String.join("」「", words) + "」") + "。"
                + "这里的聊天服务是本地替身，没有语言模型，查不到「" + (words.isEmpty() ? core : words.get(0)) + "」的资料；"
                + "它会算算术，比如“从1加到100”“1到81偶数的平均值”“12*(3+4)”。";
    }

    private static boolean has(String text, String regex) {
        return Pattern.compile(regex).matcher(text).find();
    }

    private static String halfWidth(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\uFF01' && c <= '\uFF5E') c = (char) (c - 0xFEE0);
            else if (c == '\u3000') c = ' ';
            else if (c == '×') c = '*';
            else if (c == '÷') c = '/';
            b.append(c);
        }
        return b.toString();
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    /** A small recursive-descent calculator: + - * / ^, parentheses, unary minus; input at most 200 characters. */
    private static final class Calc {
        private final String s;
        private int pos;

        Calc(String s) { this.s = s.replace(" ", ""); }

        BigDecimal parse() {
            BigDecimal v = sum();
            if (pos != s.length()) throw new IllegalArgumentException("unexpected " + s.charAt(pos));
            return v;
        }

        private BigDecimal sum() {
            BigDecimal v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                char op = s.charAt(pos++);
                BigDecimal r = product();
                v = op == '+' ? v.add(r) : v.subtract(r);
            }
            return v;
        }

        private BigDecimal product() {
            BigDecimal v = power();
            while (pos < s.length() && (s.charAt(pos) == '*' || s.charAt(pos) == '/')) {
                char op = s.charAt(pos++);
                BigDecimal r = power();
                v = op == '*' ? v.multiply(r) : v.divide(r, MathContext.DECIMAL64);
            }
            return v;
        }

        private BigDecimal power() {
            BigDecimal v = unary();
            if (pos < s.length() && s.charAt(pos) == '^') {
                pos++;
                BigDecimal exponent = power();
                if (exponent.stripTrailingZeros().scale() > 0 || exponent.abs().compareTo(BigDecimal.valueOf(999)) > 0) {
                    throw new IllegalArgumentException("only whole exponents up to 999");
                }
                int e = exponent.intValue();
                v = e >= 0 ? v.pow(e) : BigDecimal.ONE.divide(v.pow(-e), MathContext.DECIMAL64);
            }
            return v;
        }

        private BigDecimal unary() {
            if (pos < s.length() && s.charAt(pos) == '-') { pos++; return unary().negate(); }
            if (pos < s.length() && s.charAt(pos) == '(') {
                pos++;
                BigDecimal v = sum();
                if (pos >= s.length() || s.charAt(pos) != ')') throw new IllegalArgumentException("missing )");
                pos++;
                return v;
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
            if (start == pos) throw new IllegalArgumentException("number expected at " + pos);
            return new BigDecimal(s.substring(start, pos));
        }
    }

    // ---- sensitive-word service ----

    private static boolean containsSensitiveWord(String text) throws IOException {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String line : Files.readAllLines(WORDS_FILE, StandardCharsets.UTF_8)) {
            String word = line.trim().toLowerCase(Locale.ROOT);
            if (!word.isEmpty() && !word.startsWith("#") && lower.contains(word)) return true;
        }
        return false;
    }

    // ---- backend ----

    private static JsonArray prices() throws IOException {
        return JsonParser.parseString(Files.readString(PRICES_FILE, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private MockResponse payOrder(String memTypeId, String payWay) throws Exception {
        JsonObject member = null;
        for (JsonElement e : prices()) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(memTypeId)) member = e.getAsJsonObject();
        }
        if (member == null) return json(200, obj("code", 400, "msg", "unknown member type"));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + timestamp + "m" + memTypeId + "n" + server.getRequestCount();
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", "wx-stand-in");
        pay.put("partnerid", "1900000000");
        pay.put("prepayid", prepayId);
        pay.put("noncestr", md5(prepayId + "|" + payWay + "|" + member.get("realPrice")).substring(0, 16));
        pay.put("timestamp", timestamp);
        pay.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        pay.put("sign", md5(signed + "key=stand-in").toUpperCase(Locale.ROOT));
        return json(200, obj("code", 200, "data", obj("pay", GSON.toJsonTree(pay))));
    }

    /** An ordinary (non-member) user whose nickname comes from the token. */
    private static JsonObject userFor(String token) {
        String tail = token.replaceAll("[^A-Za-z0-9]", "");
        tail = tail.substring(Math.max(0, tail.length() - 4));
        return obj("avatarUrl", "", "nickname", "微信用户" + tail, "memberType", 0, "expireTime", 0, "expireStatus", 1);
    }

    // ---- helpers ----

    private static String param(RecordedRequest request, String body, String name) {
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement e = JsonParser.parseString(body).getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        Map<String, String> form = new HashMap<>();
        if (!type.contains("json")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        if (form.containsKey(name)) return form.get(name);
        return request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter(name);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }
}
