/*
 * Serves the app's web requests from one HTTP server on the loopback address and answers each from
 * the request and the data the run has set. It records request lines, feedback forms and WeChat
 * tickets so the test can check them. A request that no branch of handle matches, or one whose
 * data has not been set yet, gets 404 with no body.
 */
package com.ixrinex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's web services (update and feedback server, dial server, Alipay info file,
 * the app's weather server, OpenWeather, WeChat's device QR code). One HTTP server on the loopback
 * address and a free port; settings() gives the addresses to put in the app settings
 * (App.mAppConfigMap, read from assets/appConfig.properties). Answers are computed from the request
 * and from the data the run hands in (dials, update packages, Alipay names, forecast) or, for
 * WeChat, from the token and product id in appConfig.properties; any other request gets 404.
 */
public class WebServerStandIn implements Closeable {

    /** One forecast day as the run hands it; dates are counted from today. */
    public static class Day {
        final int weatherId;
        final double temp, low, high;

        public Day(int weatherId, double temp, double low, double high) {
            this.weatherId = weatherId;
            this.temp = temp;
            this.low = low;
            this.high = high;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, List<byte[][]>> dials = new ConcurrentHashMap<>();
    private final Map<String, Object[]> updates = new ConcurrentHashMap<>();
    private final Map<String, String> weatherCache = new ConcurrentHashMap<>();
    /** Every feedback form received, as name to value. */
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Every request line received, "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Every WeChat device QR ticket answered, in order. */
    public final List<String> weChatTickets = new CopyOnWriteArrayList<>();
    /** The WeChat access token and product id the app settings hold (assets/appConfig.properties). */
    private final Properties appConfig = new Properties();
    private volatile String[] alipay;
    private volatile String weatherSource = "OpenWeather";
    private volatile List<Day> forecast;
    private volatile int cityId;

    private WebServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try (InputStream in = WebServerStandIn.class.getClassLoader().getResourceAsStream("assets/appConfig.properties")) {
            appConfig.load(in);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static WebServerStandIn start() throws IOException {
        return new WebServerStandIn();
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The app settings that point every web service here. */
    public Map<String, String> settings() {
        Map<String, String> map = new HashMap<>();
        for (String key : new String[]{"BASE_SERVICE_URL", "WEATHER_SERVICE_URL", "DIAL_SERVICE_URL", "ALIPAY_INFO_URL"}) {
            map.put(key, url());
        }
        map.put("OPEN_WEATHER_URL", url() + "openweather/");
        map.put("WECHAT_SERVICE_URL", url() + "device/");
        // QWeather is not served (no caller reaches it): its requests get 404 here, not the internet
        map.put("HE_GEO_URL", url() + "qweather/geo/");
        map.put("HE_WEATHER_URL", url() + "qweather/");
        return map;
    }

    public void addDial(String type, byte[] preview, byte[] bin) {
        dials.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(new byte[][]{preview, bin});
    }

    /** The package offered for type "OTA" or "UI" to a watch on another version. */
    public void setUpdate(String type, String version, byte[] file) {
        updates.put(type, new Object[]{version, file});
    }

    public void setAlipay(String companyName, String productName) {
        alipay = new String[]{companyName, productName};
    }

    /** Forecast from today on; source "QWeather" or "OpenWeather" tells which weather codes it uses. */
    public void setForecast(String source, List<Day> days, int cityId) {
        weatherSource = source;
        forecast = days;
        this.cityId = cityId;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        requests.add(method + " " + ex.getRequestURI());
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        if ("POST".equals(method) && String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            q.putAll(params(new String(body, StandardCharsets.UTF_8)));
        }
        Object answer = null;
        byte[] file = null;
        String[] p = path.substring(1).split("/");
        if (path.equals("/dial/list") && q.containsKey("type")) {
            answer = dialList(q.get("type"));
        } else if (p.length == 4 && p[0].equals("dial") && dials.containsKey(p[1]) && p[2].matches("\\d{1,4}")) {
            file = dialFile(dials.get(p[1]), p[2], p[3]);
        } else if (p.length == 2 && p[0].equals("update") && "POST".equals(method) && (p[1].equals("prod") || p[1].equals("dev"))) {
            answer = updateInfo(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
        } else if (p.length == 3 && p[0].equals("update") && p[1].equals("file") && updates.containsKey(p[2].replace(".bin", ""))) {
            file = (byte[]) updates.get(p[2].replace(".bin", ""))[1];
        } else if (path.equals("/alipay.json") && alipay != null) {
            answer = map("supportAlipay", map("companyName", alipay[0], "productName", alipay[1]));
        } else if (path.equals("/feedback") && "POST".equals(method)) {
            feedback.add(q);
            boolean ok = !isEmpty(q.get("phoneType")) && !isEmpty(q.get("content"));
            answer = map("result", ok ? "0" : "1");
        } else if (path.equals("/weather/all") && forecast != null && q.containsKey("lat") && q.containsKey("lon")) {
            answer = serverWeather();
        } else if (path.equals("/weather/get") && q.containsKey("cityId")) {
            String arg = weatherCache.get(q.get("cityId"));
            answer = arg == null ? map("code", 1, "data", "") : map("code", 0, "data", gson.toJson(map("arg", arg)));
        } else if (path.equals("/weather/update") && q.containsKey("cityId") && q.containsKey("arg")) {
            weatherCache.put(q.get("cityId"), q.get("arg"));
            answer = map("code", 0);
        } else if (path.equals("/openweather/2.5/weather") && forecast != null && q.containsKey("lat") && q.containsKey("lon")) {
            // OpenWeather's current-weather call also returns coordinates, conditions and
            // temperatures, and it rejects a wrong API key with 401. This answer carries only cod
            // and the city id the run set, and it accepts any appid that is not empty.
            answer = isEmpty(q.get("appid")) ? map("cod", 401) : map("cod", 200, "id", cityId);
        } else if (path.equals("/openweather/2.5/forecast") && forecast != null && String.valueOf(cityId).equals(q.get("id"))) {
            answer = isEmpty(q.get("appid")) ? map("cod", "401") : openWeatherForecast();
        } else if (path.equals("/device/getqrcode") && "GET".equals(method)) {
            answer = weChatQrCode(q.get("access_token"), q.get("product_id"));
        }
        if (answer != null) {
            file = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
        }
        ex.close();
    }

    private Object dialList(String type) {
        List<String> img = new ArrayList<>();
        List<String> bin = new ArrayList<>();
        List<byte[][]> list = dials.getOrDefault(type, new ArrayList<>());
        for (int i = 0; i < list.size(); i++) {
            img.add(url() + "dial/" + type + "/" + i + "/preview.png");
            bin.add(url() + "dial/" + type + "/" + i + "/dial.bin");
        }
        return map("code", "0", "img", img, "bin", bin);
    }

    private byte[] dialFile(List<byte[][]> list, String index, String name) {
        int i = Integer.parseInt(index);
        if (i >= list.size()) return null;
        return name.equals("preview.png") ? list.get(i)[0] : name.equals("dial.bin") ? list.get(i)[1] : null;
    }

    /** Codes as UpdatePresenter reads them: CD000001 new package, CD001008 up to date, CD000003 none, CD001003 bad request. */
    private Object updateInfo(JsonObject req) {
        if (req == null || !req.has("model") || !req.has("type") || !req.has("version")) {
            return map("code", "CD001003");
        }
        String type = req.get("type").getAsString();
        Object[] update = updates.get(type);
        if (update == null) {
            return map("code", "CD000003");
        }
        if (update[0].equals(req.get("version").getAsString())) {
            return map("code", "CD001008");
        }
        return map("code", "CD000001", "body",
                map("download_address", url() + "update/file/" + type + ".bin", "upgrade_version", update[0]));
    }

    /** WeChat's getqrcode: errcode 40001 for a token other than the settings', 1 for another product id, else a new device. */
    private Object weChatQrCode(String token, String productId) {
        if (!appConfig.getProperty("WECHAT_ACCESS_TOKEN").equals(token)) {
            return map("base_resp", map("errcode", 40001, "errmsg", "invalid credential"));
        }
        if (!appConfig.getProperty("WECHAT_PRODUCT_ID").equals(productId)) {
            return map("base_resp", map("errcode", 1, "errmsg", "unknown product_id"));
        }
        int n = weChatTickets.size() + 1;   // requests are handled one at a time
        String ticket = "http://we.qq.example/d/" + productId + "-" + n;
        weChatTickets.add(ticket);
        return map("base_resp", map("errcode", 0, "errmsg", "ok"), "deviceid", productId + "_" + n, "qrticket", ticket);
    }

    private Object serverWeather() {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < forecast.size(); i++) {
            Day d = forecast.get(i);
            data.add(map("date", date(i, "yyyy-MM-dd"), "weather_id", d.weatherId, "temp_cur", d.temp,
                    "temp_min", d.low, "temp_max", d.high));
        }
        return map("source", weatherSource, "data", data);
    }

    /** Eight 3-hour slots a day; the low and high of each day fall on its first two slots. */
    private Object openWeatherForecast() {
        // OpenWeather's 5-day forecast returns 40 three-hour slots by default, each with a unix dt
        // field, plus a city block. This answer gives eight slots for each forecast day, however
        // many days the run set. Each slot has only dt_txt, main and one weather id.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < forecast.size(); i++) {
            Day d = forecast.get(i);
            for (int h = 0; h < 24; h += 3) {
                double t = h == 0 ? d.low : h == 3 ? d.high : d.temp;
                // OpenWeather writes dt_txt in UTC. Here the date and hour come from
                // Calendar.getInstance(), which uses the JVM's default time zone, so the two
                // differ wherever that zone is not UTC.
                list.add(map("dt_txt", date(i, "yyyy-MM-dd") + String.format(Locale.US, " %02d:00:00", h),
                        "main", map("temp", t, "temp_min", h == 0 ? d.low : t, "temp_max", h == 3 ? d.high : t),
                        "weather", List.of(map("id", d.weatherId))));
            }
        }
        return map("cod", "200", "list", list);
    }

    private static String date(int daysFromToday, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
