// Stand-in for the bus service the app's data comes from (cities, weather, lines, stations, real-time buses),
// which can't be had here. A small HTTP server on 127.0.0.1 over one data file (bus-data.json beside this file).
// The app's paths and field names are hidden (blank), so every call reaches "/" with blank field names and the
// values alone tell the calls apart:
//   GET: the city list; a form of 1 value (region code): the city and its weather; 2 (city id, keyword): the
//   line directions whose name holds the keyword; 3 (city id, lat, lng): the city's stations, nearest first;
//   7 (city id, line number, line id, line name, reverse, station name, false): that line direction's detail
//   relative to the station; a JSON body {"": [{"": station name}, ...]}: the arrivals now at those stations.
// Form answers come in the envelope {"code":0,"data":...} (a failing call: a non-zero code and "msg").
// Real-time buses are computed from the clock and each line's timetable. Status: 0 at the station,
// 1 arriving (next stop), 2 on the way, 3 not yet started, 4 service over.
// Start: new BusService().start(port) ... stop(). The data file: stubs/busservice/bus-data.json from the working
// directory. The clock: the local time, or -Dbusservice.clock=2026-03-02T08:05 (read at each call).
package busservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BusService {

    public static final String CLOCK_PROPERTY = "busservice.clock";
    public static final String DEFAULT_DATA = "stubs/busservice/bus-data.json";

    private final JSONObject data;
    private final List<Direction> directions = new ArrayList<>();
    private HttpServer server;

    /** One direction of a line: its stations in order and where each lies along the way (metres). */
    private static class Direction {
        JSONObject city;
        JSONObject line;
        String id;
        String otherId;
        List<String> stops = new ArrayList<>();
        double[] along;
        int first;
        int last;
        int headway;
        int perStop;
    }

    public BusService() throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(DEFAULT_DATA)), StandardCharsets.UTF_8),
                Feature.OrderedField);
        for (JSONObject city : cities()) {
            JSONObject stations = city.getJSONObject("stations");
            for (int i = 0; i < city.getJSONArray("lines").size(); i++) {
                JSONObject line = city.getJSONArray("lines").getJSONObject(i);
                List<String> stops = line.getJSONArray("stations").toJavaList(String.class);
                for (int dir = 0; dir < 2; dir++) {
                    Direction d = new Direction();
                    d.city = city;
                    d.line = line;
                    d.id = line.getJSONArray("ids").getString(dir);
                    d.otherId = line.getJSONArray("ids").getString(1 - dir);
                    for (String stop : stops) {
                        if (dir == 0) d.stops.add(stop);
                        else d.stops.add(0, stop);
                    }
                    d.along = new double[d.stops.size()];
                    for (int k = 1; k < d.stops.size(); k++) {
                        JSONArray a = stations.getJSONArray(d.stops.get(k - 1));
                        JSONArray b = stations.getJSONArray(d.stops.get(k));
                        d.along[k] = d.along[k - 1] + metres(a.getDoubleValue(0), a.getDoubleValue(1), b);
                    }
                    d.first = minutes(line.getString("first"));
                    d.last = minutes(line.getString("last"));
                    d.headway = line.getIntValue("headway");
                    d.perStop = line.getIntValue("minutesPerStop");
                    directions.add(d);
                }
            }
        }
    }

    public BusService start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String answer;
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                answer = ok(cityList());
            } else if (body.startsWith("{")) {
                answer = arrivals(JSON.parseObject(body)).toJSONString();
            } else {
                answer = ok(form(formValues(body)));
            }
        } catch (RuntimeException e) {
            JSONObject fail = new JSONObject(true);
            fail.put("code", 1);
            fail.put("msg", String.valueOf(e.getMessage()));
            answer = fail.toJSONString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String ok(Object payload) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", 0);
        envelope.put("data", payload);
        return envelope.toJSONString();
    }

    private static List<String> formValues(String body) {
        List<String> values = new ArrayList<>();
        if (body.isEmpty()) return values;
        for (String pair : body.split("&", -1)) {
            String value = pair.substring(pair.indexOf('=') + 1);
            values.add(URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private Object form(List<String> v) {
        switch (v.size()) {
            case 1: return regionCity(v.get(0));
            case 2: return routes(city(v.get(0)), v.get(1));
            case 3: return stations(city(v.get(0)), Double.parseDouble(v.get(1)), Double.parseDouble(v.get(2)));
            case 7: return detail(v.get(2), v.get(5));
            default: throw new IllegalArgumentException("unknown call: " + v.size() + " values");
        }
    }

    // ---- the data

    private List<JSONObject> cities() {
        return data.getJSONArray("cities").toJavaList(JSONObject.class);
    }

    private JSONObject city(String cityId) {
        for (JSONObject city : cities()) {
            if (city.getString("cityId").equals(cityId)) return city;
        }
        throw new IllegalArgumentException("unknown city " + cityId);
    }

    private static JSONObject cityBean(JSONObject city) {
        JSONObject bean = new JSONObject(true);
        for (String key : new String[]{"cityId", "cityName", "cityPinyin", "regionCode", "lat", "lng"}) {
            bean.put(key, city.get(key));
        }
        bean.put("location", false);
        return bean;
    }

    private static JSONObject routeBean(Direction d) {
        JSONObject bean = new JSONObject(true);
        bean.put("busLinenum", d.line.getString("num"));
        bean.put("busLinestrid", d.id);
        bean.put("busStaname", d.line.getString("name"));
        bean.put("busStanameView", d.line.getString("name"));
        bean.put("busStastan", d.stops.get(0));
        bean.put("busEndstan", d.stops.get(d.stops.size() - 1));
        return bean;
    }

    // ---- the calls

    private JSONObject cityList() {
        JSONArray hot = new JSONArray();
        for (Object id : data.getJSONArray("hotCities")) hot.add(cityBean(city(String.valueOf(id))));
        Map<String, JSONArray> byLetter = new TreeMap<>();
        for (JSONObject city : cities()) {
            String letter = city.getString("cityPinyin").substring(0, 1).toUpperCase();
            byLetter.computeIfAbsent(letter, k -> new JSONArray()).add(cityBean(city));
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : byLetter.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("group", entry.getKey());
            group.put("cityList", entry.getValue());
            groups.add(group);
        }
        JSONObject list = new JSONObject(true);
        list.put("hotCityVoList", hot);
        list.put("cityGroupList", groups);
        return list;
    }

    /** The city a region code belongs to (its own code, or one of its districts'), with its weather now. */
    private JSONObject regionCity(String code) {
        for (JSONObject city : cities()) {
            String prefix = city.getString("regionCode");
            while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
            if (code.length() == 6 && code.startsWith(prefix)) {
                JSONObject vo = new JSONObject(true);
                vo.put("cityId", city.getIntValue("cityId"));
                vo.put("cityName", city.getString("cityName"));
                vo.put("lat", city.getDouble("lat"));
                vo.put("lng", city.getDouble("lng"));
                JSONArray skycons = city.getJSONArray("skycons");
                JSONObject answer = new JSONObject(true);
                answer.put("mapRegionCodeToCityIdVO", vo);
                answer.put("temp", city.getIntValue("temp") + "°");
                answer.put("skyconType", skycons.getString(now().getDayOfYear() % skycons.size()));
                return answer;
            }
        }
        throw new IllegalArgumentException("unknown region code " + code);
    }

    private JSONArray routes(JSONObject city, String keyword) {
        JSONArray routes = new JSONArray();
        for (Direction d : directions) {
            if (d.city == city && d.line.getString("name").contains(keyword)) routes.add(routeBean(d));
        }
        return routes;
    }

    private JSONArray stations(JSONObject city, double lat, double lng) {
        List<Map.Entry<String, Object>> nearest = new ArrayList<>(city.getJSONObject("stations").entrySet());
        nearest.sort(Comparator.comparingDouble(station -> metres(lat, lng, (JSONArray) station.getValue())));
        JSONArray answer = new JSONArray();
        for (Map.Entry<String, Object> station : nearest) {
            JSONArray at = (JSONArray) station.getValue();
            Map<String, JSONArray> byLine = new LinkedHashMap<>();
            for (Direction d : directions) {
                if (d.city == city && d.stops.contains(station.getKey())) {
                    byLine.computeIfAbsent(d.line.getString("name"), k -> new JSONArray()).add(routeBean(d));
                }
            }
            JSONArray busList = new JSONArray();
            for (Map.Entry<String, JSONArray> line : byLine.entrySet()) {
                busList.add(new JSONObject(true).fluentPut("key", line.getKey())
                        .fluentPut("busRouteResponseList", line.getValue()));
            }
            double metres = metres(lat, lng, at);
            JSONObject bean = new JSONObject(true);
            bean.put("title", station.getKey());
            bean.put("siteCount", String.valueOf(busList.size()));
            bean.put("distanceToNearestStation",
                    metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
            bean.put("lat", at.getDoubleValue(0));
            bean.put("lng", at.getDoubleValue(1));
            bean.put("busList", busList);
            answer.add(bean);
        }
        return answer;
    }

    /** A line direction's detail; the nearest buses are those before the named station (else the terminus). */
    private JSONObject detail(String lineId, String stationName) {
        Direction d = null;
        for (Direction each : directions) {
            if (each.id.equals(lineId)) d = each;
        }
        if (d == null) throw new IllegalArgumentException("unknown line " + lineId);
        int target = d.stops.indexOf(stationName);
        if (target < 0) target = d.stops.size() - 1;
        int now = minuteOfDay();

        JSONObject lineinfo = new JSONObject(true);
        lineinfo.put("busStaname", d.line.getString("name"));
        lineinfo.put("staSta", d.stops.get(0));
        lineinfo.put("endSta", d.stops.get(d.stops.size() - 1));
        lineinfo.put("firTime", d.line.getString("first"));
        lineinfo.put("endTime", d.line.getString("last"));
        lineinfo.put("busMoney", d.line.getString("fare"));
        lineinfo.put("otherLineid", d.otherId);
        JSONArray stations = new JSONArray();
        for (String stop : d.stops) stations.add(new JSONObject(true).fluentPut("busStaname", stop));
        JSONArray buses = new JSONArray();
        for (int elapsed : running(d, now)) {
            buses.add(new JSONObject(true).fluentPut("stationIndex", elapsed / d.perStop)
                    .fluentPut("arrived", elapsed % d.perStop == 0));
        }
        JSONObject info = new JSONObject(true);
        info.put("lineinfo", lineinfo);
        info.put("stations", stations);
        info.put("buses", buses);
        info.put("nearbySiteInfoVoList", before(d, target, now));
        return new JSONObject(true).fluentPut("busLineInfo", info);
    }

    /** The arrivals now at each station named in the body, one entry per line direction stopping there. */
    private JSONObject arrivals(JSONObject body) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Object item : body.getJSONArray("")) names.add(((JSONObject) item).getString(""));
        int now = minuteOfDay();
        JSONArray list = new JSONArray();
        for (String name : names) {
            for (Direction d : directions) {
                int target = d.stops.indexOf(name);
                if (target < 0) continue;
                JSONArray next = before(d, target, now);
                if (next.isEmpty()) {
                    next.add(new JSONObject(true).fluentPut("status", nextDeparture(d, now) >= 0 ? 3 : 4));
                }
                JSONObject lineInfo = new JSONObject(true);
                lineInfo.put("busStaname", d.line.getString("name"));
                lineInfo.put("endSta", d.stops.get(d.stops.size() - 1));
                list.add(new JSONObject(true).fluentPut("lineInfo", lineInfo).fluentPut("busInfoList", next));
            }
        }
        JSONObject info = new JSONObject(true).fluentPut("arrivalProphetVoList", list);
        return new JSONObject(true).fluentPut("", info);
    }

    // ---- real-time buses

    /** Minutes since departure of every bus on the way now, the furthest first. */
    private static List<Integer> running(Direction d, int now) {
        List<Integer> elapsed = new ArrayList<>();
        int trip = (d.stops.size() - 1) * d.perStop;
        for (int departure = d.first; departure <= d.last && departure <= now; departure += d.headway) {
            if (now - departure <= trip) elapsed.add(now - departure);
        }
        return elapsed;
    }

    /** The buses not yet past the station at index target, nearest first. */
    private static JSONArray before(Direction d, int target, int now) {
        JSONArray buses = new JSONArray();
        for (int elapsed : running(d, now)) {
            if (elapsed > target * d.perStop) continue;
            int index = elapsed / d.perStop;
            int part = elapsed % d.perStop;
            int stops = target - index;
            double at = d.along[index] + (part == 0 ? 0 : (d.along[index + 1] - d.along[index]) * part / d.perStop);
            JSONObject bus = new JSONObject(true);
            bus.put("status", stops == 0 ? 0 : stops == 1 ? 1 : 2);
            bus.put("remainingStops", String.valueOf(stops));
            bus.put("remainingTime", String.valueOf(target * d.perStop - elapsed));
            bus.put("remainingDistance", String.valueOf(Math.round(d.along[target] - at)));
            buses.add(bus);
        }
        return buses;
    }

    /** The next departure from the first station after now, or -1 when none is left today. */
    private static int nextDeparture(Direction d, int now) {
        for (int departure = d.first; departure <= d.last; departure += d.headway) {
            if (departure > now) return departure;
        }
        return -1;
    }

    private LocalDateTime now() {
        String pinned = System.getProperty(CLOCK_PROPERTY);
        return pinned != null ? LocalDateTime.parse(pinned) : LocalDateTime.now();
    }

    private int minuteOfDay() {
        LocalDateTime now = now();
        return now.getHour() * 60 + now.getMinute();
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Great-circle distance from (lat1, lng1) to a station's [lat, lng]. */
    private static double metres(double lat1, double lng1, JSONArray station) {
        double lat2 = station.getDoubleValue(0);
        double lng2 = station.getDoubleValue(1);
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
