// Replacement server for the flight-status API of api/QtrAPI.java, written for local runs (the real service can't be reached here).
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves airportDatabase, nearby, flights, timetable and airplaneDatabase under
 * http://127.0.0.1:PORT/v2/public/ from stubs/data/flight-status.json. Every reply is computed from
 * the request's parameters and the clock: the schedule's times of day are dated today at the
 * departure airport, statuses and actual times follow from now, and live positions lie on the
 * great circle between the two airports.
 *
 * Errors (wrong or missing key, missing or bad parameter, nothing found) are a JSON object
 * {"success":false,"error":"..."} with status 200: the app reads every reply as a list, so that
 * object makes its Gson conversion fail and the callers' own onFailure branches run, where a
 * non-2xx status would leave them with a null body and nothing to do.
 */
public final class FlightStatusServer {

    public static final String DEFAULT_DATA = "stubs/data/flight-status.json";
    private static final String PREFIX = "/v2/public/";
    private static final double EARTH_RADIUS_KM = 6371.0088;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final HttpServer server;
    private final String key;
    private final Data data;
    private final Map<String, Airport> airports = new HashMap<>();
    private final Map<String, Airline> airlines = new HashMap<>();
    private final Map<String, JsonObject> aircraft = new HashMap<>();
    private final Gson gson = new Gson();

    public static FlightStatusServer start(int port, String key) {
        return start(port, key, Paths.get(DEFAULT_DATA));
    }

    public static FlightStatusServer start(int port, String key, Path dataFile) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("an API key is needed");
        try {
            return new FlightStatusServer(port, key, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FlightStatusServer(int port, String key, Path dataFile) throws IOException {
        this.key = key;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Airport a : data.airports) airports.put(a.codeIataAirport, a);
        for (Airline a : data.airlines) airlines.put(a.iataCode, a);
        for (JsonObject a : data.aircraft) aircraft.put(a.get("numberRegistration").getAsString(), a);
        for (Row r : data.schedule) {
            if (!airports.containsKey(r.from) || !airports.containsKey(r.to) || !airlines.containsKey(r.airline)
                    || (r.registration != null && !aircraft.containsKey(r.registration))
                    || (r.progress == null) == (r.departs == null)
                    || (r.progress != null && (r.progress <= 0 || r.progress >= 1))
                    || (r.codeshares != null && r.codeshares.stream().anyMatch(c -> !airlines.containsKey(c.airline)))) {
                throw new IllegalStateException("bad schedule row in " + dataFile + ": " + r.airline + r.number);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: port (0 = any free one), API key, and optionally the data file. */
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: FlightStatusServer PORT KEY [DATA_FILE]");
            System.exit(2);
        }
        FlightStatusServer s = start(Integer.parseInt(args[0]), args[1],
                Paths.get(args.length > 2 ? args[2] : DEFAULT_DATA));
        System.out.println("flight-status replacement server: " + s.baseUrl());
    }

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error("Only GET is served");
            } else {
                body = answer(exchange.getRequestURI().getPath().substring(PREFIX.length()),
                        query(exchange.getRequestURI().getRawQuery()), Instant.now());
            }
        } catch (ApiError e) {
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error("Server fault: " + e);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private JsonElement answer(String endpoint, Map<String, String> q, Instant now) {
        String given = q.get("key");
        if (given == null || given.isEmpty()) throw new ApiError("API key is missing");
        if (!given.equals(key)) throw new ApiError("API key is not valid");
        JsonArray result;
        switch (endpoint) {
            case "airportDatabase": result = airportDatabase(q, now); break;
            case "nearby": result = nearby(q, now); break;
            case "flights": result = flights(q, now); break;
            case "timetable": result = timetable(q, now); break;
            case "airplaneDatabase": result = airplaneDatabase(q, now); break;
            default: throw new ApiError("Unknown endpoint: " + endpoint);
        }
        if (result.isEmpty()) throw new ApiError("No Record Found");
        return result;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return o;
    }

    private static String required(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new ApiError("Missing parameter: " + name);
        return v;
    }

    private static double number(Map<String, String> q, String name) {
        try {
            return Double.parseDouble(required(q, name));
        } catch (NumberFormatException e) {
            throw new ApiError("Not a number: " + name);
        }
    }

    // endregion

    // region Endpoints

    /** airportDatabase: all airports, or those matching codeIataAirport and/or codeIso2Country. */
    private JsonArray airportDatabase(Map<String, String> q, Instant now) {
        String iata = q.get("codeIataAirport");
        String country = q.get("codeIso2Country");
        JsonArray out = new JsonArray();
        for (Airport a : data.airports) {
            if (iata != null && !iata.equalsIgnoreCase(a.codeIataAirport)) continue;
            if (country != null && !country.equalsIgnoreCase(a.codeIso2Country)) continue;
            out.add(airportJson(a, now));
        }
        return out;
    }

    /** nearby: airports within distance km of (lat, lng), nearest first. */
    private JsonArray nearby(Map<String, String> q, Instant now) {
        double lat = number(q, "lat");
        double lng = number(q, "lng");
        double distance = number(q, "distance");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || distance < 0) throw new ApiError("Coordinates or distance out of range");
        List<Airport> near = new ArrayList<>();
        for (Airport a : data.airports) {
            if (km(lat, lng, a.latitudeAirport, a.longitudeAirport) <= distance) near.add(a);
        }
        near.sort(Comparator.comparingDouble(a -> km(lat, lng, a.latitudeAirport, a.longitudeAirport)));
        JsonArray out = new JsonArray();
        for (Airport a : near) {
            JsonObject o = airportJson(a, now);
            o.addProperty("distance", round(km(lat, lng, a.latitudeAirport, a.longitudeAirport), 1));
            out.add(o);
        }
        return out;
    }

    /** flights: aircraft airborne now, by flightIata, arrIata or depIata, at most limit of them. */
    private JsonArray flights(Map<String, String> q, Instant now) {
        String flightIata = q.get("flightIata");
        String arrIata = q.get("arrIata");
        String depIata = q.get("depIata");
        int limit = Integer.MAX_VALUE;
        if (q.containsKey("limit")) {
            try {
                limit = Integer.parseInt(q.get("limit"));
            } catch (NumberFormatException e) {
                throw new ApiError("Not a number: limit");
            }
        }
        JsonArray out = new JsonArray();
        for (Row r : data.schedule) {
            if (r.registration == null || r.cancelled) continue;
            if (flightIata != null && !flightIata.equalsIgnoreCase(r.airline + r.number)) continue;
            if (arrIata != null && !arrIata.equalsIgnoreCase(r.to)) continue;
            if (depIata != null && !depIata.equalsIgnoreCase(r.from)) continue;
            // A daily flight that left yesterday may still be in the air.
            for (int day = -1; day <= 0 && out.size() < limit; day++) {
                Trip t = trip(r, now, day);
                if (t.estDep.isBefore(now) && now.isBefore(t.estArr)) out.add(liveJson(t, now));
                if (r.progress != null) break;
            }
        }
        return out;
    }

    /** timetable: today's departures or arrivals (type) at the airport iataCode, all or those of flight_num. */
    private JsonArray timetable(Map<String, String> q, Instant now) {
        String iata = required(q, "iataCode");
        String type = required(q, "type");
        if (!type.equals("departure") && !type.equals("arrival")) throw new ApiError("type must be departure or arrival");
        boolean departures = type.equals("departure");
        String flightNum = q.get("flight_num");
        List<Trip> trips = new ArrayList<>();
        for (Row r : data.schedule) {
            if (!iata.equalsIgnoreCase(departures ? r.from : r.to)) continue;
            Trip t = trip(r, now, 0);
            // An arrivals board lists the run that lands today there, which may have left on another date.
            for (int day = -1; !departures && r.progress == null && day <= 1; day += 2) {
                ZoneId zone = ZoneId.of(t.arr.timezone);
                if (!LocalDate.ofInstant(t.schedArr, zone).equals(LocalDate.ofInstant(now, zone))) {
                    Trip other = trip(r, now, day);
                    if (LocalDate.ofInstant(other.schedArr, zone).equals(LocalDate.ofInstant(now, zone))) t = other;
                }
            }
            trips.add(t);
        }
        trips.sort(Comparator.comparing(t -> departures ? t.schedDep : t.schedArr));
        JsonArray out = new JsonArray();
        for (Trip t : trips) {
            JsonObject base = timetableJson(t, type, now);
            if (flightNum == null || flightNum.equals(t.row.number)) out.add(base);
            if (t.row.codeshares == null) continue;
            // Each marketing number of a codeshare gets its own row that names the operating flight.
            for (Codeshare c : t.row.codeshares) {
                if (flightNum != null && !flightNum.equals(c.number)) continue;
                JsonObject row = base.deepCopy();
                row.add("airline", airlineJson(airlines.get(c.airline), true));
                row.add("flight", flightJson(airlines.get(c.airline), c.number));
                JsonObject operating = new JsonObject();
                operating.add("airline", base.get("airline"));
                operating.add("flight", base.get("flight"));
                row.add("codeshared", operating);
                out.add(row);
            }
        }
        return out;
    }

    /** airplaneDatabase: the aircraft with registration numberRegistration. */
    private JsonArray airplaneDatabase(Map<String, String> q, Instant now) {
        String reg = required(q, "numberRegistration");
        JsonArray out = new JsonArray();
        for (int i = 0; i < data.aircraft.size(); i++) {
            JsonObject a = data.aircraft.get(i);
            if (!reg.equalsIgnoreCase(a.get("numberRegistration").getAsString())) continue;
            JsonObject o = new JsonObject();
            // airplaneId is the aircraft's 1-based place in the data file rather than a stored
            // identifier, so it shifts when the file's aircraft list is reordered.
            o.addProperty("airplaneId", i + 1);
            for (Map.Entry<String, JsonElement> e : a.entrySet()) o.add(e.getKey(), e.getValue());
            Airline airline = airlines.get(a.get("codeIataAirline").getAsString());
            if (airline != null) {
                o.addProperty("codeIcaoAirline", airline.icaoCode);
                o.addProperty("planeOwner", airline.name);
            }
            if (a.has("deliveryDate")) {
                LocalDate delivered = LocalDate.parse(a.get("deliveryDate").getAsString());
                o.addProperty("planeAge", String.valueOf(Period.between(delivered, LocalDate.ofInstant(now, ZoneId.of("UTC"))).getYears()));
            }
            out.add(o);
        }
        return out;
    }

    // endregion

    // region Trips: one day's run of a schedule row

    private static final class Trip {
        Row row;
        Airport dep;
        Airport arr;
        Instant schedDep;
        Instant schedArr;
        Instant estDep;
        Instant estArr;
    }

    /**
     * A row with a time of day departs on today's date (plus dayOffset) at its departure airport.
     * A row with progress left (to the minute) so long ago that it has flown that share of its time now.
     */
    private Trip trip(Row r, Instant now, int dayOffset) {
        Trip t = new Trip();
        t.row = r;
        t.dep = airports.get(r.from);
        t.arr = airports.get(r.to);
        Duration delay = Duration.ofMinutes(r.delay);
        Duration block = Duration.ofMinutes(r.minutes);
        if (r.progress != null) {
            t.estDep = now.minusSeconds(Math.round(r.progress * block.getSeconds())).truncatedTo(ChronoUnit.MINUTES);
            t.schedDep = t.estDep.minus(delay);
        } else {
            ZoneId zone = ZoneId.of(t.dep.timezone);
            LocalDate day = LocalDate.ofInstant(now, zone).plusDays(dayOffset);
            t.schedDep = day.atTime(LocalTime.parse(r.departs)).atZone(zone).toInstant();
            t.estDep = t.schedDep.plus(delay);
        }
        t.schedArr = t.schedDep.plus(block);
        t.estArr = t.estDep.plus(block);
        return t;
    }

    private static String status(Trip t, Instant now) {
        if (t.row.cancelled) return "cancelled";
        if (now.isBefore(t.estDep)) return "scheduled";
        return now.isBefore(t.estArr) ? "active" : "landed";
    }

    // endregion

    // region JSON shapes

    private JsonObject airportJson(Airport a, Instant now) {
        JsonObject o = gson.toJsonTree(a).getAsJsonObject();
        int offset = ZoneId.of(a.timezone).getRules().getOffset(now).getTotalSeconds();
        o.addProperty("GMT", BigDecimal.valueOf(offset / 3600.0).stripTrailingZeros().toPlainString());
        return o;
    }

    private static JsonObject airlineJson(Airline a, boolean withName) {
        JsonObject o = new JsonObject();
        if (withName) o.addProperty("name", a.name);
        o.addProperty("iataCode", a.iataCode);
        o.addProperty("icaoCode", a.icaoCode);
        return o;
    }

    private static JsonObject flightJson(Airline a, String number) {
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        o.addProperty("iataNumber", a.iataCode + number);
        o.addProperty("icaoNumber", a.icaoCode + number);
        return o;
    }

    private static JsonObject codes(Airport a) {
        JsonObject o = new JsonObject();
        o.addProperty("iataCode", a.codeIataAirport);
        o.addProperty("icaoCode", a.codeIcaoAirport);
        return o;
    }

    private JsonObject timetableJson(Trip t, String type, Instant now) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("status", status(t, now));
        o.add("departure", sideJson(t.dep, t.row.departure, t.row.delay, t.schedDep, t.estDep, t, now));
        o.add("arrival", sideJson(t.arr, t.row.arrival, t.row.delay, t.schedArr, t.estArr, t, now));
        Airline airline = airlines.get(t.row.airline);
        o.add("airline", airlineJson(airline, true));
        o.add("flight", flightJson(airline, t.row.number));
        return o;
    }

    /** One end of a trip, with its times in the airport's local time. */
    private static JsonObject sideJson(Airport a, Side side, int delay, Instant sched, Instant est, Trip t, Instant now) {
        ZoneId zone = ZoneId.of(a.timezone);
        JsonObject o = codes(a);
        if (side != null) {
            if (side.terminal != null) o.addProperty("terminal", side.terminal);
            if (side.gate != null) o.addProperty("gate", side.gate);
            if (side.baggage != null) o.addProperty("baggage", side.baggage);
        }
        o.addProperty("scheduledTime", TIME.format(sched.atZone(zone)));
        if (!t.row.cancelled) {
            if (delay > 0) o.addProperty("delay", String.valueOf(delay));
            o.addProperty("estimatedTime", TIME.format(est.atZone(zone)));
            if (!now.isBefore(est)) o.addProperty("actualTime", TIME.format(est.atZone(zone)));
        }
        return o;
    }

    /** A position report: the share of the trip's time flown, laid on the great circle. */
    private JsonObject liveJson(Trip t, Instant now) {
        Row r = t.row;
        double share = (double) Duration.between(t.estDep, now).getSeconds() / Duration.between(t.estDep, t.estArr).getSeconds();
        double[] pos = along(t.dep.latitudeAirport, t.dep.longitudeAirport, t.arr.latitudeAirport, t.arr.longitudeAirport, share);
        double total = km(t.dep.latitudeAirport, t.dep.longitudeAirport, t.arr.latitudeAirport, t.arr.longitudeAirport);
        double flown = total * share;
        // Altitude, vertical speed and ground speed come from a fixed profile scaled by route
        // length, where a live flight-status service passes on what the aircraft reports. For
        // example, a 1,000 km route cruises at min(11,300, round((2,000 + 12,000) / 100) * 100) =
        // 11,300 and climbs over its first min(220, 333) = 220 km.
        double cruise = Math.min(11_300, Math.round((2_000 + 12 * total) / 100) * 100.0);
        double climbKm = Math.min(220, total / 3);
        double descentKm = Math.min(280, total / 3);
        double altitude = cruise * Math.min(1, Math.min(flown / climbKm, (total - flown) / descentKm));
        double vspeed = flown < climbKm ? 11.5 : total - flown < descentKm ? -6.5 : 0;
        // About twenty minutes of the block time are spent taxiing.
        double groundSpeed = total / (Math.max(r.minutes - 20, r.minutes / 2.0) / 60.0) * (0.55 + 0.45 * altitude / cruise);

        JsonObject o = new JsonObject();
        JsonObject geography = new JsonObject();
        geography.addProperty("latitude", round(pos[0], 4));
        geography.addProperty("longitude", round(pos[1], 4));
        geography.addProperty("altitude", Math.round(altitude));
        geography.addProperty("direction", round(bearing(pos[0], pos[1], t.arr.latitudeAirport, t.arr.longitudeAirport), 1));
        o.add("geography", geography);
        JsonObject speed = new JsonObject();
        speed.addProperty("horizontal", Math.round(groundSpeed));
        speed.addProperty("isGround", 0);
        speed.addProperty("vspeed", round(vspeed, 1));
        o.add("speed", speed);
        o.add("departure", codes(t.dep));
        o.add("arrival", codes(t.arr));
        Airline airline = airlines.get(r.airline);
        o.add("aircraft", aircraftJson(aircraft.get(r.registration)));
        o.add("airline", airlineJson(airline, false));
        o.add("flight", flightJson(airline, r.number));
        JsonObject system = new JsonObject();
        if (r.squawk != null) system.addProperty("squawk", r.squawk);
        system.addProperty("updated", now.getEpochSecond());
        o.add("system", system);
        o.addProperty("status", "en-route");
        return o;
    }

    private static JsonObject aircraftJson(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("regNumber", a.get("numberRegistration").getAsString());
        if (a.has("codeIataPlaneLong")) o.add("icaoCode", a.get("codeIataPlaneLong"));
        if (a.has("codeIataPlaneShort")) o.add("iataCode", a.get("codeIataPlaneShort"));
        return o;
    }

    // endregion

    // region Spherical geometry (degrees in, degrees or km out)

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Initial course from the first point to the second, 0..360 clockwise from north. */
    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point at share f (0..1) of the great circle from the first point to the second. */
    static double[] along(double lat1, double lon1, double lat2, double lon2, double f) {
        double p1 = Math.toRadians(lat1), l1 = Math.toRadians(lon1);
        double p2 = Math.toRadians(lat2), l2 = Math.toRadians(lon2);
        double d = km(lat1, lon1, lat2, lon2) / EARTH_RADIUS_KM;
        if (d == 0) return new double[]{lat1, lon1};
        double a = Math.sin((1 - f) * d) / Math.sin(d), b = Math.sin(f * d) / Math.sin(d);
        double x = a * Math.cos(p1) * Math.cos(l1) + b * Math.cos(p2) * Math.cos(l2);
        double y = a * Math.cos(p1) * Math.sin(l1) + b * Math.cos(p2) * Math.sin(l2);
        double z = a * Math.sin(p1) + b * Math.sin(p2);
        return new double[]{Math.toDegrees(Math.atan2(z, Math.hypot(x, y))), Math.toDegrees(Math.atan2(y, x))};
    }

    private static BigDecimal round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP);
    }

    // endregion

    // region Data file shapes

    private static final class Data {
        List<Airport> airports;
        List<Airline> airlines;
        List<JsonObject> aircraft;
        List<Row> schedule;
    }

    /** Field names are the JSON names of the app's AirportModelQtr. */
    private static final class Airport {
        int airportId;
        String nameAirport;
        String codeIataAirport;
        String codeIcaoAirport;
        double latitudeAirport;
        double longitudeAirport;
        String timezone;
        String nameCountry;
        String codeIso2Country;
        String codeIataCity;
    }

    private static final class Airline {
        String name;
        String iataCode;
        String icaoCode;
    }

    /** A daily flight: departs (local "HH:mm") or progress (share flown now), minutes block time. */
    private static final class Row {
        String airline;
        String number;
        String from;
        String to;
        String departs;
        Double progress;
        int minutes;
        int delay;
        boolean cancelled;
        String registration;
        String squawk;
        Side departure;
        Side arrival;
        List<Codeshare> codeshares;
    }

    private static final class Side {
        String terminal;
        String gate;
        String baggage;
    }

    private static final class Codeshare {
        String airline;
        String number;
    }

    private static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    // endregion
}
