/*
 * Backend.java - a stand-in for the app's backend, which can't be had here.
 *
 * It serves the 22 POST endpoints of com.rendara.network.Api under http://127.0.0.1:18600/worker/... (the system
 * property backend.port overrides the port) in the wire format the app's converters and interceptors expect:
 * {code,msg,data} or {code,msg,page}; 600 success, 601 login needed (always with a msg), 599 no monthly statement,
 * 900 withdrawal needs confirmation, 602..607 business errors with a msg. Every field the app types as String is
 * sent as a JSON string. The token travels raw in the Authorization header.
 *
 * State lives in memory and is loaded from seed.json (class path /seed.json, else the file stubs/backend/seed.json)
 * on every start and on reset(). Dates in the seed are offsets from today; daily attendance is generated from each
 * employee's weekly pattern, so the current and previous months always have data. Every answer is computed from
 * that state and the request.
 *
 * Pages and helpers it serves besides the API:
 *   GET  /stub/sms?phone=P      {"phone","code"}: the last SMS code sent to P (the stand-in's SMS; also logged)
 *   GET  /stub/reset            reloads the seed (what reset() calls when the stand-in runs in another process)
 *   GET  /stub/headers          {name: value}: the headers of the last /worker/ request, names in lower case
 *   GET  /esign/sign/<id>       contract form; POST to it signs and answers 302 to /esign/result?key=sign&res=success
 *   GET  /esign/result, /web/userAgreement.html, /web/activity.html, /web/invite.html, /img/<name>.png
 *
 * Run:   java -cp <gson.jar>:stubs/backend stubs/backend/Backend.java      (runs until killed)
 * Tests: Backend.ensureRunning(); Backend.reset();
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.math.BigDecimal.ZERO;

public class Backend {
    static final int PORT = Integer.getInteger("backend.port", 18600);
    static final String BASE = "http://127.0.0.1:" + PORT;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    static final Object LOCK = new Object();
    static final String[] DEDUCTIONS = {"lateDeduction", "medicalInsurance", "pensionInsurance", "noworkInsurance",
            "houseFund", "otherDeduction", "accommodationsMoney"};
    static HttpServer server;
    static State state;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("[backend] listening on " + BASE + "/");
    }

    /** Starts the stand-in in this JVM on daemon threads, unless something already answers on the port. */
    public static synchronized void ensureRunning() {
        if (server != null || answers()) return;
        Thread starter = new Thread(() -> {
            try {
                start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }, "backend-start");
        starter.setDaemon(true); // the server's dispatcher thread inherits this
        starter.start();
        while (starter.isAlive()) {
            try {
                starter.join();
            } catch (InterruptedException ignored) {
                // wait on
            }
        }
    }

    /** Reloads the seed: in place when the stand-in runs here, through GET /stub/reset when it runs elsewhere. */
    public static synchronized void reset() {
        if (server == null && answers()) {
            try (InputStream in = URI.create(BASE + "/stub/reset").toURL().openStream()) {
                in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            synchronized (LOCK) {
                state = new State();
            }
        }
    }

    static void start() throws IOException {
        state = new State();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    static boolean answers() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/worker/") && method.equals("POST")) {
                JsonElement el = body.isBlank() ? null : JsonParser.parseString(body);
                JsonObject json = el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
                Map<String, Object> reply;
                synchronized (LOCK) {
                    state.lastHeaders.clear();
                    ex.getRequestHeaders().forEach((k, v) -> state.lastHeaders.put(k.toLowerCase(Locale.ROOT), v.get(0)));
                    reply = state.api(path.substring(8), ex.getRequestHeaders().getFirst("Authorization"), json);
                }
                System.out.println("[backend] POST " + path + " -> " + reply.get("code")
                        + (reply.get("code").equals(600) ? "" : " " + reply.get("msg")));
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply));
            } else {
                synchronized (LOCK) {
                    state.web(ex, method, path, query(ex));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e));
            } catch (IOException ignored) { // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title><style>"
                + "body{font-family:sans-serif;margin:16px;line-height:1.6}button{width:100%;padding:12px;font-size:16px}"
                + "</style></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] png(String name) throws IOException {
        boolean pop = name.endsWith("-pop");
        BufferedImage img = new BufferedImage(pop ? 300 : 375, pop ? 400 : 150, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString().trim();
    }

    static long num(JsonObject o, String key, long def) {
        try {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : o.get(key).getAsLong();
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static String m(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); } // amounts
    static String h(BigDecimal v) { return v.stripTrailingZeros().toPlainString(); } // hours, days

    static BigDecimal max0(BigDecimal v) { return v.max(ZERO); }
    static String ts(LocalDateTime t) { return t.format(TS); }

    static long millis(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }
    static String tail(String account) { return account.substring(Math.max(0, account.length() - 4)); }

    static Fail fail(int code, String msg) { return new Fail(code, msg); }

    /** A business error: answered as {code,msg} with HTTP 200. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A page answer: sent as "page" instead of "data". */
    static class Page {
        int pageNo, pageSize, totalPage;
        long totalResults;
        List<Object> datas;

        Page(JsonObject body, List<?> all) {
            JsonObject p = obj(body, "params");
            pageNo = (int) Math.max(1, num(p, "pageNo", 1));
            pageSize = (int) num(p, "pageSize", 10);
            if (pageSize <= 0) pageSize = 10;
            totalResults = all.size();
            totalPage = (all.size() + pageSize - 1) / pageSize;
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            datas = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }
    }

    // ---------------------------------------------------------------- seed and state types

    static class Ent {
        String code, name, type, depositQuota, minAmt, serviceFee, originalServiceFee, serviceFeeTomorrow,
                originalServiceFeeTomorrow;
        boolean withdrewNow, lastMonthWithdrawable;
        int payDay = 10;
    }

    static class Hours { BigDecimal normal = ZERO, overtime = ZERO, weekend = ZERO, night = ZERO; }

    static class Bonus { String activityNo; int countInvitee; BigDecimal amtBonus = ZERO, amtBalance = ZERO; }

    static class Emp {
        long id;
        Long inviter;
        String enterprise, name, idNo, phone, bankName, bankAccount, branchName, department, position, jobNumber,
                agreeAgreement = "0", signed = "0";
        int joinedDaysAgo;
        Hours[] week = new Hours[7];
        Map<String, BigDecimal> rates = new HashMap<>(), monthly = new HashMap<>();
        Bonus bonus;
        BigDecimal pendingBonus = ZERO; // bonus offered after a withdrawal, taken or given up by the app
        transient LocalDate joined;

        String ddpcode() { return String.format("DDP%08d", id); }
        String account() { return String.format("EA%06d", id); }

        BigDecimal rate(String k) { return rates.getOrDefault(k, ZERO); }
        BigDecimal monthly(String k) { return monthly.getOrDefault(k, ZERO); }
    }

    /** A login (phone) and the roster entries it is linked to; using = the account in use. */
    static class User { String phone, validated; List<Long> links = new ArrayList<>(); Long using; int validatedDaysAgo; }

    static class Act {
        String activityNo, activityName, actUrl, actImg, popImg, actRemark, invitationUrl;
        boolean isPop;
        BigDecimal inviterBonus = ZERO, inviteeBonus = ZERO;
    }

    static class SeedOrder { long employee; int daysAgo, hour = 10; BigDecimal money = ZERO; String orderType = "0", failed; }

    static class SeedMsg { long employee; int daysAgo; String type, title, content; }

    static class Seed {
        List<String> holidays = new ArrayList<>();
        List<Ent> enterprises = new ArrayList<>();
        List<Emp> employees = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Act> activities = new ArrayList<>();
        List<SeedOrder> orders = new ArrayList<>();
        List<SeedMsg> messages = new ArrayList<>();
    }

    /** type 0 immediate, 1 next day, 2 monthly wage payout; source 1 = drawn from last month's wage. */
    record Order(long id, long emp, String type, String source, YearMonth month, BigDecimal money, BigDecimal fee,
                 LocalDateTime start, LocalDateTime end, String failed) {
        String condition() { return failed != null ? "2" : LocalDateTime.now().isBefore(end) ? "0" : "1"; }
        boolean counts() { return failed == null && !type.equals("2"); }
    }

    /** emp 0: a message to everyone. */
    record Msg(long id, long emp, String type, String title, String content, String url, LocalDateTime time) { }

    record Code(String code, LocalDateTime expires) { }

    /** What an employee can draw as of a day. */
    static class Wallet {
        YearMonth cur, prev;
        BigDecimal earnCur, earnPrev, depCur, depPrev, availCur, availPrev, total;
        boolean prevSettled, prevOpen;
    }

    // ---------------------------------------------------------------- the state and the endpoints

    static class State {
        final Seed seed;
        final Map<String, Ent> ents = new LinkedHashMap<>();
        final Map<Long, Emp> emps = new LinkedHashMap<>();
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> tokens = new HashMap<>();
        final Map<String, Code> codes = new HashMap<>();
        final Map<String, Long> signings = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, String> lastHeaders = new TreeMap<>();
        long nextId = 1000;

        State() {
            seed = readSeed();
            LocalDate today = LocalDate.now();
            seed.enterprises.forEach(e -> ents.put(e.code, e));
            for (Emp e : seed.employees) {
                e.joined = today.minusDays(e.joinedDaysAgo);
                emps.put(e.id, e);
            }
            for (User u : seed.users) {
                u.validated = ts(today.minusDays(u.validatedDaysAgo).atTime(9, 30));
                users.put(u.phone, u);
            }
            for (SeedMsg s : seed.messages) {
                msg(s.employee, s.type, s.title, s.content, null, today.minusDays(s.daysAgo).atTime(9, 0));
            }
            List<SeedOrder> seeded = new ArrayList<>(seed.orders);
            seeded.sort(Comparator.comparingInt((SeedOrder o) -> -o.daysAgo).thenComparingInt(o -> o.hour));
            for (SeedOrder s : seeded) replay(s, today.minusDays(s.daysAgo).atTime(s.hour, 0));
            for (Emp e : emps.values()) { // monthly wage payouts of the months already settled
                for (YearMonth ym = YearMonth.from(e.joined); ym.isBefore(YearMonth.from(today)); ym = ym.plusMonths(1)) {
                    Map<String, Object> st = statement(e, ym);
                    BigDecimal pay = st == null ? ZERO : new BigDecimal((String) st.get("actualWage"));
                    if (pay.signum() <= 0) continue;
                    LocalDateTime at = payDate(ent(e), ym).atTime(10, 0);
                    Order o = order(e, "2", "0", ym, pay, ZERO, at, at.plusHours(1), null);
                    msg(e.id, "2", ym.getMonthValue() + "月工资已发放", String.format("%d年%d月工资¥%s已发放至您的%s(尾号%s)。",
                            ym.getYear(), ym.getMonthValue(), m(pay), e.bankName, tail(e.bankAccount)), "" + o.id(), at);
                }
            }
        }

        static Seed readSeed() {
            InputStream res = Backend.class.getResourceAsStream("/seed.json");
            try (Reader r = res != null ? new InputStreamReader(res, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Path.of("stubs/backend/seed.json"))) {
                return GSON.fromJson(r, Seed.class);
            } catch (IOException e) {
                throw new UncheckedIOException("seed.json not found", e);
            }
        }

        Map<String, Object> api(String name, String token, JsonObject b) {
            try {
                Object data = switch (name) {
                    case "captcha" -> captcha(str(b, "phone"));
                    case "login" -> login(str(b, "phone"), str(obj(b, "params"), "captcha"));
                    case "common/userAgreement/get" -> map("url", BASE + "/web/userAgreement.html?env=" + str(b, "env"));
                    case "getEnterpriseList" -> new Page(b, ents.values().stream().map(e -> map("enterpriseCode", e.code,
                            "enterpriseName", e.name, "enterpriseType", e.type)).collect(Collectors.toList()));
                    default -> {
                        String phone = token == null ? null : tokens.get(token);
                        if (phone == null) throw fail(601, "登录已失效,请重新登录");
                        yield user(name, users.get(phone), token, b);
                    }
                };
                return data instanceof Page ? map("code", 600, "msg", "成功", "page", data)
                        : map("code", 600, "msg", "成功", "data", data);
            } catch (Fail f) {
                return map("code", f.code, "msg", f.getMessage());
            }
        }

        /** The endpoints that need a login. */
        Object user(String name, User u, String token, JsonObject b) {
            String entCode = str(b, "enterpriseCode");
            return switch (name) {
                case "getEmployeeInfo" -> profile(u, token);
                case "logout" -> {
                    tokens.remove(token);
                    yield map();
                }
                case "addEmployeeAccount" -> b.has("empCode") || b.has("name")
                        ? identify(u, token, entCode, str(b, "name"), str(b, "empCode")) : enter(u, entCode);
                case "validateEmployeeInfo" -> validate(u, token, str(b, "code"), str(b, "name"));
                case "setUsingAccount" -> {
                    if (!u.links.contains(num(b, "id", -1))) throw fail(603, "该企业账户不存在");
                    u.using = num(b, "id", -1);
                    yield map();
                }
                case "getEmployeeAccountList" -> new Page(b, u.links.stream().map(emps::get)
                        .filter(e -> entCode.isEmpty() || e.enterprise.equals(entCode))
                        .map(e -> accountInfo(u, e)).collect(Collectors.toList()));
                // a message to everyone reaches the users identified by the time it was sent
                case "message/list" -> new Page(b, msgs.stream().filter(x -> x.emp() == 0
                                ? u.validated != null && ts(x.time()).compareTo(u.validated) >= 0 : u.links.contains(x.emp()))
                        .sorted(Comparator.comparing(Msg::time).thenComparingLong(Msg::id).reversed())
                        .map(x -> map("employeeInfoId", x.emp() == 0 ? null : x.emp(), "id", x.id(), "content", x.content(),
                                "type", x.type(), "createTime", ts(x.time()), "url", x.url(), "state", "0",
                                "updateTime", ts(x.time()), "title", x.title()))
                        .collect(Collectors.toList()));
                case "employeeWage/currentWage" -> currentWage(emp(u));
                case "agreeAgreement" -> {
                    emp(u).agreeAgreement = "1";
                    yield map();
                }
                case "agreeToQuit" -> {
                    Emp e = emp(u);
                    if ("2".equals(e.agreeAgreement)) throw fail(605, "停用申请正在处理中，请勿重复提交");
                    e.agreeAgreement = "2";
                    msg(e.id, "0", "停用申请已提交", "您已申请停用代发工资服务，平台将在3个工作日内处理。", null, LocalDateTime.now());
                    yield null;
                }
                case "esign/initiateEsigning" -> {
                    String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                    signings.put(id, emp(u).id);
                    yield map("signingUri", BASE + "/esign/sign/" + id, "signingShortUrl", BASE + "/esign/sign/" + id);
                }
                case "employeeDailyStatistics/list" -> {
                    Emp e = emp(u);
                    YearMonth ym = month(b);
                    List<Object> list = new ArrayList<>(); // newest day first
                    for (LocalDate d = ym.atEndOfMonth(); d.getMonth() == ym.getMonth(); d = d.minusDays(1)) {
                        Map<String, BigDecimal> day = day(e, d);
                        if (day != null) list.add(attendance(e, d, day));
                    }
                    yield list;
                }
                case "employeeMonthWage/detail" -> monthWage(emp(u), month(b));
                case "withdrewOrder/withdrew" -> withdraw(emp(u), b);
                case "withdrewOrder/list" -> {
                    Emp e = emp(u);
                    yield new Page(b, orders.stream().filter(o -> o.emp() == e.id)
                            .sorted(Comparator.comparing(Order::start).thenComparingLong(Order::id).reversed())
                            .map(this::record).collect(Collectors.toList()));
                }
                case "withdrewOrder/detail" -> orders.stream().filter(o -> o.id() == num(b, "id", -1)
                        && u.links.contains(o.emp())).findFirst().map(this::record).orElseThrow(() -> fail(603, "记录不存在"));
                case "activityController/withdrew" ->
                        takeBonus(emp(u), "1".equals(str(b, "originatorType")), "1".equals(str(b, "giveUp")));
                default -> throw fail(404, "接口不存在: " + name);
            };
        }

        Object monthWage(Emp e, YearMonth ym) {
            Map<String, Object> st = statement(e, ym);
            if (st != null) return st;
            LocalDate pay = payDate(ent(e), ym);
            boolean worked = !days(e, ym, LocalDate.now()).isEmpty() || ym.equals(YearMonth.now());
            throw fail(599, worked && LocalDate.now().isBefore(pay)
                    ? String.format("%d年%d月的工资对账单将于%d月%d日生成，请届时查看", ym.getYear(), ym.getMonthValue(),
                    pay.getMonthValue(), pay.getDayOfMonth())
                    : String.format("%d年%d月暂无工资对账单", ym.getYear(), ym.getMonthValue()));
        }

        // ---- login and identity

        Object captcha(String phone) {
            if (!phone.matches("1\\d{10}")) throw fail(602, "手机号格式错误");
            Code c = new Code(String.format("%06d", RANDOM.nextInt(1_000_000)), LocalDateTime.now().plusMinutes(5));
            codes.put(phone, c);
            System.out.println("[backend] SMS to " + phone + ": code " + c.code());
            return map();
        }

        Object login(String phone, String captcha) {
            Code c = codes.get(phone);
            if (c == null || !c.code().equals(captcha) || LocalDateTime.now().isAfter(c.expires())) {
                throw fail(602, "验证码错误或已失效");
            }
            codes.remove(phone);
            User u = users.computeIfAbsent(phone, p -> {
                User n = new User();
                n.phone = p;
                return n;
            });
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, phone);
            return profile(u, token);
        }

        Map<String, Object> profile(User u, String token) {
            Emp cur = u.using == null ? null : emps.get(u.using);
            List<Object> accounts = u.links.stream().map(emps::get)
                    .sorted(Comparator.comparing((Emp e) -> !Objects.equals(e.id, u.using)))
                    .map(e -> map("department", e.department, "position", e.position, "agreeAgreement", e.agreeAgreement,
                            "using", Objects.equals(e.id, u.using), "enterpriseCode", e.enterprise,
                            "enterpriseName", ent(e).name, "enterpriseType", ent(e).type))
                    .collect(Collectors.toList());
            return map("token", token, "available", true, "phone", u.phone,
                    "info", map("name", cur == null ? "" : cur.name, "memo", "", "code", cur == null ? null : cur.idNo,
                            "phone", u.phone, "ddpcode", cur == null ? null : cur.ddpcode(), "validated", u.validated),
                    "employeeEnterpriseAccounts", accounts);
        }

        Object identify(User u, String token, String entCode, String name, String idNo) {
            boolean anyEnt = entCode.isEmpty() || entCode.equals("default"); // none named: find the worker's own
            Ent ent = anyEnt ? null : ents.get(entCode);
            if (!anyEnt && ent == null) throw fail(603, "企业不存在");
            List<Emp> held = emps.values().stream().filter(x -> (anyEnt || x.enterprise.equals(ent.code))
                    && x.idNo.equalsIgnoreCase(idNo)).collect(Collectors.toList());
            if (held.isEmpty()) throw fail(603, "未在" + (anyEnt ? "任何企业" : ent.name) + "找到该身份证号的在职记录");
            Emp e = held.stream().filter(x -> x.name.equals(name)).findFirst()
                    .orElseThrow(() -> fail(603, "姓名与身份证号不匹配，请核对后重试"));
            link(u, e, true);
            return profile(u, token);
        }

        Object validate(User u, String token, String idNo, String name) {
            List<Emp> found = emps.values().stream().filter(x -> x.idNo.equalsIgnoreCase(idNo) && x.name.equals(name))
                    .collect(Collectors.toList());
            if (found.isEmpty()) throw fail(603, "未找到与该姓名和身份证号匹配的在职记录");
            for (Emp e : found) link(u, e, u.using == null);
            return profile(u, token);
        }

        Object enter(User u, String entCode) {
            Emp me = emp(u);
            Emp e = emps.values().stream().filter(x -> x.enterprise.equals(entCode) && x.idNo.equals(me.idNo))
                    .findFirst().orElseThrow(() -> fail(603, "该企业未登记您的在职信息"));
            link(u, e, false);
            return map();
        }

        void link(User u, Emp e, boolean use) {
            Emp cur = u.using == null ? null : emps.get(u.using);
            if (cur != null && !cur.idNo.equalsIgnoreCase(e.idNo)) throw fail(603, "当前账号已认证为其他身份");
            for (User other : users.values()) {
                if (other != u && other.links.contains(e.id)) {
                    throw fail(603, "该身份已被手机号" + other.phone.substring(0, 3) + "****" + other.phone.substring(7) + "认证");
                }
            }
            if (!u.links.contains(e.id)) u.links.add(e.id);
            if (use) u.using = e.id;
            if (u.validated == null) u.validated = ts(LocalDateTime.now());
        }

        Emp emp(User u) {
            if (u.using == null) throw fail(604, "请先完成实名认证");
            return emps.get(u.using);
        }

        Ent ent(Emp e) {
            return ents.get(e.enterprise);
        }

        // ---- attendance, wallet and statements

        /** The wage items of one day, named as the app's Attendance fields, or null when not worked. */
        Map<String, BigDecimal> day(Emp e, LocalDate d) {
            Hours h = e.week[d.getDayOfWeek().getValue() - 1];
            if (h == null || d.isBefore(e.joined) || !d.isBefore(LocalDate.now())) return null;
            BigDecimal normal = h.normal, over = h.overtime, weekend = h.weekend, night = h.night, holiday = ZERO;
            if (over.signum() > 0) { // overtime varies by up to an hour from day to day
                over = over.add(BigDecimal.valueOf(Math.floorMod(Objects.hash(e.id, d.toEpochDay()), 3) - 1));
            }
            if (seed.holidays.contains(d.format(DateTimeFormatter.ofPattern("MM-dd")))) {
                holiday = normal.add(weekend);
                normal = ZERO;
                weekend = ZERO;
            }
            Map<String, BigDecimal> r = new LinkedHashMap<>();
            r.put("workDays", BigDecimal.ONE);
            r.put("normalWorktimes", normal);
            r.put("normalWage", normal.multiply(e.rate("normal")));
            r.put("overtimeWorktimes", over);
            r.put("overtimeWage", over.multiply(e.rate("overtime")));
            r.put("weekendWorktimes", weekend);
            r.put("weekendWage", weekend.multiply(e.rate("weekend")));
            r.put("holidayWorktimes", holiday);
            r.put("holidayWage", holiday.multiply(e.rate("holiday")));
            r.put("nightworkWorktimes", night);
            r.put("nightworkWage", night.multiply(e.rate("night")));
            r.put("nightworkAllowance", night.signum() > 0 ? e.rate("nightAllowance") : ZERO);
            r.put("dinnerMoney", over.signum() > 0 || night.signum() > 0 ? e.rate("dinner") : ZERO);
            r.put("departmentAllowance", e.rate("department"));
            BigDecimal total = ZERO;
            for (Map.Entry<String, BigDecimal> x : r.entrySet()) {
                if (!x.getKey().endsWith("times") && !x.getKey().equals("workDays")) total = total.add(x.getValue());
            }
            r.put("totalWages", total);
            return r;
        }

        Map<String, Object> attendance(Emp e, LocalDate d, Map<String, BigDecimal> day) {
            BigDecimal drawn = orders.stream().filter(o -> o.emp() == e.id && o.counts() && o.start().toLocalDate().equals(d))
                    .map(o -> o.money()).reduce(ZERO, BigDecimal::add);
            Map<String, Object> a = map("id", e.id * 100000 + d.toEpochDay(), "year", d.getYear(),
                    "month", d.getMonthValue(), "day", d.getDayOfMonth());
            day.forEach((k, v) -> a.put(k, k.endsWith("times") || k.equals("workDays") ? h(v) : m(v)));
            a.putAll(map("remark", "", "createTime", ts(d.plusDays(1).atTime(2, 0)), "ddpcode", e.ddpcode(),
                    "totalWithdrew", m(drawn)));
            return a;
        }

        List<Map<String, BigDecimal>> days(Emp e, YearMonth ym, LocalDate before) {
            List<Map<String, BigDecimal>> list = new ArrayList<>();
            for (LocalDate d = ym.atDay(1); d.isBefore(before) && !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
                Map<String, BigDecimal> day = day(e, d);
                if (day != null) list.add(day);
            }
            return list;
        }

        BigDecimal earned(Emp e, YearMonth ym, LocalDate before) {
            return days(e, ym, before).stream().map(d -> d.get("totalWages")).reduce(ZERO, BigDecimal::add);
        }

        BigDecimal withdrawn(Emp e, YearMonth ym) {
            return orders.stream().filter(o -> o.emp() == e.id && o.counts() && o.month().equals(ym))
                    .map(o -> o.money()).reduce(ZERO, BigDecimal::add);
        }

        BigDecimal fees(Emp e, YearMonth ym) {
            return orders.stream().filter(o -> o.emp() == e.id && o.counts() && o.month().equals(ym))
                    .map(o -> o.fee()).reduce(ZERO, BigDecimal::add);
        }

        static LocalDate payDate(Ent ent, YearMonth ym) {
            YearMonth next = ym.plusMonths(1);
            return next.atDay(Math.min(ent.payDay, next.lengthOfMonth()));
        }

        /**
         * This month's daily wages can be drawn beyond a reserve (min(earned, the enterprise's depositQuota)).
         * Last month's rest can be drawn until its payday if the enterprise allows it; on payday the monthly
         * statement pays out what is left.
         */
        Wallet wallet(Emp e, LocalDate asOf) {
            Wallet w = new Wallet();
            BigDecimal quota = new BigDecimal(ent(e).depositQuota);
            w.cur = YearMonth.from(asOf);
            w.prev = w.cur.minusMonths(1);
            w.earnCur = earned(e, w.cur, asOf);
            w.earnPrev = earned(e, w.prev, asOf);
            w.depCur = w.earnCur.min(quota);
            w.prevSettled = !asOf.isBefore(payDate(ent(e), w.prev));
            w.depPrev = w.prevSettled ? ZERO : w.earnPrev.min(quota);
            w.availCur = max0(w.earnCur.subtract(w.depCur).subtract(withdrawn(e, w.cur)));
            w.availPrev = w.prevSettled ? ZERO : max0(w.earnPrev.subtract(w.depPrev).subtract(withdrawn(e, w.prev)));
            w.prevOpen = !w.prevSettled && ent(e).lastMonthWithdrawable;
            w.total = w.availCur.add(w.prevOpen ? w.availPrev : ZERO);
            return w;
        }

        static BigDecimal tax(BigDecimal pay, BigDecimal social) {
            return max0(pay.subtract(social).subtract(new BigDecimal("5000"))).multiply(new BigDecimal("0.03"))
                    .setScale(2, RoundingMode.HALF_UP);
        }

        static BigDecimal social(Emp e) {
            return e.monthly("medicalInsurance").add(e.monthly("pensionInsurance")).add(e.monthly("noworkInsurance"))
                    .add(e.monthly("houseFund"));
        }

        /** The monthly wage statement, or null before the month's payday or when nothing was worked. */
        Map<String, Object> statement(Emp e, YearMonth ym) {
            if (LocalDate.now().isBefore(payDate(ent(e), ym))) return null;
            List<Map<String, BigDecimal>> days = days(e, ym, ym.plusMonths(1).atDay(1));
            if (days.isEmpty()) return null;
            Map<String, BigDecimal> sum = new LinkedHashMap<>();
            days.forEach(d -> d.forEach((k, v) -> sum.merge(k, v, BigDecimal::add)));
            boolean summer = ym.getMonthValue() >= 6 && ym.getMonthValue() <= 9;
            BigDecimal heat = summer ? e.monthly("hightemperatureAllowance") : ZERO;
            BigDecimal should = sum.get("totalWages").add(e.monthly("worktypeAllowance")).add(heat).add(e.monthly("bonus"));
            BigDecimal tax = tax(should, social(e)), deducted = tax;
            for (String k : DEDUCTIONS) deducted = deducted.add(e.monthly(k));
            BigDecimal paid = withdrawn(e, ym), rest = should.subtract(deducted).subtract(paid);
            Map<String, Object> st = map("id", (int) (e.id * 10000 + ym.getYear() % 100 * 100 + ym.getMonthValue()),
                    "year", ym.getYear(), "month", ym.getMonthValue(), "workDays", h(sum.get("workDays")),
                    "position", e.position, "enteraccountId", e.account(), "lateTimes", e.monthly("lateDeduction").signum() > 0 ? 1 : 0);
            for (String k : List.of("normalWage", "normalWorktimes", "overtimeWorktimes", "overtimeWage", "weekendWorktimes",
                    "weekendWage", "holidayWorktimes", "holidayWage", "nightworkWorktimes", "nightworkAllowance",
                    "departmentAllowance", "dinnerMoney")) {
                st.put(k, k.endsWith("times") ? h(sum.get(k)) : m(sum.get(k)));
            }
            for (String k : DEDUCTIONS) st.put(k, m(e.monthly(k)));
            st.putAll(map("otherWage", m(sum.get("nightworkWage")), "worktypeAllowance", m(e.monthly("worktypeAllowance")),
                    "hightemperatureAllowance", m(heat), "bonus", m(e.monthly("bonus")), "shouldpayWage", m(should),
                    "personalTax", m(tax), "monthSalary", m(should),
                    "monthDeposit", m(sum.get("totalWages").min(new BigDecimal(ent(e).depositQuota))),
                    "monthPaymenttotal", m(paid), "servicefeeTotal", m(fees(e, ym)), "nextMonthSave", m(max0(rest.negate())),
                    "actualWage", m(max0(rest)), "ddpcode", e.ddpcode(), "department", e.department,
                    "jobNumber", e.jobNumber, "isQuit", "0", "finalTransfer", m(max0(rest))));
            return st;
        }

        YearMonth month(JsonObject b) {
            long y = num(b, "year", 0), mo = num(b, "month", 0);
            if (y < 2000 || y > 2100 || mo < 1 || mo > 12) throw fail(606, "年月参数错误");
            return YearMonth.of((int) y, (int) mo);
        }

        Object currentWage(Emp e) {
            Ent ent = ent(e);
            LocalDate today = LocalDate.now();
            Wallet w = wallet(e, today);
            Map<String, BigDecimal> yesterday = day(e, today.minusDays(1));
            BigDecimal paid = withdrawn(e, w.cur), deducted = tax(w.earnCur, social(e));
            for (String k : DEDUCTIONS) deducted = deducted.add(e.monthly(k));
            List<Object> acts = seed.activities.stream().map(a -> map("activityNo", a.activityNo, "activityName",
                    a.activityName, "actUrl", BASE + a.actUrl, "actImg", BASE + a.actImg, "popImg", BASE + a.popImg,
                    "isPop", a.isPop)).collect(Collectors.toList());
            Map<String, Object> q = map("id", (int) e.id, "year", w.cur.getYear(), "month", w.cur.getMonthValue());
            for (String k : DEDUCTIONS) q.put(k, m(e.monthly(k)));
            q.putAll(map("personalTax", m(tax(w.earnCur, social(e))), "monthSalary", m(w.earnCur),
                    "monthDeposit", m(w.depCur), "monthPaymenttotal", m(paid), "servicefeeTotal", m(fees(e, w.cur)),
                    "finalTransfer", m(max0(w.earnCur.subtract(deducted).subtract(paid))), "canWithdraw", m(w.total),
                    "deposit", m(new BigDecimal(ent.depositQuota)), "minAmt", ent.minAmt, "serviceFee", ent.serviceFee,
                    "serviceFeeTomorrow", ent.serviceFeeTomorrow, "originalServiceFee", ent.originalServiceFee,
                    "originalServiceFeeTomorrow", ent.originalServiceFeeTomorrow, "lastMonthCanWithdraw", m(w.availPrev),
                    "shouldpayWage", m(w.earnCur), "agreeAgreement", e.agreeAgreement, "actInviterBonus", inviterBonus(e),
                    "extractable", w.prevSettled || w.prevOpen ? "1" : "0", "lastMonthDeposit", m(w.depPrev),
                    "totalCanWithdraw", m(w.total), "totalDeposit", m(w.depCur.add(w.depPrev)),
                    "yesterdayIncome", m(yesterday == null ? ZERO : yesterday.get("totalWages")), "actList", acts,
                    "signed", e.signed, "firstWithdrew", first(e) ? "1" : "0", "withdrewNow", ent.withdrewNow,
                    "ddpcode", e.ddpcode(), "enteraccountId", e.account(), "updateTime", today + " 02:00",
                    "bankName", e.bankName, "bankAccount", e.bankAccount, "branchName", e.branchName));
            return q;
        }

        Map<String, Object> accountInfo(User u, Emp e) {
            List<Order> mine = orders.stream().filter(o -> o.emp() == e.id).collect(Collectors.toList());
            BigDecimal frozen = ZERO, fees = ZERO, drawn = ZERO, salary = ZERO;
            for (Order o : mine) {
                if (o.type().equals("2")) salary = salary.add(o.money());
                if (!o.counts()) continue;
                drawn = drawn.add(o.money());
                fees = fees.add(o.fee());
                if (o.condition().equals("0")) frozen = frozen.add(o.money());
            }
            return map("id", e.id, "enterpriseCode", e.enterprise, "enterpriseName", ent(e).name,
                    "bankAccount", e.bankAccount, "branchName", e.branchName, "bankName", e.bankName, "remark", "",
                    "ddpcode", e.ddpcode(), "available", m(wallet(e, LocalDate.now()).total), "frozen", m(frozen),
                    "salaryTotal", m(salary), "serviceFeeTotal", m(fees), "totalPaymentMoney", m(drawn),
                    "using", Objects.equals(u.using, e.id));
        }

        // ---- withdrawals, records, bonuses, messages

        boolean first(Emp e) {
            return orders.stream().noneMatch(o -> o.emp() == e.id && o.counts());
        }

        BigDecimal fee(Emp e, String type) {
            return first(e) ? ZERO : new BigDecimal(type.equals("0") ? ent(e).serviceFee : ent(e).serviceFeeTomorrow);
        }

        Object withdraw(Emp e, JsonObject b) {
            Ent ent = ent(e);
            if ("2".equals(e.agreeAgreement)) throw fail(605, "停用代发工资服务申请处理中，暂不可领取");
            if (!"1".equals(e.agreeAgreement)) throw fail(605, "请先同意服务协议");
            if (!"1".equals(e.signed)) throw fail(605, "请先签署电子合同");
            BigDecimal amount;
            try {
                amount = new BigDecimal(str(b, "withdrewMoney"));
            } catch (NumberFormatException ex) {
                throw fail(606, "金额格式错误");
            }
            String type = str(b, "orderType");
            if (amount.signum() <= 0 || amount.scale() > 2) throw fail(606, "金额格式错误");
            if (!type.equals("0") && !type.equals("1")) throw fail(606, "领取方式错误");
            if (type.equals("0") && !ent.withdrewNow) throw fail(606, "当前企业暂不支持立即领取");
            BigDecimal min = new BigDecimal(ent.minAmt), fee = fee(e, type), total = wallet(e, LocalDate.now()).total;
            if (amount.compareTo(min) < 0) throw fail(606, "最低需要提取" + ent.minAmt + "元");
            if (amount.compareTo(total) > 0) throw fail(606, "超出最多可领取金额(" + m(total) + "元)");
            if (amount.compareTo(fee) <= 0) throw fail(606, "领取金额需大于手续费" + m(fee) + "元");
            if (!"Y".equals(str(b, "isTwoStep")) && amount.multiply(BigDecimal.valueOf(2)).compareTo(total) > 0) {
                throw fail(900, String.format("本次领取%s元，超过当前可领取金额%s元的一半，确认继续领取吗？", m(amount), m(total)));
            }
            List<Order> made = place(e, amount, type, LocalDateTime.now());
            BigDecimal last = ZERO, cur = ZERO;
            for (Order o : made) {
                if (o.source().equals("1")) last = last.add(o.money().subtract(o.fee()));
                else cur = cur.add(o.money().subtract(o.fee()));
            }
            return map("bonus", m(e.pendingBonus), "lastMonthAMT", m(last), "thisMonthAMT", m(cur),
                    "bankAccount", tail(e.bankAccount), "bankName", e.bankName);
        }

        /** Draws last month's open rest first, then this month's; the fee goes on the larger part. */
        List<Order> place(Emp e, BigDecimal amount, String type, LocalDateTime at) {
            Wallet w = wallet(e, at.toLocalDate());
            boolean first = first(e);
            BigDecimal fee = fee(e, type), fromPrev = w.prevOpen ? amount.min(w.availPrev) : ZERO;
            BigDecimal fromCur = amount.subtract(fromPrev);
            LocalDateTime end = type.equals("0") ? at.plusMinutes(1) : at.toLocalDate().plusDays(1).atTime(10, 0);
            List<Order> made = new ArrayList<>();
            if (fromCur.signum() > 0) {
                made.add(order(e, type, "0", w.cur, fromCur, fromCur.compareTo(fromPrev) >= 0 ? fee : ZERO, at, end, null));
            }
            if (fromPrev.signum() > 0) {
                made.add(order(e, type, "1", w.prev, fromPrev, fromCur.compareTo(fromPrev) >= 0 ? ZERO : fee, at, end, null));
            }
            for (Order o : made) {
                msg(e.id, "2", "领工资申请已受理", String.format("您申请领取%s%s元，手续费%s元，预计%s到账%s元至%s(尾号%s)。",
                        o.source().equals("1") ? "上月工资" : "本月工资", m(o.money()), m(o.fee()),
                        type.equals("0") ? "2小时内" : "次日", m(o.money().subtract(o.fee())), e.bankName, tail(e.bankAccount)),
                        "" + o.id(), at);
            }
            if (first && e.inviter != null) award(e, at);
            return made;
        }

        void replay(SeedOrder s, LocalDateTime at) {
            Emp e = emps.get(s.employee);
            if (s.failed != null) {
                Order o = order(e, s.orderType, "0", YearMonth.from(at), s.money, fee(e, s.orderType), at,
                        at.plusMinutes(1), s.failed);
                msg(e.id, "2", "领工资失败", String.format("您领取的%s元未能到账：%s", m(s.money), s.failed), "" + o.id(), at);
                return;
            }
            BigDecimal amount = s.money.min(wallet(e, at.toLocalDate()).total);
            if (amount.compareTo(new BigDecimal(ent(e).minAmt)) >= 0) place(e, amount, s.orderType, at);
        }

        Order order(Emp e, String type, String source, YearMonth ym, BigDecimal money, BigDecimal fee,
                    LocalDateTime start, LocalDateTime end, String failed) {
            Order o = new Order(nextId++, e.id, type, source, ym, money, fee, start, end, failed);
            orders.add(o);
            return o;
        }

        Map<String, Object> record(Order o) {
            Emp e = emps.get(o.emp());
            String cond = o.condition();
            return map("id", o.id(), "enterpriseCode", e.enterprise, "enteraccountId", e.account(), "ddpcode", e.ddpcode(),
                    "orderType", o.type(), "endTime", cond.equals("0") ? null : ts(o.end()),
                    "endTimeMilli", cond.equals("0") ? 0L : millis(o.end()), "startTime", ts(o.start()),
                    "startTimeMilli", millis(o.start()), "moneySource", o.source(), "withdrewMoney", m(o.money()),
                    "bankMessage", cond.equals("0") ? "银行处理中" : cond.equals("1") ? "交易成功" : "交易失败",
                    "reason", o.failed(), "isNormal", o.failed() == null ? "0" : "1", "orderConditon", cond,
                    "orderCode", "W" + o.start().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id(),
                    "arrivalMoney", m(o.money().subtract(o.fee())), "bankName", e.bankName, "bankAccount", e.bankAccount,
                    "serviceFee", m(o.fee()), "remark", o.type().equals("2")
                            ? o.month().getYear() + "年" + o.month().getMonthValue() + "月工资"
                            : o.source().equals("1") ? "上月工资" : "本月工资");
        }

        Act inviteAct(String no) {
            return seed.activities.stream().filter(a -> a.invitationUrl != null && (no == null || a.activityNo.equals(no)))
                    .findFirst().orElse(null);
        }

        /** An invitee's first withdrawal: the invitee is offered a bonus, the inviter's bonus grows. */
        void award(Emp e, LocalDateTime at) {
            Emp inviter = emps.get(e.inviter);
            Act a = inviteAct(inviter == null || inviter.bonus == null ? null : inviter.bonus.activityNo);
            if (inviter == null || a == null) return;
            e.pendingBonus = e.pendingBonus.add(a.inviteeBonus);
            if (inviter.bonus == null) {
                inviter.bonus = new Bonus();
                inviter.bonus.activityNo = a.activityNo;
            }
            inviter.bonus.countInvitee++;
            inviter.bonus.amtBonus = inviter.bonus.amtBonus.add(a.inviterBonus);
            inviter.bonus.amtBalance = inviter.bonus.amtBalance.add(a.inviterBonus);
            msg(inviter.id, "1", "邀请奖励到账", String.format("工友%s*完成首次领工资，奖励%s元已计入您的奖励余额。",
                    e.name.charAt(0), m(a.inviterBonus)), null, at);
        }

        Object inviterBonus(Emp e) {
            Act a = e.bonus == null ? null : inviteAct(e.bonus.activityNo);
            if (a == null) return null;
            return map("activityNo", a.activityNo, "activityName", a.activityName, "invitationCode",
                    String.format("YQ%06d", e.id), "actInvitationUrl", BASE + a.invitationUrl,
                    "countInvitee", String.valueOf(e.bonus.countInvitee), "amtBonus", m(e.bonus.amtBonus),
                    "amtBalance", m(e.bonus.amtBalance), "actRemark", a.actRemark);
        }

        /** originatorType 1: the inviter's bonus balance; 2: the bonus offered after a withdrawal. */
        Object takeBonus(Emp e, boolean inviter, boolean giveUp) {
            BigDecimal amount = inviter ? (e.bonus == null ? ZERO : e.bonus.amtBalance) : e.pendingBonus;
            if (amount.signum() <= 0) throw fail(607, "暂无可领取的奖励");
            if (inviter) e.bonus.amtBalance = ZERO;
            else e.pendingBonus = ZERO;
            msg(e.id, "1", giveUp ? "已放弃活动奖励" : "活动奖励已发放", giveUp ? "您已放弃活动奖励" + m(amount) + "元。"
                    : String.format("活动奖励%s元已发放至您的%s(尾号%s)。", m(amount), e.bankName, tail(e.bankAccount)),
                    null, LocalDateTime.now());
            return map();
        }

        void msg(long emp, String type, String title, String content, String url, LocalDateTime at) {
            msgs.add(new Msg(nextId++, emp, type, title, content, url, at));
        }

        // ---- pages and helper paths

        void web(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
            String type = "text/html;charset=UTF-8";
            if (path.equals("/stub/sms")) {
                String phone = q.getOrDefault("phone", "");
                Code c = codes.get(phone);
                send(ex, c == null ? 404 : 200, "application/json;charset=UTF-8",
                        GSON.toJson(map("phone", phone, "code", c == null ? "" : c.code())));
            } else if (path.equals("/stub/headers")) {
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(lastHeaders));
            } else if (path.equals("/stub/reset")) {
                state = new State();
                send(ex, 200, "application/json;charset=UTF-8", "{\"reset\":true}");
            } else if (path.startsWith("/esign/sign/") && signings.containsKey(path.substring(12))) {
                Emp e = emps.get(signings.get(path.substring(12)));
                if (method.equals("POST")) {
                    e.signed = "1";
                    msg(e.id, "0", "电子合同签署成功", "您与" + ent(e).name + "的服务合同已签署完成。", null, LocalDateTime.now());
                    ex.getResponseHeaders().set("Location", "/esign/result?key=sign&res=success");
                    send(ex, 302, type, new byte[0]);
                } else {
                    send(ex, 200, type, html("服务合同签署", "<p>甲方：" + esc(ent(e).name) + "</p><p>乙方：" + esc(e.name)
                            + "（身份证号 " + esc(e.idNo.substring(0, 4)) + "**********" + esc(e.idNo.substring(14)) + "）</p>"
                            + "<p>乙方委托平台按其在甲方的出勤记录，提前领取已完成工作的工资；领取的金额与手续费在当月工资中结算。</p>"
                            + "<form method=\"post\"><p><label><input type=\"checkbox\" name=\"agree\" value=\"1\" required>"
                            + " 我已阅读并同意以上条款</label></p><button type=\"submit\">确认签署</button></form>"));
                }
            } else if (path.equals("/esign/result")) {
                boolean ok = "success".equals(q.get("res"));
                send(ex, 200, type, html(ok ? "签署完成" : "签署未完成", "<p>key=" + esc(q.get("key")) + "，res="
                        + esc(q.get("res")) + "</p>"));
            } else if (path.equals("/web/userAgreement.html")) {
                send(ex, 200, type, html("用户服务协议与隐私政策", "<p>本协议适用于工资查询与领取服务（环境："
                        + esc(q.getOrDefault("env", "")) + "）。</p><p>一、您授权平台依据用工企业提供的出勤数据为您计算和代发工资。</p>"
                        + "<p>二、平台仅为提供服务收集手机号、姓名、身份证号和工资卡信息，并依法保护。</p>"
                        + "<p>三、您可以随时申请停用代发工资服务。</p>"));
            } else if (path.equals("/web/activity.html") || path.equals("/web/invite.html")) {
                Act a = seed.activities.stream().filter(x -> x.activityNo.equals(q.get("activityNo"))).findFirst().orElse(null);
                if (a == null) {
                    send(ex, 404, type, html("活动不存在", ""));
                    return;
                }
                String phone = tokens.get(q.getOrDefault("token", ""));
                User u = phone == null ? null : users.get(phone);
                Emp e = u == null || u.using == null ? null : emps.get(u.using);
                String extra = path.endsWith("invite.html") ? "<p>邀请码：" + esc(q.get("invitationCode")) + "</p>"
                        : e != null && e.bonus != null && a.activityNo.equals(e.bonus.activityNo)
                        ? "<p>已邀请" + e.bonus.countInvitee + "人，累计奖励" + m(e.bonus.amtBonus) + "元</p>" : "";
                send(ex, 200, type, html(a.activityName, "<img src=\"" + esc(a.actImg) + "\" width=\"100%\"><p>"
                        + esc(a.actRemark) + "</p>" + extra));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else {
                send(ex, 404, type, html("页面不存在", "<p>" + esc(path) + "</p>"));
            }
        }
    }
}
