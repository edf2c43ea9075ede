// Stand-in for the servers the app calls: its API (base_url), the location SSE host
// (base_url_location_services), the WebSocket host (base_url_ws), the EV library's API and the map
// services. One local HTTP server (with a TLS twin for the https: URLs written in code) that answers
// from a small data file and keeps what the app sends in memory. Each part adds its endpoints as a
// routes class registered in the constructor; a WebSocket route answers withWebSocketUpgrade(..).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Backend extends Dispatcher {

    /** The settings (base_url ...) name this host; the JVM's proxy settings send it to the running server. */
    public static final String SETTINGS_HOST = "localhost:8480";
    public static final String DATA_FILE = "stubs/backend/data.json";

    public interface Route {
        MockResponse answer(Backend backend, Request request) throws Exception;
    }

    private static final class Entry {
        final String method;
        final Pattern path;
        final Route route;

        Entry(String method, Pattern path, Route route) {
            this.method = method;
            this.path = path;
            this.route = route;
        }
    }

    private final List<Entry> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    /** Answers https: URLs written in code (EV library, map services): the proxy's CONNECT tunnel, then TLS. */
    private final MockWebServer tlsServer = new MockWebServer();
    private final byte[] jwtKey = new byte[32];
    private final SecureRandom random = new SecureRandom();

    /** The data file as loaded, changed by what the app sends. */
    public final JsonObject data;
    /** Every request the app sent, in order. */
    public final List<RecordedRequest> received = new CopyOnWriteArrayList<>();
    /** Lifetime of the JWTs it issues; a test may shorten it (negative: already expired). */
    public volatile long jwtLifetimeSeconds = 3600;
    final Map<String, String> refreshTokens = Collections.synchronizedMap(new HashMap<>());
    /** Open sessions: the jti of each JWT issued and not logged out, with its user's mobile number. */
    final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());
    /** The device (AppLogin/AppUniqueId headers) each user is signed in on. */
    final Map<String, String> signedInDevice = Collections.synchronizedMap(new HashMap<>());
    final Map<String, String> otps = Collections.synchronizedMap(new HashMap<>());
    /** Paid packages by VIN; empty unless a test calls {@link #subscribe}. */
    final Map<String, JsonObject> subscriptions = Collections.synchronizedMap(new HashMap<>());
    /** EV library wallet balances and their entries by mobile number; empty unless a test calls {@link #topUpEvWallet}. */
    final Map<String, Double> evWallets = Collections.synchronizedMap(new HashMap<>());
    final Map<String, List<JsonObject>> evWalletLog = Collections.synchronizedMap(new HashMap<>());

    public Backend(JsonObject data) {
        this.data = data;
        random.nextBytes(jwtKey);
        // one line per part
        AccessRoutes.register(this);
        SubscriptionRoutes.register(this);
        EAssistRoutes.register(this);
        FollowRoutes.register(this);
        SmartHomeRoutes.register(this);
        RemoteRoutes.register(this);
        RoutePlaceRoutes.register(this);
        ReminderRoutes.register(this);
        AlertsRoutes.register(this);
        EvScreensRoutes.register(this);
        DocumentsRoutes.register(this);
        TripsRoutes.register(this);
        RewardsRoutes.register(this);
        EarthViewRoutes.register(this);
        JourneyRoutes.register(this);
        MapRoutes.register(this);
        EvStationRoutes.register(this);
        EvPayRoutes.register(this);
        LocationRoutes.register(this);
        HelpRoutes.register(this);
        ThrillophiliaRoutes.register(this);
        PoiRoutes.register(this);
        EvGatewayRoutes.register(this);
    }

    /**
     * The CA of the https: server, made once a JVM: the app's base HTTP client
     * (MahindraSSLClient.client, static) keeps the trust it was first built with, so each backend a
     * test class starts is signed by the same CA.
     */
    private static final HeldCertificate CA = new HeldCertificate.Builder()
            .certificateAuthority(0)
            .commonName("AdrenoX stand-in backend CA")
            .build();

    /** Starts the server on free loopback ports with the data file and points the JVM's HTTP traffic at it. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(loadData());
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getLoopbackAddress(), 0);
        HeldCertificate ca = CA;
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(ca).commonName("AdrenoX stand-in backend");
        for (String host : TLS_HOSTS) {
            leaf.addSubjectAlternativeName(host);
        }
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), ca.certificate())
                .build();
        backend.tlsServer.useHttps(certificates.sslSocketFactory(), true);
        backend.tlsServer.setDispatcher(new TunnelDispatcher(backend));
        backend.tlsServer.start(InetAddress.getLoopbackAddress(), 0);
        trustOnly(ca);
        routeJvmTraffic(backend.server.getPort(), backend.tlsServer.getPort());
        return backend;
    }

    /** Stops the server; the JVM's HTTP traffic then goes to a closed port, not out. */
    public void stop() throws IOException {
        server.shutdown();
        tlsServer.shutdown();
        int closed = closedPort();
        System.setProperty("http.proxyPort", String.valueOf(closed));
        System.setProperty("https.proxyPort", String.valueOf(closed));
    }

    public int getPort() {
        return server.getPort();
    }

    /** The data file, read from the project directory (the working directory of the tests and the start). */
    public static JsonObject loadData() throws IOException {
        Path file = Paths.get(DATA_FILE);
        if (!Files.exists(file)) {
            throw new IOException("no " + DATA_FILE + " in " + Paths.get("").toAbsolutePath());
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds an endpoint; the path is a regex over the path without its leading slash, as written in MahindraApi. */
    public void on(String method, String pathRegex, Route route) {
        routes.add(new Entry(method, Pattern.compile(pathRegex), route));
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        received.add(recorded);
        Request request = new Request(this, recorded);
        for (Entry entry : routes) {
            Matcher m = entry.path.matcher(request.path);
            if (entry.method.equals(recorded.getMethod()) && m.matches()) {
                request.match = m;
                try {
                    return entry.route.answer(this, request);
                } catch (Exception e) {
                    e.printStackTrace();
                    return json(500, message("Failure", String.valueOf(e)));
                }
            }
        }
        System.err.println("backend stand-in: no route for " + recorded.getMethod() + " " + request.path);
        return json(404, message("Failure", "No stand-in for " + recorded.getMethod() + " " + request.path));
    }

    // ---- users and vehicles of the data file

    public List<JsonObject> users() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    public JsonObject user(String mobileNumber) {
        for (JsonObject u : users()) {
            if (u.get("mobileNumber").getAsString().equals(mobileNumber)) {
                return u;
            }
        }
        return null;
    }

    public JsonObject vehicle(String vin) {
        for (JsonObject u : users()) {
            for (JsonElement v : u.getAsJsonArray("vehicleList")) {
                JsonObject o = v.getAsJsonObject();
                if (vin != null && (vin.equals(str(o, "vin")) || vin.equals(str(o, "vinPlainText")))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** A vehicle by any name the app gives it: its id, VIN or encrypted VIN. */
    public JsonObject vehicleOf(String idOrVin) {
        for (JsonObject u : users()) {
            for (JsonElement v : u.getAsJsonArray("vehicleList")) {
                JsonObject o = v.getAsJsonObject();
                if (idOrVin != null && (idOrVin.equals(str(o, "id")) || idOrVin.equals(str(o, "vin"))
                        || idOrVin.equals(str(o, "vinPlainText")) || idOrVin.equals(str(o, "encrptVin")))) {
                    return o;
                }
            }
        }
        return null;
    }

    // ---- places of the data file and plain geometry (maps, trips, journeys, stations)

    public List<JsonObject> places() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    public JsonObject place(String id) {
        for (JsonObject p : places()) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The places (with "lat" and "lon") within km of the point, nearest first. */
    public static List<JsonObject> within(List<JsonObject> places, double lat, double lon, double km) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : places) {
            if (distanceKm(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble()) <= km) {
                near.add(p);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(p -> distanceKm(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble())));
        return near;
    }

    /** Great-circle distance in km. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A straight line from one point to the other as {@code points + 1} [lat, lon] pairs. */
    public static double[][] line(double lat1, double lon1, double lat2, double lon2, int points) {
        double[][] line = new double[points + 1][];
        for (int i = 0; i <= points; i++) {
            double f = (double) i / points;
            line[i] = new double[]{lat1 + (lat2 - lat1) * f, lon1 + (lon2 - lon1) * f};
        }
        return line;
    }

    /** The encoded polyline of [lat, lon] pairs with that many decimals (5 or 6), as map services answer routes. */
    public static String polyline(double[][] points, int precision) {
        double factor = Math.pow(10, precision);
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * factor);
            long lon = Math.round(p[1] * factor);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** The user record as the app reads it (User): without password and PIN. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("pin");
        copy.remove("registered");
        copy.remove("deviceToken");
        copy.remove("selectedVehicleId");
        return copy;
    }

    /** A test's own call that makes a vehicle paid: its active package and feature codes. */
    public void subscribe(String vin, String packageName, String... featureCodes) {
        JsonObject pkg = new JsonObject();
        pkg.addProperty("parentNodeName", packageName);
        JsonArray elements = new JsonArray();
        for (String code : featureCodes) {
            JsonObject element = new JsonObject();
            element.addProperty("elementCode", code);
            element.addProperty("elementName", code);
            elements.add(element);
        }
        pkg.add("elementList", elements);
        subscriptions.put(vin, pkg);
        JsonObject vehicle = vehicle(vin);
        if (vehicle != null) {
            vehicle.addProperty("subscriptionStatus", true);
        }
    }

    /** A test's own call that pays a FASTag recharge of the user: a successful order and the money on the tag. */
    public void rechargeFasTag(String mobileNumber, int rupees) {
        SubscriptionRoutes.rechargeFasTag(user(mobileNumber), rupees);
    }

    /** A test's own call that puts money in the user's EV charging wallet, as a paid top-up order. */
    public void topUpEvWallet(String mobileNumber, double amount) {
        evWalletEntry(mobileNumber, amount, "Wallet top-up", "order_load_" + (evWalletLog.getOrDefault(mobileNumber, List.of()).size() + 1));
    }

    /** A test's own call: the car sets off on a trip from a place of the data file, which runs until the server stops. */
    public void startTrip(String vin, String fromPlace) {
        TripsRoutes.start(this, vin, fromPlace);
    }

    /** A test's own call: the car reports these fields of its status, a JSON object (its service mode, its ignition). */
    public void carReports(String vin, String fields) {
        RemoteRoutes.report(this, vin, JsonParser.parseString(fields).getAsJsonObject());
    }

    /** A test's own call: the car's remote command log, as the logs route reads it (oldest first). */
    public JsonArray remoteLog(String vin) {
        return RemoteRoutes.remoteLogs.computeIfAbsent(vin, k -> new JsonArray());
    }

    /** A test's own call: the EV gateway takes its payment txn (the last part of its page's address). */
    public void payGateway(String txn) {
        EvGatewayRoutes.pay(this, txn);
    }

    /** Adds (or with a negative amount takes) money and logs it as a UserWalletDetailsModel with its order; the new balance. */
    synchronized double evWalletEntry(String mobileNumber, double amount, String details, String order) {
        double before = evWallets.getOrDefault(mobileNumber, 0.0);
        double after = Math.round((before + amount) * 100) / 100.0;
        evWallets.put(mobileNumber, after);
        List<JsonObject> log = evWalletLog.computeIfAbsent(mobileNumber, k -> new ArrayList<>());
        JsonObject entry = new JsonObject();
        entry.addProperty("ID", log.size() + 1);
        entry.addProperty("TransactionID", "TXN" + System.currentTimeMillis() + log.size());
        entry.addProperty("TransactionDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        entry.addProperty("Details", details);
        entry.addProperty("OrderId", order);
        // as the app reads it (WalletTransactionDetailsAdapter): 1 debit, 2 credit
        entry.addProperty("OperationType", amount >= 0 ? 2 : 1);
        entry.addProperty("TransactionAmount", Math.abs(amount));
        entry.addProperty("PreviousBalance", before);
        entry.addProperty("ClosingBalance", String.valueOf(after));
        log.add(entry);
        return after;
    }

    public String otpFor(String mobileNumber) {
        return otps.get(mobileNumber);
    }

    String newOtp(String mobileNumber) {
        return newOtp(mobileNumber, 6);
    }

    /** The device check's OTP has four digits, one per box of its screen. */
    String newOtp(String mobileNumber, int digits) {
        String otp = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(mobileNumber, otp);
        System.out.println("backend stand-in: OTP for " + mobileNumber + " is " + otp);
        return otp;
    }

    // ---- tokens: HS256 JWTs with exp, and opaque refresh tokens

    public enum TokenState { VALID, EXPIRED, INVALID }

    public String issueJwt(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.get("mobileNumber").getAsString());
        claims.addProperty("userType", str(user, "userType"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + jwtLifetimeSeconds);
        String jti = Long.toHexString(random.nextLong());
        claims.addProperty("jti", jti);
        sessions.put(jti, user.get("mobileNumber").getAsString());
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    public String issueRefreshToken(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = b64(bytes);
        refreshTokens.put(token, user.get("mobileNumber").getAsString());
        return token;
    }

    /** Claims of a JWT this server signed, or null. */
    JsonObject claims(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.replace("Bearer ", "").trim().split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(sign(parts[0] + "." + parts[1])).getBytes(StandardCharsets.UTF_8), parts[2].getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public TokenState tokenState(String authorization) {
        JsonObject claims = claims(authorization);
        if (claims == null || !sessions.containsKey(claims.get("jti").getAsString())) {
            return TokenState.INVALID;
        }
        return claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000 ? TokenState.EXPIRED : TokenState.VALID;
    }

    /** Logout: the user's sessions and refresh tokens end. */
    void endSessions(String mobileNumber) {
        sessions.values().removeIf(mobileNumber::equals);
        refreshTokens.values().removeIf(mobileNumber::equals);
        signedInDevice.remove(mobileNumber);
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- answers

    public static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }

    public static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    /** The app's common answer: {"status": ..., "message": ...}. */
    public static JsonObject message(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One request as a route sees it. */
    public static final class Request {
        public final RecordedRequest recorded;
        /** Path without the leading slash and with doubled slashes joined (base URLs end with '/', some callers add another). */
        public final String path;
        public final HttpUrl url;
        public Matcher match;
        private final Backend backend;

        Request(Backend backend, RecordedRequest recorded) {
            this.backend = backend;
            this.recorded = recorded;
            // Through the proxy the request line carries the absolute URL; directly it carries the path.
            String target = recorded.getRequestLine().split(" ")[1];
            // In the TLS tunnel it carries the path and the Host header names the host.
            String host = recorded.getHeader("Host") != null ? recorded.getHeader("Host") : SETTINGS_HOST;
            String scheme = recorded.getHandshake() != null ? "https://" : "http://";
            HttpUrl parsed = target.startsWith("/") ? HttpUrl.parse(scheme + host + target) : HttpUrl.parse(target);
            this.url = parsed != null ? parsed : HttpUrl.get("http://" + SETTINGS_HOST + "/");
            this.path = url.encodedPath().replaceAll("/+", "/").replaceFirst("^/", "");
        }

        public String header(String name) {
            return recorded.getHeader(name);
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public JsonObject body() {
            String text = recorded.getBody().clone().readUtf8();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        public String authorization() {
            return header("Authorization");
        }

        /** The signed-in user of a valid Authorization JWT, or null (then answer {@link #denied()}). */
        public JsonObject user() {
            if (backend.tokenState(authorization()) != TokenState.VALID) {
                return null;
            }
            return backend.user(backend.claims(authorization()).get("sub").getAsString());
        }

        /** 401 for an expired JWT (the app's authenticator refreshes it), 403 for a missing or revoked one. */
        public MockResponse denied() {
            if (backend.tokenState(authorization()) == TokenState.EXPIRED) {
                return json(401, message("UNAUTHORIZED", "JWT expired"));
            }
            return json(403, message("FORBIDDEN", "Access denied"));
        }
    }

    /**
     * Sends every HTTP and HTTPS connection of the JVM to the servers as an HTTP proxy, so the
     * app's base URLs and the ones written in code reach them whatever host they name, and nothing
     * leaves the machine. These are the JDK's own proxy properties, read on every connection, so
     * clients built before the start obey them too.
     */
    static void routeJvmTraffic(int httpPort, int httpsPort) {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        System.setProperty("http.proxyHost", loopback);
        System.setProperty("http.proxyPort", String.valueOf(httpPort));
        // empty: no host is exempt (the default exempts localhost)
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", loopback);
        System.setProperty("https.proxyPort", String.valueOf(httpsPort));
    }

    /**
     * Makes the JVM's default trust (what OkHttp clients without their own trust use) this run's
     * CA alone, so https: hosts verify against the stand-in and no other server would.
     */
    private static void trustOnly(HeldCertificate ca) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stand-in-ca", ca.certificate());
            Path file = Files.createTempFile("backend-trust", ".p12");
            file.toFile().deleteOnExit();
            char[] password = "stand-in".toCharArray();
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, password);
            }
            System.setProperty("javax.net.ssl.trustStore", file.toString());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Hosts of the https: base URLs written in code (APP.md 4.1) that the TLS server answers for. */
    static final String[] TLS_HOSTS = {"localhost", "*.example", "*.galvivio.com", "*.evtetro.com", "*.googleapis.com"};

    /** The proxy's side of an https: call: accepts the CONNECT, then serves the routes over TLS. */
    private static final class TunnelDispatcher extends Dispatcher {
        private final Backend backend;

        TunnelDispatcher(Backend backend) {
            this.backend = backend;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) {
                return new MockResponse();
            }
            return backend.dispatch(request);
        }

        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
    }

    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
