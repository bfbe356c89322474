// Replacement server for the travel API, written for local runs (token, flight-offer search, trip-purpose prediction).
package localapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the client's calls on 127.0.0.1 from the scheduled flights of a data file: an OAuth2
 * client-credentials token, flight-offer search by query (GET: one way, round trip) and by JSON body
 * (POST: multi-city), and a trip-purpose prediction. Offers are the direct and one-stop itineraries
 * of each leg on its date, priced by cabin and by the passengers asked for.
 */
public final class TravelApiServer {
    private static final String DATA = "stubs/data/travel-flights.json";
    private static final long TOKEN_SECONDS = 1799;
    private static final int MAX_OFFERS = 250;
    private static final int OPTIONS_PER_LEG = 20;
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    record Flight(String carrier, String number, String from, String to, LocalTime departs,
                  Duration duration, String aircraft, String days, double fare, int seats) {}

    record Segment(Flight flight, OffsetDateTime departure, OffsetDateTime arrival) {}

    record Leg(String origin, String destination, LocalDate date) {}

    private final HttpServer server;
    private final String clientId;
    private final String clientSecret;
    private final JsonObject data;
    private final List<Flight> flights = new ArrayList<>();
    private final Map<String, Instant> tokens = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private TravelApiServer(HttpServer server, String clientId, String clientSecret, JsonObject data) {
        this.server = server;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("flights")) {
            JsonObject f = e.getAsJsonObject();
            String flight = f.get("flight").getAsString();
            flights.add(new Flight(flight.substring(0, 2), flight.substring(2), f.get("from").getAsString(),
                    f.get("to").getAsString(), LocalTime.parse(f.get("departs").getAsString()),
                    Duration.parse(f.get("duration").getAsString()), f.get("aircraft").getAsString(),
                    f.get("days").getAsString(), f.get("fare").getAsDouble(), f.get("seats").getAsInt()));
        }
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) that accepts only the given credentials. */
    public static TravelApiServer start(int port, String clientId, String clientSecret) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Path.of(DATA), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        TravelApiServer server = new TravelApiServer(http, clientId, clientSecret, data);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: port, client id, client secret. */
    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: TravelApiServer PORT CLIENT_ID CLIENT_SECRET");
            System.exit(2);
        }
        TravelApiServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Travel API replacement server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/v1/security/oauth2/token") && method.equals("POST")) {
                token(exchange);
            } else if (path.equals("/v2/shopping/flight-offers") && (method.equals("GET") || method.equals("POST"))) {
                if (authorized(exchange)) {
                    flightOffers(exchange, method.equals("POST"));
                }
            } else if (path.equals("/v1/travel/predictions/trip-purpose") && method.equals("GET")) {
                if (authorized(exchange)) {
                    tripPurpose(exchange);
                }
            } else {
                errors(exchange, 404, List.of(issue(404, 38196, "Resource not found",
                        method + " " + path + " is not served", null, null)));
            }
        } finally {
            exchange.close();
        }
    }

    // ---- token ----

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!"client_credentials".equals(form.get("grant_type"))) {
            send(exchange, 400, Map.of("error", "unsupported_grant_type", "code", 38187,
                    "title", "Invalid parameters", "error_description", "Only client_credentials is supported"));
        } else if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            send(exchange, 401, Map.of("error", "invalid_client", "code", 38187,
                    "title", "Invalid parameters", "error_description", "Client credentials are invalid"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            // Issued tokens live only in this in-memory map, so after a restart the server rejects
            // every token it issued before.
            tokens.put(token, Instant.now().plusSeconds(TOKEN_SECONDS));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("type", "oauth2Token");
            body.put("client_id", clientId);
            body.put("token_type", "Bearer");
            body.put("access_token", token);
            body.put("expires_in", TOKEN_SECONDS);
            body.put("state", "approved");
            send(exchange, 200, body);
        }
    }

    private boolean authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        Instant expiry = token == null ? null : tokens.get(token);
        if (expiry != null && Instant.now().isBefore(expiry)) {
            return true;
        }
        errors(exchange, 401, List.of(issue(401, 38191, "Invalid access token",
                "The access token in the Authorization header is missing, unknown or expired", null, null)));
        return false;
    }

    // ---- flight offers ----

    private void flightOffers(HttpExchange exchange, boolean post) throws IOException {
        Checks checks = new Checks(post ? "pointer" : "parameter");
        List<Leg> legs = new ArrayList<>();
        List<String> travelers = new ArrayList<>();
        String cabin = "ECONOMY";
        String travelClass;
        String classAt;
        int max = MAX_OFFERS;
        if (post) {
            JsonObject body;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = JsonParser.parseReader(reader);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            JsonArray ods = array(body, "originDestinations");
            if (ods == null || ods.isEmpty()) {
                checks.missing("/originDestinations");
            } else {
                for (int i = 0; i < ods.size(); i++) {
                    JsonObject od = ods.get(i).isJsonObject() ? ods.get(i).getAsJsonObject() : new JsonObject();
                    String at = "/originDestinations[" + i + "]";
                    JsonObject range = od.has("departureDateTimeRange") && od.get("departureDateTimeRange").isJsonObject()
                            ? od.getAsJsonObject("departureDateTimeRange") : new JsonObject();
                    legs.add(new Leg(checks.airport(string(od, "originLocationCode"), at + "/originLocationCode"),
                            checks.airport(string(od, "destinationLocationCode"), at + "/destinationLocationCode"),
                            checks.date(string(range, "date"), at + "/departureDateTimeRange/date", true)));
                }
            }
            JsonArray tv = array(body, "travelers");
            if (tv == null || tv.isEmpty()) {
                checks.missing("/travelers");
            } else {
                for (int i = 0; i < tv.size(); i++) {
                    JsonObject t = tv.get(i).isJsonObject() ? tv.get(i).getAsJsonObject() : new JsonObject();
                    String type = string(t, "travelerType");
                    String at = "/travelers[" + i + "]/travelerType";
                    if (type == null) {
                        checks.missing(at);
                    } else if (!data.getAsJsonObject("travelers").has(type)) {
                        checks.add(477, "INVALID FORMAT", "Unknown traveler type " + type, at, "ADULT");
                    } else {
                        travelers.add(type);
                    }
                }
            }
            JsonObject criteria = body.has("searchCriteria") && body.get("searchCriteria").isJsonObject()
                    ? body.getAsJsonObject("searchCriteria") : new JsonObject();
            Integer m = checks.count(string(criteria, "maxFlightOffers"), "/searchCriteria/maxFlightOffers", false, 1, MAX_OFFERS);
            max = m == null ? MAX_OFFERS : m;
            // The cabin of the first cabin restriction holds for the whole search.
            JsonObject filters = criteria.has("flightFilters") && criteria.get("flightFilters").isJsonObject()
                    ? criteria.getAsJsonObject("flightFilters") : new JsonObject();
            JsonArray restrictions = array(filters, "cabinRestrictions");
            travelClass = restrictions == null || restrictions.isEmpty() || !restrictions.get(0).isJsonObject()
                    ? null : string(restrictions.get(0).getAsJsonObject(), "cabin");
            classAt = "/searchCriteria/flightFilters/cabinRestrictions[0]/cabin";
        } else {
            Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
            String origin = checks.airport(q.get("originLocationCode"), "originLocationCode");
            String destination = checks.airport(q.get("destinationLocationCode"), "destinationLocationCode");
            LocalDate departure = checks.date(q.get("departureDate"), "departureDate", true);
            LocalDate ret = checks.date(q.get("returnDate"), "returnDate", false);
            Integer adults = checks.count(q.get("adults"), "adults", true, 1, 9);
            Integer children = checks.count(q.get("children"), "children", false, 0, 9);
            Integer infants = checks.count(q.get("infants"), "infants", false, 0, 9);
            travelClass = q.get("travelClass");
            classAt = "travelClass";
            legs.add(new Leg(origin, destination, departure));
            if (q.containsKey("returnDate")) {
                legs.add(new Leg(destination, origin, ret));
            }
            for (int i = 0; i < (adults == null ? 0 : adults); i++) travelers.add("ADULT");
            for (int i = 0; i < (children == null ? 0 : children); i++) travelers.add("CHILD");
            for (int i = 0; i < (infants == null ? 0 : infants); i++) travelers.add("HELD_INFANT");
        }
        if (travelClass != null) {
            if (data.getAsJsonObject("cabins").has(travelClass)) {
                cabin = travelClass;
            } else {
                checks.add(477, "INVALID FORMAT", "travelClass must be one of " + data.getAsJsonObject("cabins").keySet(),
                        classAt, "ECONOMY");
            }
        }
        LocalDate previous = null;
        for (Leg leg : legs) {
            if (leg.origin() != null && leg.origin().equals(leg.destination())) {
                checks.add(477, "INVALID FORMAT", "Origin and destination are the same", checks.where("destinationLocationCode"), null);
            }
            if (previous != null && leg.date() != null && leg.date().isBefore(previous)) {
                checks.add(4926, "INVALID DATA RECEIVED", "A later leg departs before an earlier one",
                        checks.where(post ? "departureDateTimeRange" : "returnDate"), null);
            }
            previous = leg.date() == null ? previous : leg.date();
        }
        long infants = travelers.stream().filter("HELD_INFANT"::equals).count();
        long seated = travelers.size() - infants;
        if (infants > travelers.stream().filter("ADULT"::equals).count()) {
            checks.add(477, "INVALID FORMAT", "Each infant travels on an adult's lap: no more infants than adults",
                    checks.where("infants"), null);
        }
        if (seated > 9) {
            checks.add(477, "INVALID FORMAT", "At most 9 seated travelers", checks.where("adults"), null);
        }
        if (!checks.issues.isEmpty()) {
            errors(exchange, 400, checks.issues);
            return;
        }
        List<List<List<Segment>>> combos = new ArrayList<>();
        combos.add(List.of());
        for (Leg leg : legs) {
            List<List<Segment>> options = itineraries(leg, cabin, (int) seated);
            options.sort(Comparator.comparingDouble(TravelApiServer::fare));
            List<List<List<Segment>>> next = new ArrayList<>();
            for (List<List<Segment>> combo : combos) {
                // Only the OPTIONS_PER_LEG cheapest itineraries of each leg are combined, and an
                // itinerary has at most one stop. A search here therefore returns fewer and
                // simpler offers than a live inventory could.
                for (List<Segment> option : options.subList(0, Math.min(OPTIONS_PER_LEG, options.size()))) {
                    if (combo.isEmpty() || lastArrival(combo).isBefore(option.get(0).departure())) {
                        List<List<Segment>> c = new ArrayList<>(combo);
                        c.add(option);
                        next.add(c);
                    }
                }
            }
            combos = next;
        }
        combos.sort(Comparator.comparingDouble(c -> c.stream().mapToDouble(TravelApiServer::fare).sum()));
        List<Object> offers = new ArrayList<>();
        Map<String, Object> carriers = new LinkedHashMap<>();
        Map<String, Object> aircraft = new LinkedHashMap<>();
        Map<String, Object> locations = new LinkedHashMap<>();
        for (List<List<Segment>> combo : combos.subList(0, Math.min(max, combos.size()))) {
            offers.add(offer(String.valueOf(offers.size() + 1), combo, travelers, cabin));
            for (List<Segment> itinerary : combo) {
                for (Segment s : itinerary) {
                    carriers.put(s.flight().carrier(), data.getAsJsonObject("carriers").get(s.flight().carrier()).getAsString());
                    aircraft.put(s.flight().aircraft(), aircraftOf(s.flight()).get("name").getAsString());
                    for (String code : List.of(s.flight().from(), s.flight().to())) {
                        JsonObject a = data.getAsJsonObject("airports").getAsJsonObject(code);
                        locations.put(code, Map.of("cityCode", a.get("cityCode").getAsString(),
                                "countryCode", a.get("countryCode").getAsString()));
                    }
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("meta", Map.of("count", offers.size(), "links", Map.of("self", self(exchange))));
        body.put("data", offers);
        body.put("dictionaries", Map.of("locations", locations, "aircraft", aircraft,
                "currencies", Map.of(currency(), data.get("currencyName").getAsString()), "carriers", carriers));
        send(exchange, 200, body);
    }

    /** The direct and one-stop itineraries of the leg that leave on its date, offer the cabin and the seats. */
    private List<List<Segment>> itineraries(Leg leg, String cabin, int seated) {
        Duration minConnection = Duration.parse(data.get("minConnection").getAsString());
        Duration maxConnection = Duration.parse(data.get("maxConnection").getAsString());
        // A connection may fly at most twice as long as the shortest direct flight, if there is one.
        Duration maxFlying = flights.stream()
                .filter(f -> f.from().equals(leg.origin()) && f.to().equals(leg.destination()))
                .map(f -> f.duration().multipliedBy(2)).min(Comparator.naturalOrder()).orElse(Duration.ofDays(1));
        List<List<Segment>> out = new ArrayList<>();
        for (Flight first : flights) {
            if (!first.from().equals(leg.origin()) || !bookable(first, leg.date(), cabin, seated)) continue;
            Segment s1 = segment(first, leg.date());
            if (first.to().equals(leg.destination())) {
                out.add(List.of(s1));
                continue;
            }
            for (Flight second : flights) {
                if (!second.from().equals(first.to()) || !second.to().equals(leg.destination())
                        || first.duration().plus(second.duration()).compareTo(maxFlying) > 0) continue;
                LocalDate arrivalDay = s1.arrival().toLocalDate();
                for (LocalDate day : List.of(arrivalDay, arrivalDay.plusDays(1))) {
                    if (!bookable(second, day, cabin, seated)) continue;
                    Segment s2 = segment(second, day);
                    Duration connection = Duration.between(s1.arrival(), s2.departure());
                    if (connection.compareTo(minConnection) >= 0 && connection.compareTo(maxConnection) <= 0) {
                        out.add(List.of(s1, s2));
                    }
                }
            }
        }
        return out;
    }

    private boolean bookable(Flight f, LocalDate day, String cabin, int seated) {
        boolean cabinOffered = false;
        for (JsonElement c : aircraftOf(f).getAsJsonArray("cabins")) cabinOffered |= c.getAsString().equals(cabin);
        return f.days().indexOf('0' + day.getDayOfWeek().getValue()) >= 0 && cabinOffered && f.seats() >= seated;
    }

    private Segment segment(Flight f, LocalDate day) {
        OffsetDateTime departure = OffsetDateTime.of(day, f.departs(), offset(f.from()));
        return new Segment(f, departure, departure.plus(f.duration()).withOffsetSameInstant(offset(f.to())));
    }

    private Map<String, Object> offer(String id, List<List<Segment>> itineraries, List<String> travelers, String cabin) {
        JsonObject cabinData = data.getAsJsonObject("cabins").getAsJsonObject(cabin);
        String fareClass = cabinData.get("class").getAsString();
        String fareBasis = fareClass + (itineraries.size() == 1 ? "OW" : "RT") + itineraries.get(0).get(0).flight().carrier();
        double fare = itineraries.stream().mapToDouble(TravelApiServer::fare).sum() * cabinData.get("factor").getAsDouble();
        int segmentCount = itineraries.stream().mapToInt(List::size).sum();
        List<Object> itineraryList = new ArrayList<>();
        List<Map<String, Object>> fareDetails = new ArrayList<>();
        int seats = Integer.MAX_VALUE;
        int segmentId = 0;
        for (List<Segment> itinerary : itineraries) {
            List<Object> segments = new ArrayList<>();
            for (Segment s : itinerary) {
                String sid = String.valueOf(++segmentId);
                Map<String, Object> seg = new LinkedHashMap<>();
                seg.put("departure", Map.of("iataCode", s.flight().from(), "at", AT.format(s.departure())));
                seg.put("arrival", Map.of("iataCode", s.flight().to(), "at", AT.format(s.arrival())));
                seg.put("carrierCode", s.flight().carrier());
                seg.put("number", s.flight().number());
                seg.put("aircraft", Map.of("code", s.flight().aircraft()));
                // The operating carrier is always the marketing carrier here, because the data has
                // no codeshares. Live offers can name a different operating airline.
                seg.put("operating", Map.of("carrierCode", s.flight().carrier()));
                seg.put("duration", s.flight().duration().toString());
                seg.put("id", sid);
                seg.put("numberOfStops", 0);
                seg.put("blacklistedInEU", false);
                segments.add(seg);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("segmentId", sid);
                detail.put("cabin", cabin);
                detail.put("fareBasis", fareBasis);
                detail.put("class", fareClass);
                detail.put("includedCheckedBags", Map.of("weight", cabinData.get("bagKg").getAsInt(), "weightUnit", "KG"));
                fareDetails.add(detail);
                seats = Math.min(seats, s.flight().seats());
            }
            itineraryList.add(Map.of("duration",
                    Duration.between(itinerary.get(0).departure(), itinerary.get(itinerary.size() - 1).arrival()).toString(),
                    "segments", segments));
        }
        double base = 0;
        double total = 0;
        List<Object> pricings = new ArrayList<>();
        for (int i = 0; i < travelers.size(); i++) {
            String type = travelers.get(i);
            double travelerBase = cents(fare * data.getAsJsonObject("travelers").get(type).getAsDouble());
            // Taxes here are a flat amount per segment for each seated traveler, and held infants
            // pay none. Live fares carry their own taxes.
            double taxes = type.equals("HELD_INFANT") ? 0 : cents(segmentCount * data.get("taxPerSegment").getAsDouble());
            base += travelerBase;
            total += travelerBase + taxes;
            Map<String, Object> pricing = new LinkedHashMap<>();
            pricing.put("travelerId", String.valueOf(i + 1));
            pricing.put("fareOption", "STANDARD");
            pricing.put("travelerType", type);
            pricing.put("price", Map.of("currency", currency(), "total", money(travelerBase + taxes), "base", money(travelerBase)));
            pricing.put("fareDetailsBySegment", fareDetails);
            pricings.add(pricing);
        }
        LocalDate firstDay = itineraries.get(0).get(0).departure().toLocalDate();
        // The last ticketing date follows a fixed rule here: seven days from today, or the first
        // departure day if that comes sooner. It is not a date that comes with the fare.
        LocalDate lastTicketing = LocalDate.now().plusDays(7).isBefore(firstDay) ? LocalDate.now().plusDays(7) : firstDay;
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("currency", currency());
        price.put("total", money(total));
        price.put("base", money(base));
        // Both fees are fixed at zero, so total and grandTotal are always equal.
        price.put("fees", List.of(Map.of("amount", "0.00", "type", "SUPPLIER"), Map.of("amount", "0.00", "type", "TICKETING")));
        price.put("grandTotal", money(total));
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("type", "flight-offer");
        offer.put("id", id);
        offer.put("source", "GDS");
        offer.put("instantTicketingRequired", false);
        offer.put("nonHomogeneous", false);
        offer.put("oneWay", itineraries.size() == 1);
        offer.put("lastTicketingDate", lastTicketing.toString());
        offer.put("numberOfBookableSeats", seats);
        offer.put("itineraries", itineraryList);
        offer.put("price", price);
        offer.put("pricingOptions", Map.of("fareType", List.of("PUBLISHED"), "includedCheckedBagsOnly", true));
        offer.put("validatingAirlineCodes", List.of(itineraries.get(0).get(0).flight().carrier()));
        offer.put("travelerPricings", pricings);
        return offer;
    }

    private static double fare(List<Segment> itinerary) {
        return itinerary.stream().mapToDouble(s -> s.flight().fare()).sum();
    }

    private static OffsetDateTime lastArrival(List<List<Segment>> combo) {
        List<Segment> last = combo.get(combo.size() - 1);
        return last.get(last.size() - 1).arrival();
    }

    // ---- trip purpose ----

    private void tripPurpose(HttpExchange exchange) throws IOException {
        Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
        Checks checks = new Checks("parameter");
        String origin = checks.airport(q.get("originLocationCode"), "originLocationCode");
        String destination = checks.airport(q.get("destinationLocationCode"), "destinationLocationCode");
        LocalDate departure = checks.date(q.get("departureDate"), "departureDate", true);
        LocalDate ret = checks.date(q.get("returnDate"), "returnDate", true);
        LocalDate search = q.containsKey("searchDate") ? checks.parse(q.get("searchDate"), "searchDate") : LocalDate.now();
        if (departure != null && ret != null && ret.isBefore(departure)) {
            checks.add(4926, "INVALID DATA RECEIVED", "returnDate is before departureDate", "returnDate", null);
        }
        if (departure != null && search != null && search.isAfter(departure)) {
            checks.add(4926, "INVALID DATA RECEIVED", "searchDate is after departureDate", "searchDate", null);
        }
        if (!checks.issues.isEmpty()) {
            errors(exchange, 400, checks.issues);
            return;
        }
        // A logistic score: short stays, weekday travel, no Saturday night away and short notice
        // point to a business trip.
        long nights = ChronoUnit.DAYS.between(departure, ret);
        long lead = ChronoUnit.DAYS.between(search, departure);
        boolean saturdayNight = false;
        for (LocalDate d = departure; d.isBefore(ret) && !saturdayNight; d = d.plusDays(1)) {
            saturdayNight = d.getDayOfWeek() == DayOfWeek.SATURDAY;
        }
        // Fixed, hand-set weights take the place of the public service's learned model. For
        // example, leaving on a Tuesday and returning on the Thursday (2 nights, no Saturday) with
        // a 10-day lead gives 1.5 - 0.9 - 0.3 + 0.7 + 0.5 + 0.6 = 2.1. That makes business about
        // 0.891, so the result is BUSINESS with probability 0.8909.
        double score = 1.5 - 0.45 * nights - 0.03 * lead
                + (departure.getDayOfWeek().getValue() <= 4 ? 0.7 : -0.7)
                + (ret.getDayOfWeek().getValue() <= 5 ? 0.5 : -0.8)
                + (saturdayNight ? -1.2 : 0.6);
        double business = 1 / (1 + Math.exp(-score));
        Map<String, Object> prediction = new LinkedHashMap<>();
        prediction.put("id", origin + destination + departure + ret + search);
        prediction.put("probability", String.format(Locale.ROOT, "%.4f", Math.max(business, 1 - business)));
        prediction.put("result", business >= 0.5 ? "BUSINESS" : "LEISURE");
        prediction.put("subType", "trip-purpose");
        prediction.put("type", "prediction");
        send(exchange, 200, Map.of("data", prediction, "meta", Map.of("links", Map.of("self", self(exchange)))));
    }

    // ---- checks and errors ----

    /** Collects the issues of one request; "where" is a query parameter or a JSON pointer. */
    private final class Checks {
        final List<Map<String, Object>> issues = new ArrayList<>();
        final String sourceKey;

        Checks(String sourceKey) {
            this.sourceKey = sourceKey;
        }

        String where(String name) {
            return sourceKey.equals("pointer") ? "/" + name : name;
        }

        void add(int code, String title, String detail, String where, String example) {
            issues.add(issue(400, code, title, detail, Map.of(sourceKey, where), example));
        }

        void missing(String where) {
            add(32171, "MANDATORY DATA MISSING", "This field must be filled", where, null);
        }

        String airport(String value, String where) {
            if (value == null) {
                missing(where);
            } else if (!value.matches("[A-Z]{3}")) {
                add(477, "INVALID FORMAT", "An airport is given by its 3-letter IATA code", where, "CDG");
            } else if (!data.getAsJsonObject("airports").has(value)) {
                add(572, "INVALID OPTION", "Unknown airport " + value, where, null);
            } else {
                return value;
            }
            return null;
        }

        LocalDate parse(String value, String where) {
            try {
                return LocalDate.parse(value);
            } catch (DateTimeParseException e) {
                add(477, "INVALID FORMAT", "A date is written YYYY-MM-DD", where, "2030-12-31");
                return null;
            }
        }

        /** A travel date: present when required, well formed, not in the past. */
        LocalDate date(String value, String where, boolean required) {
            if (value == null) {
                if (required) missing(where);
                return null;
            }
            LocalDate date = parse(value, where);
            if (date != null && date.isBefore(LocalDate.now())) {
                add(425, "INVALID DATE", "Date/Time is in the past", where, null);
                return null;
            }
            return date;
        }

        Integer count(String value, String where, boolean required, int min, int max) {
            if (value == null) {
                if (required) missing(where);
                return null;
            }
            try {
                int n = Integer.parseInt(value);
                if (n >= min && n <= max) return n;
            } catch (NumberFormatException ignored) {
                // reported below
            }
            add(477, "INVALID FORMAT", "Must be a whole number from " + min + " to " + max, where, String.valueOf(min));
            return null;
        }
    }

    private static Map<String, Object> issue(int status, int code, String title, String detail,
                                             Map<String, String> source, String example) {
        Map<String, Object> issue = new LinkedHashMap<>();
        issue.put("status", status);
        issue.put("code", code);
        issue.put("title", title);
        issue.put("detail", detail);
        if (source != null) {
            Map<String, String> s = new LinkedHashMap<>(source);
            if (example != null) s.put("example", example);
            issue.put("source", s);
        }
        return issue;
    }

    private void errors(HttpExchange exchange, int status, List<Map<String, Object>> issues) throws IOException {
        send(exchange, status, Map.of("errors", issues));
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- small helpers ----

    private JsonObject aircraftOf(Flight f) {
        return data.getAsJsonObject("aircraft").getAsJsonObject(f.aircraft());
    }

    private ZoneOffset offset(String airport) {
        return ZoneOffset.of(data.getAsJsonObject("airports").getAsJsonObject(airport).get("utcOffset").getAsString());
    }

    private String currency() {
        return data.get("currency").getAsString();
    }

    private String self(HttpExchange exchange) {
        return baseUrl() + exchange.getRequestURI().toString().substring(1);
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new HashMap<>();
        if (query == null || query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
