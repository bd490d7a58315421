/*
 * Stand-in for the app's backend (which cannot be had here): a small HTTP server on a loopback port that
 * answers the form POSTs of HttpApi and the web pages of ConstantUtils from the seed file backend-seed.json
 * and the state it keeps (users, tokens, SMS codes, chosen courses, progress). The SMS code it sends is
 * printed and readable through codeFor(phone). Uses only the JDK and Gson.
 */
package com.fenradex.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    private static final int PAGE_SIZE = 10;
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    static class Area {
        int id;
        String name;
        List<Area> cities;
        List<Area> stations;
    }

    static class Course {
        int tcId;
        String tName;
        String code;
        int length;
        transient Bag bag;
    }

    static class Bag {
        int cId;
        String cName;
        String img;
        List<Course> courses;
    }

    static class Seed {
        String version;
        String versionName;
        String updateMessage;
        List<Area> provinces;
        List<Bag> bags;
        Map<String, String> pages;
    }

    /** A course the user has added: tuId identifies it in my/process. */
    static class Study {
        int tuId;
        Course course;
        int seconds;
    }

    static class User {
        String phone;
        String realName = "";
        String province = "";
        String city = "";
        String district = "";
        String nName = "";
        Integer currentTcId;
        final List<Study> studies = new ArrayList<>();

        Study study(Course c) {
            for (Study s : studies) if (s.course == c) return s;
            return null;
        }
    }

    /** A refusal: answered with status "400" (or "201" for an unknown token) and a message. */
    static class Refusal extends RuntimeException {
        final String status;

        Refusal(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int nextTuId = 1;
    private HttpServer server;

    public BackendServer() {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Bag b : seed.bags) {
            for (Course c : b.courses) {
                c.bag = b;
                courses.put(c.tcId, c);
            }
        }
    }

    public void start() throws IOException {
        start(0);
    }

    /** Listens on the given loopback port (0: a free one); after stop() it serves the same state again. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this phone and not used yet, or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start();
        System.out.println("backend stand-in at " + backend.getBaseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("page/") && seed.pages.containsKey(path.substring(5))) {
                send(ex, 200, "text/html; charset=utf-8", seed.pages.get(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("apk/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if ("POST".equals(ex.getRequestMethod())) {
                Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Map<String, Object> answer = new LinkedHashMap<>();
                try {
                    Object data = call(path, form, ex);
                    answer.put("status", "200");
                    answer.put("message", "成功");
                    if (data != null) answer.put("data", data);
                } catch (Refusal r) {
                    answer.put("status", r.status);
                    answer.put("message", r.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private Object call(String path, Map<String, String> f, HttpExchange ex) {
        if (path.equals("user/getCode")) {
            String phone = f.getOrDefault("username", "");
            if (!MOBILE.matcher(phone).matches()) throw new Refusal("400", "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("code for " + phone + ": " + code);
            return null;
        }
        if (path.equals("user/login")) {
            String phone = f.getOrDefault("username", "");
            String code = codes.get(phone);
            if (code == null || !code.equals(f.get("code"))) throw new Refusal("400", "验证码错误");
            codes.remove(phone);
            User user = users.computeIfAbsent(phone, p -> {
                User u = new User();
                u.phone = p;
                return u;
            });
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
            return map("token", token, "realName", user.realName);
        }
        User user = tokens.get(ex.getRequestHeaders().getFirst("token"));
        if (user == null) user = tokens.get(f.get("token"));
        if (user == null) throw new Refusal("201", "登录已过期，请重新登录");
        final User me = user;
        int page = Math.max(1, number(f.get("page"), 1));
        switch (path) {
            case "user/Checkupdate":
                return map("version", seed.version, "versionName", seed.versionName,
                        "download", getBaseUrl() + "apk/app.apk", "message", seed.updateMessage);
            case "course/all": {
                List<Object> list = new ArrayList<>();
                for (Bag b : seed.bags) {
                    list.add(map("cId", b.cId, "cName", b.cName, "img", getBaseUrl() + b.img, "tinycourseNum", b.courses.size()));
                }
                return list;
            }
            case "course/tinycourselist": {
                Bag bag = null;
                for (Bag b : seed.bags) if (String.valueOf(b.cId).equals(f.get("cId"))) bag = b;
                if (bag == null) throw new Refusal("400", "课程包不存在");
                return courseRows(page(bag.courses, page), me);
            }
            case "course/choose": {
                Course c = course(f.get("tcId"));
                if (me.study(c) != null) throw new Refusal("400", "该课程已添加");
                Study s = new Study();
                s.tuId = nextTuId++;
                s.course = c;
                me.studies.add(s);
                return null;
            }
            case "course/search":
                return courseRows(page(search(new ArrayList<>(courses.values()), f.get("keywords")), page), me);
            case "my/search":
                return courseRows(page(search(myCourses(me), f.get("keywords")), page), me);
            case "my/mytinies": {
                List<Object> list = new ArrayList<>();
                for (Course c : page(myCourses(me), page)) {
                    list.add(map("tcId", c.tcId, "tName", c.tName, "cName", c.bag.cName,
                            "img", getBaseUrl() + c.bag.img, "studyInfo", Collections.singletonList(me.study(c).seconds)));
                }
                return map("courses", list);
            }
            case "my/tinycourse": {
                Course c = course(f.get("tcId"));
                Study s = me.study(c);
                if (s == null) throw new Refusal("400", "请先添加该课程");
                return map("code", c.code, "tuId", s.tuId, "tName", c.tName, "cName", c.bag.cName, "length", duration(c.length));
            }
            case "my/process": {
                for (Study s : me.studies) {
                    if (String.valueOf(s.tuId).equals(f.get("tuId"))) {
                        try {
                            double seconds = Double.parseDouble(f.getOrDefault("viewLenth", ""));
                            s.seconds = (int) Math.max(0, Math.min(seconds, s.course.length));
                        } catch (NumberFormatException e) {
                            throw new Refusal("400", "观看时长格式不正确");
                        }
                        return null;
                    }
                }
                throw new Refusal("400", "未找到该学习记录");
            }
            case "videoCheck/set":
                me.currentTcId = course(f.get("tcId")).tcId;
                return null;
            case "my/Myinfo":
                return map("realName", me.realName, "username", me.phone, "province", me.province,
                        "city", me.city, "district", me.district, "nName", me.nName);
            case "area/province":
                return areas(seed.provinces);
            case "area/city":
                return map("city", areas(area(seed.provinces, f.get("id"), "省份不存在").cities));
            case "area/station": {
                List<Area> cities = new ArrayList<>();
                for (Area p : seed.provinces) cities.addAll(p.cities);
                return map("station", areas(area(cities, f.get("id"), "城市不存在").stations));
            }
            case "userInfo/add": {
                String[] values = {f.get("realname"), f.get("province"), f.get("city"), f.get("district"), f.get("nName")};
                for (String v : values) {
                    if (v == null || v.trim().isEmpty() || "null".equals(v)) throw new Refusal("400", "请填写完整的个人信息");
                }
                Area province = null;
                for (Area p : seed.provinces) if (String.valueOf(p.id).equals(values[1])) province = p;
                me.realName = values[0].trim();
                me.province = province != null ? province.name : values[1];
                me.city = values[2].substring(values[2].indexOf('|') + 1);
                me.district = values[3];
                me.nName = values[4].trim();
                return null;
            }
            default:
                throw new Refusal("404", "接口不存在");
        }
    }

    private Course course(String tcId) {
        Course c = courses.get(number(tcId, -1));
        if (c == null) throw new Refusal("400", "课程不存在");
        return c;
    }

    private List<Course> myCourses(User me) {
        List<Course> list = new ArrayList<>();
        for (Study s : me.studies) list.add(s.course);
        return list;
    }

    private static List<Course> search(List<Course> list, String keywords) {
        String k = keywords == null ? "" : keywords.trim();
        Predicate<Course> miss = c -> !c.tName.contains(k) && !c.bag.cName.contains(k);
        list.removeIf(miss);
        return list;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PAGE_SIZE;
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private List<Object> courseRows(List<Course> list, User me) {
        List<Object> rows = new ArrayList<>();
        for (Course c : list) {
            rows.add(map("tcId", c.tcId, "tName", c.tName, "cName", c.bag.cName, "img", getBaseUrl() + c.bag.img,
                    "length", duration(c.length), "isChosen", me.study(c) != null ? 1 : 2));
        }
        return rows;
    }

    private static Area area(List<Area> list, String id, String missing) {
        for (Area a : list) if (String.valueOf(a.id).equals(id)) return a;
        throw new Refusal("400", missing);
    }

    private static List<Object> areas(List<Area> list) {
        List<Object> rows = new ArrayList<>();
        for (Area a : list) rows.add(map("id", a.id, "name", a.name));
        return rows;
    }

    private static String duration(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            f.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    /** The download named by user/Checkupdate: a few KB of bytes standing for the new version's package. */
    private byte[] apk() {
        byte[] line = ("stand-in package of version " + seed.versionName + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[8 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = line[i % line.length];
        return bytes;
    }

    /** A course picture: one solid colour per name, so the bags tell apart. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(name.hashCode(), 7) / 7f, 0.45f, 0.85f);
        int[] pixels = new int[160 * 100];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 160, 100, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
