/*
 * STAND-IN part of the stand-in wallet server: the in-memory wallet backend. It keeps the wallets,
 * sessions, OTPs, transactions, favourites, notifications and debit cards seeded from
 * stubs/server/wallet-seed.json, checks each call's inputs the way a wallet backend would and does
 * the work (no canned answers). handle(Request) answers one call by its type code (the Keys index of
 * its URL); replies use the keys the app's readers look for. OTPs it issues are logged to stdout and
 * can be read back with lastOtp(mobile) in tests.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WalletBackend {

    // ---------------------------------------------------------------- request / reply

    public static final class Request {
        public final int code;
        public final Map<String, String> headers;
        public final Map<String, Object> params;

        public Request(int code, Map<String, String> headers, Map<String, Object> params) {
            this.code = code;
            this.headers = headers;
            this.params = params;
        }

        String str(String key) {
            Object value = params.get(key);
            if (value == null) return "";
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return String.valueOf(value).trim();
        }

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
        }
    }

    public static final class Reply {
        public final String code;
        public final String message;
        public final Map<String, Object> data;
        String token;
        String verificationToken;

        Reply(String code, String message, Map<String, Object> data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("statusCode", code);
            json.put("statusMessage", message);
            if (token != null) json.put("token", token);
            if (verificationToken != null) json.put("verification_token", verificationToken);
            json.put("data", data == null ? new LinkedHashMap<>() : data);
            return json;
        }
    }

    /** A call's failure: the reply code, message and optional data. */
    static final class Failure extends RuntimeException {
        final String code;
        final Map<String, Object> data;

        Failure(String code, String message, Map<String, Object> data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static Failure fail(String message) {
        return new Failure("400", message, null);
    }

    static Reply ok(String message, Map<String, Object> data) {
        return new Reply("200", message, data);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- state

    static final class Card {
        String number;
        String expiry; // MMyy
        String status; // not_applied, not_produced, fresh, active, warm (temporary block), hot
        String pin = "";
        String relationshipId;
    }

    static final class Wallet {
        int id;
        String walletId;
        String mobile;
        String cnic = "";
        String name = "";
        String email = "";
        String pin = "";
        String status; // approved, pending, guest, blocked
        String statusBeforeBlock;
        double balance;
        int kycStep = 1;
        String fatherName = "";
        String motherName = "";
        String dob = "";
        String cnicIssueDate = "";
        String address = "";
        int cityId;
        int provinceId;
        int birthPlace;
        String level = "not_verified";
        String network = "";
        String isFarmer = "no";
        String profilePicture = "";
        String lastLogin = "";
        int remainingAttempts;
        boolean cnicPhotos;
        Card card;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Map<String, Object>> favourites = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
    }

    static final class Session {
        String token;
        String sessionId;
        String verificationToken;
        String language = "en";
        String verifiedMobile;   // mobile whose OTP this device entered
        String verifiedPurpose;  // signup, forgotPin or resetPin
        boolean forgotChecked;   // customer check (16) passed after a forgot-PIN OTP
        Wallet wallet;           // set at login
        long pinVerifiedAt;      // last PIN check (25), consumed by one payment
        boolean cardVerified;    // card verify (45) passed
        Map<String, Object> cardOrder; // card order draft (43, 48)
    }

    static final class Otp {
        String code;
        long expiresAt;
        int triesLeft = 3;
    }

    private final JsonObject seed;
    private final Map<String, Wallet> walletsByMobile = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Map<String, Object>> bills = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final int maxAttempts;
    private final double dailyLimit;
    private final double monthlyLimit;
    private final double yearlyLimit;
    private int nextId = 1000;
    private String baseUrl = "http://127.0.0.1";

    private WalletBackend(JsonObject seed) {
        this.seed = seed;
        maxAttempts = seed.get("maxPinAttempts").getAsInt();
        JsonObject limits = seed.getAsJsonObject("limits");
        dailyLimit = limits.get("daily").getAsDouble();
        monthlyLimit = limits.get("monthly").getAsDouble();
        yearlyLimit = limits.get("yearly").getAsDouble();
        for (JsonElement element : seed.getAsJsonArray("wallets")) {
            JsonObject w = element.getAsJsonObject();
            Wallet wallet = new Wallet();
            wallet.id = w.get("id").getAsInt();
            wallet.walletId = w.get("walletId").getAsString();
            wallet.mobile = w.get("mobile").getAsString();
            wallet.cnic = text(w, "cnic");
            wallet.name = text(w, "name");
            wallet.email = text(w, "email");
            wallet.pin = text(w, "pin");
            wallet.status = text(w, "status");
            wallet.balance = w.get("balance").getAsDouble();
            wallet.kycStep = w.get("kycStep").getAsInt();
            wallet.fatherName = text(w, "fatherName");
            wallet.motherName = text(w, "motherName");
            wallet.dob = text(w, "dob");
            wallet.cnicIssueDate = text(w, "cnicIssueDate");
            wallet.address = text(w, "address");
            wallet.cityId = w.has("cityId") ? w.get("cityId").getAsInt() : 0;
            wallet.provinceId = w.has("provinceId") ? w.get("provinceId").getAsInt() : 0;
            wallet.level = text(w, "level");
            wallet.network = text(w, "network");
            wallet.remainingAttempts = maxAttempts;
            if (w.has("card")) {
                JsonObject c = w.getAsJsonObject("card");
                wallet.card = new Card();
                wallet.card.number = text(c, "number");
                wallet.card.expiry = text(c, "expiry");
                wallet.card.status = text(c, "status");
                wallet.card.pin = text(c, "pin");
                wallet.card.relationshipId = text(c, "relationshipId");
            }
            walletsByMobile.put(wallet.mobile, wallet);
            nextId = Math.max(nextId, wallet.id + 1);
        }
        for (JsonElement element : seed.getAsJsonArray("bills")) {
            JsonObject b = element.getAsJsonObject();
            Map<String, Object> bill = new LinkedHashMap<>();
            for (String key : b.keySet()) {
                JsonElement v = b.get(key);
                bill.put(key, v.getAsJsonPrimitive().isNumber() ? v.getAsDouble() : v.getAsString());
            }
            bill.put("status", "unpaid");
            bills.put(b.get("billerCode").getAsString() + "|" + b.get("consumerNumber").getAsString(), bill);
        }
    }

    /** Loads the seed from -Ddigitt.seed, the class path (/wallet-seed.json) or stubs/server/. */
    public static WalletBackend seeded() throws java.io.IOException {
        String path = System.getProperty("digitt.seed");
        String json;
        if (path != null && !path.isEmpty()) {
            json = Files.readString(new File(path).toPath());
        } else {
            InputStream in = WalletBackend.class.getResourceAsStream("/wallet-seed.json");
            if (in != null) {
                try (InputStream stream = in) {
                    json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
            } else {
                json = Files.readString(new File("stubs/server/wallet-seed.json").toPath());
            }
        }
        return new WalletBackend(JsonParser.parseString(json).getAsJsonObject());
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---------------------------------------------------------------- test / operator access

    /** The last OTP issued to this mobile number (what an SMS would carry). */
    public synchronized String lastOtp(String mobile) {
        return lastOtp.get(mobile);
    }

    public synchronized double balance(String mobile) {
        return wallet(mobile).balance;
    }

    public synchronized int remainingAttempts(String mobile) {
        return wallet(mobile).remainingAttempts;
    }

    public synchronized String pin(String mobile) {
        return wallet(mobile).pin;
    }

    public synchronized String status(String mobile) {
        return wallet(mobile).status;
    }

    /** The wallet-registration step the wallet is on (1 CNIC ... 6 OTP, 7 done). */
    public synchronized int kycStep(String mobile) {
        return wallet(mobile).kycStep;
    }

    /** What a PIN login does, for tests of signed-in screens: returns the session id and the user JSON the app stores. */
    public synchronized String[] signIn(String mobile) {
        Session session = new Session();
        session.token = newToken();
        session.sessionId = newToken();
        session.wallet = wallet(mobile);
        sessions.put(session.token, session);
        sessions.put(session.sessionId, session);
        return new String[] {session.sessionId, new Gson().toJson(userJson(session.wallet))};
    }

    /** One field of the user as the server sends it (name, email, address, profile_picture ...). */
    public synchronized String user(String mobile, String key) {
        return String.valueOf(userJson(wallet(mobile)).get(key));
    }

    /** Puts a guest wallet on a registration step, with what the earlier steps would have stored. */
    public synchronized void startKycAt(String mobile, int step) {
        Wallet wallet = wallet(mobile);
        wallet.kycStep = step;
        if (step > 1) wallet.cnic = "3520212345671";
        if (step > 2) wallet.dob = "01/01/1990";
        if (step == 6) issueOtp(mobile, "signup");
    }

    public synchronized String name(String mobile) {
        return wallet(mobile).name;
    }

    public synchronized int transactionCount(String mobile) {
        return wallet(mobile).transactions.size();
    }

    /** The wallet's debit card status and PIN ("" when none). */
    public synchronized String cardStatus(String mobile) {
        return cardOf(wallet(mobile)).status;
    }

    public synchronized String cardPin(String mobile) {
        return cardOf(wallet(mobile)).pin;
    }

    /** The names of the wallet's favourites, in the order added. */
    public synchronized List<Object> favouriteNames(String mobile) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> f : wallet(mobile).favourites) names.add(f.get("name"));
        return names;
    }

    /** What the card maker does: the wallet's card is made and delivered and waits for activation. */
    public synchronized void deliverCard(String mobile) {
        cardOf(wallet(mobile)).status = "fresh";
    }

    /** What a back-office message does: a notification (no transaction) for this wallet. */
    public synchronized void sendNotification(String mobile, String title, String message) {
        wallet(mobile).notifications.add(map("id", nextId++, "title", title, "message", message, "icon", "",
                "datetime", LocalDateTime.now().format(HUMAN), "is_new", true));
    }

    public synchronized int unreadNotifications(String mobile) {
        int unread = 0;
        for (Map<String, Object> n : wallet(mobile).notifications) if (Boolean.TRUE.equals(n.get("is_new"))) unread++;
        return unread;
    }

    /** What a back-office review does: approves a pending wallet. */
    public synchronized void approve(String mobile) {
        setStatus(mobile, "approved");
    }

    /** What the back office sets on review: the wallet's status (approved, pending, resubmit, reset_pin ...). */
    public synchronized void setStatus(String mobile, String status) {
        wallet(mobile).status = status;
    }

    private Wallet wallet(String mobile) {
        Wallet wallet = walletsByMobile.get(mobile);
        if (wallet == null) throw new IllegalArgumentException("no wallet " + mobile);
        return wallet;
    }

    // ---------------------------------------------------------------- dispatch

    public synchronized Reply handle(Request r) {
        try {
            switch (r.code) {
                case 53: return sync(r);
                case 2: return languages();
                case 12: return locale(r);
                case 7: return cities();
                case 3: return home(r, true);
                case 4: return home(r, false);
                case 21: return balanceCall(r);
                case 14: return sendOtp(r);
                case 15: return verifyOtp(r);
                case 54: return personalInfo(r);
                case 60: case 61: case 62: case 63: case 64: return kyc(r);
                case 8: return login(r);
                case 25: return pinCheck(r);
                case 13: return changePin(r);
                case 16: return forgotCheck(r);
                case 17: return setPin(r);
                case 18: return walletCheck(r);
                case 5: return walletTransfer(r);
                case 31: return walletRequest(r);
                case 27: return contacts(r);
                case 22: return purposes();
                case 66: return bankDetails(r);
                case 23: return ibftTitle(r);
                case 24: return ibftTransfer(r);
                case 33: return topUpEnquiry(r);
                case 6: return topUpPay(r);
                case 30: return billFetch(r);
                case 9: return billPay(r);
                case 28: return limits(r);
                case 29: return history(r);
                case 41: return statement(r);
                case 35: case 36: case 37: case 38: return favourites(r);
                case 39: case 40: return notifications(r);
                case 42: case 43: case 45: case 46: case 48: case 10: case 11: return card(r);
                case 19: case 20: case 26: return profile(r);
                default: return new Reply("404", "Unknown request type " + r.code, null);
            }
        } catch (Failure f) {
            return new Reply(f.code, f.getMessage(), f.data);
        }
    }

    // ---------------------------------------------------------------- sessions

    private String newToken() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The caller's session, found by any token the app sends back (headers or the token param). */
    private Session session(Request r) {
        for (String candidate : new String[] {r.header("X-AFT-SESSION-ID"), r.header("X-TOKEN"), r.str("token")}) {
            if (!candidate.isEmpty() && sessions.containsKey(candidate)) return sessions.get(candidate);
        }
        return null;
    }

    private Session sessionOrNew(Request r) {
        Session session = session(r);
        if (session == null) {
            session = new Session();
            session.token = newToken();
            sessions.put(session.token, session);
        }
        return session;
    }

    /** The logged-in wallet; a call that needs one fails with 401 without it. */
    private Wallet loggedIn(Request r) {
        Session session = session(r);
        if (session == null || session.wallet == null) {
            throw new Failure("401", "Your session has expired. Please log in again.", null);
        }
        return session.wallet;
    }

    /** A wallet that may pay: logged in, approved. */
    private Wallet payer(Request r) {
        Wallet wallet = loggedIn(r);
        if (!"approved".equals(wallet.status)) {
            throw fail("pending".equals(wallet.status) ? "Your wallet is under review."
                    : "Please complete your wallet registration first.");
        }
        String walletId = r.str("walletId");
        if (!walletId.isEmpty() && !walletId.equals(wallet.walletId)) throw fail("Wallet mismatch.");
        return wallet;
    }

    /** A payment needs a PIN check (25) within the last five minutes; one check pays once. */
    private void requirePinChecked(Request r) {
        Session session = session(r);
        if (session.pinVerifiedAt == 0 || System.currentTimeMillis() - session.pinVerifiedAt > 5 * 60_000) {
            throw new Failure("400", "Please verify your PIN again.", map("token_expired", true));
        }
        session.pinVerifiedAt = 0;
    }

    /** A guest-level caller: the verified mobile of this device, or the app's stored mobile number. */
    private Wallet knownWallet(Request r) {
        Session session = session(r);
        if (session != null && session.wallet != null) return session.wallet;
        if (session != null && session.verifiedMobile != null && walletsByMobile.containsKey(session.verifiedMobile)) {
            return walletsByMobile.get(session.verifiedMobile);
        }
        Wallet wallet = walletsByMobile.get(r.str("mobileNumber"));
        if (wallet == null) throw fail("Please register your mobile number first.");
        return wallet;
    }

    // ---------------------------------------------------------------- start-up, language, cities

    private Reply sync(Request r) {
        if (!Keys_apiKey(50).equals(r.header("X-CLIENTID")) || !Keys_apiKey(51).equals(r.header("X-SECRET"))) {
            return new Reply("403", "Invalid client credentials.", null);
        }
        Session session = new Session();
        session.token = newToken();
        session.verificationToken = newToken();
        String language = r.str("selectedLanguage");
        if (!language.isEmpty()) session.language = language;
        sessions.put(session.token, session);
        sessions.put(session.verificationToken, session);
        Reply reply = ok("Success", map("server_time", LocalDateTime.now().format(DATE_TIME)));
        reply.token = session.token;
        reply.verificationToken = session.verificationToken;
        return reply;
    }

    private static String Keys_apiKey(int index) {
        return com.pelrevia.digitt.utils.Keys.apiKey(index);
    }

    private Reply languages() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("languages")) {
            JsonObject l = element.getAsJsonObject();
            list.add(map("id", l.get("id").getAsInt(), "language_name", text(l, "name"),
                    "language_code", text(l, "code"), "status", 1));
        }
        return ok("Success", map("languages", list));
    }

    private JsonObject findLanguage(String nameOrCode) {
        for (JsonElement element : seed.getAsJsonArray("languages")) {
            JsonObject l = element.getAsJsonObject();
            if (text(l, "name").equalsIgnoreCase(nameOrCode) || text(l, "code").equalsIgnoreCase(nameOrCode)) return l;
        }
        return null;
    }

    private Reply locale(Request r) {
        String asked = r.str("language");
        Session session = session(r);
        JsonObject language;
        if (!asked.isEmpty()) {
            language = findLanguage(asked);
            if (language == null) throw fail("This language is not supported.");
            if (session != null) session.language = text(language, "code");
        } else {
            // The app's stored choice (sent with every request) wins: the drawer's tabs ask by it alone.
            String current = !r.str("selectedLanguage").isEmpty() ? r.str("selectedLanguage") : session != null ? session.language : "";
            language = findLanguage(current.isEmpty() ? "en" : current);
            if (language == null) language = findLanguage("en");
        }
        return ok("Success", map("update-available", false, "language_code", text(language, "code"),
                "languages", new Gson().fromJson(language.getAsJsonObject("strings"), Map.class)));
    }

    private Reply cities() {
        Map<Integer, String> provinces = new HashMap<>();
        for (JsonElement element : seed.getAsJsonArray("provinces")) {
            provinces.put(element.getAsJsonObject().get("id").getAsInt(), text(element.getAsJsonObject(), "name"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("cities")) {
            JsonObject c = element.getAsJsonObject();
            int province = c.get("provinceId").getAsInt();
            list.add(map("id", c.get("id").getAsInt(), "city_name", text(c, "name"),
                    "provice_id", province, "province_name", provinces.get(province)));
        }
        return ok("Success", map("cities", list));
    }

    private String cityName(int id) {
        for (JsonElement element : seed.getAsJsonArray("cities")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return text(element.getAsJsonObject(), "name");
        }
        return "";
    }

    // ---------------------------------------------------------------- home, balance

    private static final DecimalFormat MONEY = new DecimalFormat("#,##0.00");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HUMAN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    static String money(double amount) {
        return "Rs. " + MONEY.format(amount);
    }

    private Map<String, Object> balanceJson(Wallet wallet) {
        return map("availableBalanceNumeric", wallet.balance, "availableBalance", money(wallet.balance));
    }

    private Map<String, Object> userJson(Wallet w) {
        // The iban sent for an approved wallet is "PK00STND", then the mobile number without its
        // leading 0, then "00". That makes 20 characters with check digits fixed at 00. A real
        // Pakistani IBAN has 24 characters, and its two check digits come from the mod-97 rule,
        // which never gives 00.
        return map("id", w.id, "name", w.name, "email", w.email, "mobile", w.mobile, "cnic", w.cnic,
                "currency", "PKR", "iban", "approved".equals(w.status) ? "PK00STND" + w.mobile.substring(1) + "00" : "",
                "kyc_step", w.kycStep, "status", w.status, "welcome_text", "Welcome " + w.name,
                "address", w.address, "city", cityName(w.cityId), "last_login_at", w.lastLogin,
                "profile_picture", w.profilePicture.isEmpty() ? "" : baseUrl + "/pages/profile-" + w.walletId,
                "verification_level", w.level, "wallet_id", w.walletId,
                "customer_type", "guest".equals(w.status) ? "guest" : "customer", "set_pin", w.pin.isEmpty() ? "1" : "0");
    }

    private List<Map<String, Object>> services() {
        List<Map<String, Object>> banks = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("banks")) {
            JsonObject b = element.getAsJsonObject();
            banks.add(map("id", b.get("id").getAsInt(), "name", text(b, "name"), "icon", "", "billerCode", text(b, "imd")));
        }
        List<Map<String, Object>> operators = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("operators")) {
            JsonObject o = element.getAsJsonObject();
            operators.add(map("id", o.get("id").getAsInt(), "name", text(o, "name"), "icon", "",
                    "billerCode", text(o, "billerCode"), "min_amount", o.get("min").getAsInt(),
                    "max_amount", o.get("max").getAsInt(), "partial_payment", true,
                    "reference_name", "Mobile number", "reference_hint", "03XXXXXXXXX",
                    "hint", "between " + o.get("min").getAsInt() + " and " + o.get("max").getAsInt()));
        }
        Map<String, List<Map<String, Object>>> utilities = new LinkedHashMap<>();
        for (JsonElement element : seed.getAsJsonArray("utilityCompanies")) {
            JsonObject u = element.getAsJsonObject();
            utilities.computeIfAbsent(text(u, "category"), k -> new ArrayList<>()).add(map("id", u.get("id").getAsInt(),
                    "name", text(u, "name"), "icon", "", "billerCode", text(u, "billerCode"), "partial_payment", false,
                    "reference_name", text(u, "referenceName"), "reference_hint", text(u, "referenceHint")));
        }
        List<Map<String, Object>> utilityCategories = new ArrayList<>();
        utilities.forEach((name, list) -> utilityCategories.add(map("name", name, "icon", "", "detail", list)));
        return List.of(
                map("icon", "", "name", "Send Money", "key", "send_money",
                        "category", List.of(map("name", "Banks", "icon", "", "detail", banks))),
                map("icon", "", "name", "Mobile Top-up", "key", "mobile_topups", "category", List.of(
                        map("name", "Prepaid", "icon", "", "detail", operators),
                        map("name", "Postpaid", "icon", "", "detail", operators))),
                map("icon", "", "name", "Utility Bills", "key", "utility_bills", "category", utilityCategories),
                map("icon", "", "name", "Debit Card", "key", "debit_card", "category", List.of()));
    }

    private Reply home(Request r, boolean withSession) {
        Wallet wallet;
        if (withSession) {
            wallet = loggedIn(r);
        } else {
            Session session = session(r);
            String mobile = session != null && session.verifiedMobile != null ? session.verifiedMobile : r.str("mobileNumber");
            wallet = walletsByMobile.get(mobile);
        }
        JsonObject extras = seed.getAsJsonObject("extras");
        Map<String, Object> data = map(
                "customer", wallet == null ? null : userJson(wallet),
                "services", services(),
                "banners", List.of(map("url", "", "name", "Pay bills in seconds", "key", "utility_bills"),
                        map("url", "", "name", "Order your debit card", "key", "debit_card")),
                "extras", map("tncs_url", baseUrl + text(extras, "tncsUrl"), "faqs_url", baseUrl + text(extras, "faqsUrl"),
                        "video_url", text(extras, "videoUrl")));
        List<Map<String, Object>> transactions = withSession ? newestFirst(wallet.transactions) : List.of();
        List<Map<String, Object>> favourites = withSession ? wallet.favourites : List.of();
        data.put("transactions", transactions.subList(0, Math.min(5, transactions.size())));
        data.put("favorites", favourites.subList(0, Math.min(5, favourites.size())));
        data.put("show_all_trnx", transactions.size() > 5);
        data.put("show_all_favorites", favourites.size() > 5);
        int unread = 0;
        if (withSession) for (Map<String, Object> n : wallet.notifications) if (Boolean.TRUE.equals(n.get("is_new"))) unread++;
        data.put("notifications_count", unread);
        return ok("Success", data);
    }

    private Reply balanceCall(Request r) {
        Wallet wallet = loggedIn(r);
        String walletId = r.str("walletId");
        if (!walletId.isEmpty() && !walletId.equals(wallet.walletId)) throw fail("Wallet mismatch.");
        return ok("Success", map("availableBalance", money(wallet.balance), "availableBalanceNumeric", wallet.balance));
    }

    // ---------------------------------------------------------------- OTP, sign-up, KYC

    private static boolean validMobile(String mobile) {
        return mobile.matches("03\\d{9}");
    }

    private String issueOtp(String mobile, String purpose) {
        Otp otp = new Otp();
        otp.code = String.format("%05d", random.nextInt(100000));
        otp.expiresAt = System.currentTimeMillis() + seed.get("otpExpirySeconds").getAsLong() * 1000;
        otps.put(mobile + "|" + purpose, otp);
        lastOtp.put(mobile, otp.code);
        System.out.println("[stand-in server] OTP for " + mobile + " (" + purpose + "): " + otp.code);
        return otp.code;
    }

    private List<String> motherList(Wallet wallet) {
        List<String> names = new ArrayList<>();
        names.add(wallet.motherName);
        List<String> decoys = new ArrayList<>();
        seed.getAsJsonArray("motherNameDecoys").forEach(e -> decoys.add(e.getAsString()));
        Collections.shuffle(decoys, random);
        names.addAll(decoys.subList(0, 3));
        Collections.shuffle(names, random);
        return names;
    }

    private Reply sendOtp(Request r) {
        Session session = sessionOrNew(r);
        String purpose = r.str("purpose").isEmpty() ? "signup" : r.str("purpose");
        if (!List.of("signup", "forgotPin", "resetPin").contains(purpose)) throw fail("Unknown purpose.");
        String mobile = r.str("mobile").isEmpty() ? r.str("mobileNumber") : r.str("mobile");
        if ("resetPin".equals(purpose) && session.wallet != null) mobile = session.wallet.mobile;
        if (!validMobile(mobile)) throw fail("Please enter a valid mobile number.");
        Wallet wallet = walletsByMobile.get(mobile);
        boolean exists = wallet != null && !wallet.pin.isEmpty();
        if (!"signup".equals(purpose) && !exists) throw fail("No wallet is registered with this number.");
        if ("resetPin".equals(purpose) && session.wallet == null) {
            throw new Failure("401", "Your session has expired. Please log in again.", null);
        }
        Map<String, Object> data = map("is_exits", exists ? "1" : "0");
        // A device that already entered this number's OTP for the same purpose skips the OTP.
        if (mobile.equals(session.verifiedMobile) && purpose.equals(session.verifiedPurpose)) {
            data.put("bypass", "1");
            if ("forgotPin".equals(purpose)) data.put("mother_list", motherList(wallet));
        } else {
            issueOtp(mobile, purpose);
            data.put("bypass", "0");
        }
        // Some readers take the expiry on every branch, so it is always sent.
        data.put("expiry_in_seconds", seed.get("otpExpirySeconds").getAsInt());
        if ("signup".equals(purpose) && !r.str("telecomNetwork").isEmpty() && wallet != null) {
            wallet.network = r.str("telecomNetwork");
        }
        Reply reply = ok("An OTP has been sent to " + mobile, data);
        reply.token = session.token;
        return reply;
    }

    private static String decodeBase64(String value) {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** A value the app may send plain or Base64 (CNIC, PIN): plain when it already is digits. */
    private static String digits(String value) {
        return value.matches("\\d+") ? value : decodeBase64(value);
    }

    private Reply verifyOtp(Request r) {
        Session session = sessionOrNew(r);
        String purpose = r.str("purpose").isEmpty() ? "signup" : r.str("purpose");
        String mobile = r.str("mobile");
        if (mobile.isEmpty() && session.wallet != null && "resetPin".equals(purpose)) mobile = session.wallet.mobile;
        if (mobile.isEmpty()) mobile = r.str("mobileNumber");
        String code = decodeBase64(r.str("otp"));
        Otp otp = otps.get(mobile + "|" + purpose);
        if (otp == null) throw fail("Please request a new OTP.");
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(mobile + "|" + purpose);
            throw fail("The OTP has expired. Please request a new one.");
        }
        if (!otp.code.equals(code)) {
            if (--otp.triesLeft <= 0) otps.remove(mobile + "|" + purpose);
            throw new Failure("400", "The OTP is incorrect.", map("remaining_attempts", otp.triesLeft));
        }
        otps.remove(mobile + "|" + purpose);
        session.verifiedMobile = mobile;
        session.verifiedPurpose = purpose;
        session.forgotChecked = false;
        Wallet wallet = walletsByMobile.get(mobile);
        Map<String, Object> data = map("is_exits", wallet != null && !wallet.pin.isEmpty() ? "1" : "0", "purpose", purpose);
        if ("forgotPin".equals(purpose)) data.put("mother_list", motherList(wallet));
        if (wallet != null && wallet.kycStep == 6 && "signup".equals(purpose)) {
            // The last wallet-registration step: the registration goes to review.
            wallet.kycStep = 7;
            wallet.status = "pending";
            data.put("onboarding_step", 7);
        }
        Reply reply = ok("OTP verified.", data);
        reply.token = session.token;
        return reply;
    }

    private Reply personalInfo(Request r) {
        Session session = session(r);
        if (session == null || session.verifiedMobile == null || !"signup".equals(session.verifiedPurpose)) {
            throw fail("Please verify your mobile number first.");
        }
        String name = r.str("name");
        String email = r.str("email");
        if (name.isEmpty()) throw fail("Please enter your name.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
        Wallet wallet = walletsByMobile.get(session.verifiedMobile);
        if (wallet == null) {
            wallet = new Wallet();
            wallet.id = nextId++;
            wallet.walletId = "W-" + wallet.id;
            wallet.mobile = session.verifiedMobile;
            wallet.status = "guest";
            wallet.remainingAttempts = maxAttempts;
            walletsByMobile.put(wallet.mobile, wallet);
        }
        wallet.name = name;
        wallet.email = email;
        if (!r.str("telecomNetwork").isEmpty()) wallet.network = r.str("telecomNetwork");
        wallet.isFarmer = r.str("isFarmer").isEmpty() ? "no" : r.str("isFarmer");
        return ok("Your profile has been saved.", map("customer", userJson(wallet)));
    }

    private static LocalDate date(String value) {
        for (String pattern : new String[] {"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "d/M/yyyy", "dd MMM yyyy"}) {
            try {
                return LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static void requireImage(String base64, String what) {
        try {
            if (base64.isEmpty() || Base64.getMimeDecoder().decode(base64).length == 0) throw fail("Please add " + what + ".");
        } catch (IllegalArgumentException e) {
            throw fail("The " + what + " could not be read.");
        }
    }

    private Reply kyc(Request r) {
        Wallet wallet = knownWallet(r);
        if ("approved".equals(wallet.status) || "pending".equals(wallet.status)) {
            throw fail("Your wallet registration is already complete.");
        }
        int step = r.code - 59; // 60 -> step 1 ... 64 -> step 5
        if (step > wallet.kycStep) throw new Failure("400", "Please complete the earlier steps first.",
                map("onboarding_step", wallet.kycStep));
        switch (r.code) {
            case 60: {
                String cnic = digits(r.str("cnic"));
                if (!cnic.matches("\\d{13}")) throw fail("Please enter a valid 13 digit CNIC.");
                for (Wallet other : walletsByMobile.values()) {
                    if (other != wallet && cnic.equals(other.cnic)) throw fail("This CNIC is already registered.");
                }
                LocalDate issued = date(r.str("issuance_date"));
                if (issued == null || issued.isAfter(LocalDate.now())) throw fail("Please enter a valid issuance date.");
                wallet.cnic = cnic;
                wallet.cnicIssueDate = r.str("issuance_date");
                break;
            }
            case 61: {
                for (String key : new String[] {"name", "father_husband_name", "mother_name", "dob"}) {
                    if (r.str(key).isEmpty()) throw fail("Please fill in all the fields.");
                }
                LocalDate dob = date(r.str("dob"));
                if (dob == null || Period.between(dob, LocalDate.now()).getYears() < 18) {
                    throw fail("You must be 18 or older to open a wallet.");
                }
                int birthPlace = (int) Double.parseDouble(r.str("birth_place").isEmpty() ? "0" : r.str("birth_place"));
                if (cityName(birthPlace).isEmpty()) throw fail("Please choose your place of birth.");
                wallet.name = r.str("name");
                wallet.fatherName = r.str("father_husband_name");
                wallet.motherName = r.str("mother_name");
                wallet.dob = r.str("dob");
                wallet.birthPlace = birthPlace;
                break;
            }
            case 62: {
                int city = (int) Double.parseDouble(r.str("city").isEmpty() ? "0" : r.str("city"));
                if (r.str("current_address").isEmpty() || cityName(city).isEmpty()) throw fail("Please enter your address and city.");
                wallet.address = r.str("current_address");
                wallet.cityId = city;
                wallet.provinceId = (int) Double.parseDouble(r.str("province").isEmpty() ? "0" : r.str("province"));
                break;
            }
            case 63:
                requireImage(r.str("cnic_front"), "the front of your CNIC");
                requireImage(r.str("cnic_back"), "the back of your CNIC");
                wallet.cnicPhotos = true;
                break;
            default:
                requireImage(r.str("profile_picture"), "your photo");
                wallet.profilePicture = r.str("profile_picture");
                break;
        }
        wallet.kycStep = Math.max(wallet.kycStep, step + 1);
        Map<String, Object> data = map("onboarding_step", wallet.kycStep);
        if (wallet.kycStep == 6) {
            issueOtp(wallet.mobile, "signup");
            data.put("expiry_in_seconds", seed.get("otpExpirySeconds").getAsInt());
        }
        return ok("Saved.", data);
    }

    // ---------------------------------------------------------------- PINs

    /** Checks a PIN against the wallet, counting wrong tries; the last wrong try blocks the wallet. */
    private void checkPin(Wallet wallet, String pin) {
        if ("blocked".equals(wallet.status)) {
            throw new Failure("400", "Your account is blocked. Please reset your PIN.", map("remaining_attempts", 0));
        }
        if (wallet.pin.isEmpty()) throw fail("Please set your PIN first.");
        if (!wallet.pin.equals(pin)) {
            wallet.remainingAttempts--;
            if (wallet.remainingAttempts <= 0) {
                wallet.remainingAttempts = 0;
                wallet.statusBeforeBlock = wallet.status;
                wallet.status = "blocked";
                throw new Failure("400", "Your account has been blocked after too many wrong PINs.", map("remaining_attempts", 0));
            }
            throw new Failure("400", "The PIN is incorrect.", map("remaining_attempts", wallet.remainingAttempts));
        }
        wallet.remainingAttempts = maxAttempts;
    }

    private Reply login(Request r) {
        Session session = sessionOrNew(r);
        String mobile = r.str("mobile");
        if (mobile.isEmpty()) mobile = r.str("mobileNumber");
        if (mobile.isEmpty() && session.verifiedMobile != null) mobile = session.verifiedMobile;
        Wallet wallet = walletsByMobile.get(mobile);
        if (wallet == null) throw fail("No wallet is registered with this number.");
        checkPin(wallet, digits(r.str("pin")));
        if (session.sessionId != null) sessions.remove(session.sessionId);
        session.wallet = wallet;
        session.sessionId = newToken();
        sessions.put(session.sessionId, session);
        Map<String, Object> data = map("sessionId", session.sessionId, "customer", userJson(wallet),
                "last_login_at", wallet.lastLogin);
        wallet.lastLogin = LocalDateTime.now().format(HUMAN);
        Reply reply = ok("Welcome back, " + wallet.name + ".", data);
        reply.token = session.token;
        return reply;
    }

    private Reply pinCheck(Request r) {
        Wallet wallet = loggedIn(r);
        String userId = r.str("userId");
        if (!userId.isEmpty() && !userId.equals(String.valueOf(wallet.id))) throw fail("User mismatch.");
        try {
            checkPin(wallet, digits(r.str("pin")));
        } catch (Failure f) {
            if ("blocked".equals(wallet.status)) logout(r);
            throw f;
        }
        session(r).pinVerifiedAt = System.currentTimeMillis();
        return ok("PIN verified.", map("verified", true));
    }

    private void logout(Request r) {
        Session session = session(r);
        if (session == null) return;
        if (session.sessionId != null) sessions.remove(session.sessionId);
        session.sessionId = null;
        session.wallet = null;
    }

    private static void requireNewPin(String pin) {
        if (!pin.matches("\\d{5}")) throw fail("The PIN must be 5 digits.");
    }

    private Reply changePin(Request r) {
        Wallet wallet = loggedIn(r);
        String oldPin = digits(r.str("oldPin"));
        String newPin = digits(r.str("newPin"));
        checkPin(wallet, oldPin);
        requireNewPin(newPin);
        if (newPin.equals(oldPin)) throw fail("The new PIN must differ from the current one.");
        wallet.pin = newPin;
        logout(r);
        return ok("Your PIN has been changed. Please log in again.", null);
    }

    private Reply forgotCheck(Request r) {
        Session session = session(r);
        if (session == null || session.verifiedMobile == null || !"forgotPin".equals(session.verifiedPurpose)) {
            throw fail("Please verify your mobile number first.");
        }
        Wallet wallet = walletsByMobile.get(session.verifiedMobile);
        LocalDate dob = date(r.str("dob"));
        boolean match = digits(r.str("cnic")).equals(wallet.cnic)
                && dob != null && dob.equals(date(wallet.dob))
                && r.str("mother_name").equalsIgnoreCase(wallet.motherName);
        if (!match) throw fail("The details do not match our records.");
        session.forgotChecked = true;
        return ok("Details verified.", null);
    }

    private Reply setPin(Request r) {
        Session session = session(r);
        Wallet wallet = null;
        if (session != null && session.verifiedMobile != null) {
            Wallet candidate = walletsByMobile.get(session.verifiedMobile);
            boolean allowed = candidate != null && (candidate.pin.isEmpty()
                    || ("forgotPin".equals(session.verifiedPurpose) && session.forgotChecked)
                    || "resetPin".equals(session.verifiedPurpose));
            if (allowed) wallet = candidate;
        }
        if (wallet == null) throw fail("Please verify your identity first.");
        String pin = digits(r.str("pin"));
        requireNewPin(pin);
        wallet.pin = pin;
        wallet.remainingAttempts = maxAttempts;
        if ("blocked".equals(wallet.status)) wallet.status = wallet.statusBeforeBlock;
        session.verifiedPurpose = null;
        session.forgotChecked = false;
        logout(r);
        return ok("Your PIN has been set. Please log in.", null);
    }

    // ---------------------------------------------------------------- transactions

    private Map<String, Object> record(Wallet wallet, String name, int typeId, boolean debit, double amount, double fee,
                                       String title, String entityId, String entityName,
                                       String otherName, String otherNumber, Map<String, String> receiptExtras) {
        LocalDateTime now = LocalDateTime.now();
        int raw = nextId++;
        String id = "TX" + raw;
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transaction_amount", amount);
        t.put("transaction_date", now.format(DATE_TIME));
        t.put("transaction_date_human", now.format(HUMAN));
        t.put("transaction_id", id);
        t.put("transaction_id_raw", String.valueOf(raw));
        t.put("transaction_logo", "");
        t.put("transaction_narration", (debit ? "Paid to " : "Received from ") + otherName);
        t.put("transaction_title", title);
        t.put("transaction_success_title", debit ? "Payment successful" : "Money received");
        t.put("transaction_name", name);
        t.put("transaction_type", debit ? "debit" : "credit");
        t.put("is_favorite", false);
        t.put("transaction_type_id", String.valueOf(typeId));
        t.put("entity_id", entityId);
        t.put("entity_name", entityName);
        t.put("sender_account_name", debit ? wallet.name : otherName);
        t.put("sender_account_number", debit ? wallet.mobile : otherNumber);
        t.put("receiver_account_name", debit ? otherName : wallet.name);
        t.put("receiver_account_number", debit ? otherNumber : wallet.mobile);
        List<Map<String, Object>> receipt = new ArrayList<>();
        receipt.add(map("title", "Transaction ID", "value", id));
        receipt.add(map("title", "Date", "value", now.format(HUMAN)));
        receipt.add(map("title", "Amount", "value", money(amount)));
        receipt.add(map("title", "Fee", "value", fee == 0 ? "free" : money(fee)));
        if (receiptExtras != null) receiptExtras.forEach((k, v) -> receipt.add(map("title", k, "value", v)));
        t.put("transaction_receipt", receipt);
        wallet.transactions.add(t);
        return t;
    }

    private double amount(Request r, String... keys) {
        for (String key : keys) {
            String value = r.str(key).replace(",", "");
            if (!value.isEmpty()) {
                try {
                    double amount = Double.parseDouble(value);
                    if (amount <= 0) throw fail("Please enter an amount above zero.");
                    return amount;
                } catch (NumberFormatException e) {
                    throw fail("Please enter a valid amount.");
                }
            }
        }
        throw fail("Please enter an amount.");
    }

    private double debitedSince(Wallet wallet, LocalDateTime since) {
        double total = 0;
        for (Map<String, Object> t : wallet.transactions) {
            if ("debit".equals(t.get("transaction_type"))
                    && !LocalDateTime.parse((String) t.get("transaction_date"), DATE_TIME).isBefore(since)) {
                total += (Double) t.get("transaction_amount");
            }
        }
        return total;
    }

    /** Balance and daily / monthly / yearly limits for a debit. */
    private void checkDebit(Wallet wallet, double amount) {
        if (amount > wallet.balance) throw fail("Your balance is too low for this payment.");
        LocalDateTime today = LocalDate.now().atStartOfDay();
        if (debitedSince(wallet, today) + amount > dailyLimit) throw fail("This payment is over your daily limit.");
        if (debitedSince(wallet, today.withDayOfMonth(1)) + amount > monthlyLimit) throw fail("This payment is over your monthly limit.");
        if (debitedSince(wallet, today.withDayOfYear(1)) + amount > yearlyLimit) throw fail("This payment is over your yearly limit.");
    }

    private void notify(Wallet wallet, String title, String message, Map<String, Object> transaction) {
        wallet.notifications.add(map("id", nextId++, "title", title, "message", message, "icon", "",
                "datetime", LocalDateTime.now().format(HUMAN), "transaction_detail", transaction, "is_new", true));
    }

    private Wallet beneficiary(Request r, Wallet self) {
        String mobile = r.str("beneficiary");
        if (mobile.isEmpty()) mobile = r.str("receiverMobile");
        if (mobile.isEmpty()) mobile = r.str("mobile");
        Wallet other = walletsByMobile.get(mobile);
        if (other == null || !"approved".equals(other.status)) throw fail("No active wallet is registered with " + mobile + ".");
        if (other == self) throw fail("You cannot send money to your own wallet.");
        return other;
    }

    private Reply walletCheck(Request r) {
        Wallet wallet = payer(r);
        Wallet other = beneficiary(r, wallet);
        return ok("Success", map(
                "details", balanceJson(wallet),
                "balance", balanceJson(wallet),
                "recipient", map("title", other.name, "subtitle", other.mobile, "image_url", "", "wallet_id", other.walletId),
                "suggested_amounts", List.of("500", "1000", "2000", "5000"),
                "tax_and_fee", "0"));
    }

    private Reply walletTransfer(Request r) {
        Wallet wallet = payer(r);
        Wallet other = beneficiary(r, wallet);
        double amount = amount(r, "transactionAmount", "amount");
        checkDebit(wallet, amount);
        requirePinChecked(r);
        wallet.balance -= amount;
        other.balance += amount;
        Map<String, Object> sent = record(wallet, "Digitt Wallet", 1, true, amount, 0, "Sent to " + other.name,
                other.walletId, other.name, other.name, other.mobile, null);
        Map<String, Object> received = record(other, "Digitt Wallet", 1, false, amount, 0, "Received from " + wallet.name,
                wallet.walletId, wallet.name, wallet.name, wallet.mobile, null);
        notify(other, "Money received", money(amount) + " received from " + wallet.name, received);
        return ok("Transfer successful.", sent);
    }

    private Reply walletRequest(Request r) {
        Wallet wallet = payer(r);
        Wallet other = beneficiary(r, wallet);
        double amount = amount(r, "transactionAmount", "amount");
        notify(other, "Money request", wallet.name + " (" + wallet.mobile + ") asks you for " + money(amount), null);
        return ok("Your request has been sent to " + other.name + ".", null);
    }

    private Reply contacts(Request r) {
        Object raw = r.params.containsKey("contacts") ? r.params.get("contacts") : r.header("contacts");
        JsonElement element = raw instanceof String ? JsonParser.parseString((String) raw) : new Gson().toJsonTree(raw);
        if (element == null || !element.isJsonArray()) throw fail("No contacts were sent.");
        List<Map<String, Object>> wallets = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (JsonElement e : (JsonArray) element) {
            if (!e.isJsonObject()) continue;
            JsonObject c = e.getAsJsonObject();
            String number = text(c, "mobile").replaceAll("[^0-9+]", "");
            if (number.startsWith("+92")) number = "0" + number.substring(3);
            else if (number.startsWith("0092")) number = "0" + number.substring(4);
            Wallet wallet = walletsByMobile.get(number);
            boolean isWallet = wallet != null && "approved".equals(wallet.status);
            (isWallet ? wallets : others).add(map("name", text(c, "name"), "number", number,
                    "type", isWallet ? "wallet" : "invite"));
        }
        return ok("Success", map("registered", wallets, "unregistered", others));
    }

    // ---------------------------------------------------------------- banks (IBFT)

    private JsonObject bank(String idOrImd) {
        for (JsonElement element : seed.getAsJsonArray("banks")) {
            JsonObject b = element.getAsJsonObject();
            if (b.get("id").getAsString().equals(idOrImd) || text(b, "imd").equals(idOrImd)) return b;
        }
        return null;
    }

    private Reply purposes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("purposes")) {
            list.add(map("id", element.getAsJsonObject().get("id").getAsInt(), "name", text(element.getAsJsonObject(), "name")));
        }
        return ok("Success", map("purpose", list));
    }

    private Reply bankDetails(Request r) {
        JsonObject b = bank(r.str("bankId"));
        if (b == null) throw fail("Unknown bank.");
        return ok("Success", map("detail", List.of(map("bank_id", b.get("id").getAsString(),
                "account_number_limit", b.get("accountNumberLimit").getAsInt(),
                "place_holder", text(b, "placeHolder"), "help_text", text(b, "helpText")))));
    }

    private JsonObject bankAccount(JsonObject bank, String accountNumber) {
        if (accountNumber.length() != bank.get("accountNumberLimit").getAsInt()) {
            throw fail("The account number must be " + bank.get("accountNumberLimit").getAsInt() + " digits.");
        }
        for (JsonElement element : seed.getAsJsonArray("bankAccounts")) {
            JsonObject a = element.getAsJsonObject();
            if (a.get("bankId").getAsInt() == bank.get("id").getAsInt() && text(a, "accountNumber").equals(accountNumber)) return a;
        }
        throw fail("No account was found with this number.");
    }

    private String purposeName(String id) {
        for (JsonElement element : seed.getAsJsonArray("purposes")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return text(element.getAsJsonObject(), "name");
        }
        throw fail("Please choose the purpose of payment.");
    }

    private Reply ibftTitle(Request r) {
        Wallet wallet = payer(r);
        JsonObject bank = bank(r.str("bankId"));
        if (bank == null) throw fail("Unknown bank.");
        if (!r.str("bankImd").isEmpty() && !r.str("bankImd").equals(text(bank, "imd"))) throw fail("Unknown bank.");
        JsonObject account = bankAccount(bank, r.str("accountNumber"));
        purposeName(r.str("purposeOfPaymentId"));
        double amount = amount(r, "transactionAmount");
        checkDebit(wallet, amount);
        return ok("Success", map(
                "beneficiary", map("accountTitle", text(account, "title"), "accountNumber", text(account, "accountNumber"),
                        "branchName", text(account, "branch"), "bankName", text(bank, "name"),
                        "beneficiaryIban", text(account, "iban")),
                "bank", map("id", bank.get("id").getAsInt(), "imd", text(bank, "imd"), "name", text(bank, "name"), "icon", ""),
                "balance", balanceJson(wallet),
                "tax_and_fee", "0",
                "transaction_date", LocalDateTime.now().format(HUMAN)));
    }

    private Reply ibftTransfer(Request r) {
        Wallet wallet = payer(r);
        JsonObject bank = bank(r.str("toBankId"));
        if (bank == null) throw fail("Unknown bank.");
        JsonObject account = bankAccount(bank, r.str("toAccountNumber"));
        String purpose = purposeName(r.str("purposeOfPaymentId"));
        double amount = amount(r, "transactionAmount");
        checkDebit(wallet, amount);
        requirePinChecked(r);
        wallet.balance -= amount;
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("Bank", text(bank, "name"));
        extras.put("Account title", text(account, "title"));
        extras.put("Purpose", purpose);
        return ok("Transfer successful.", record(wallet, "Bank Payment", 2, true, amount, 0,
                "Sent to " + text(account, "title"), text(bank, "imd"), text(bank, "name"),
                text(account, "title"), text(account, "accountNumber"), extras));
    }

    // ---------------------------------------------------------------- top-ups and bills

    private JsonObject operator(String idOrCode) {
        for (JsonElement element : seed.getAsJsonArray("operators")) {
            JsonObject o = element.getAsJsonObject();
            if (o.get("id").getAsString().equals(idOrCode) || text(o, "billerCode").equalsIgnoreCase(idOrCode)) return o;
        }
        return null;
    }

    private JsonObject utility(String idOrCode) {
        for (JsonElement element : seed.getAsJsonArray("utilityCompanies")) {
            JsonObject u = element.getAsJsonObject();
            if (u.get("id").getAsString().equals(idOrCode) || text(u, "billerCode").equalsIgnoreCase(idOrCode)) return u;
        }
        return null;
    }

    private Map<String, Object> unpaidBill(String billerCode, String consumerNumber) {
        Map<String, Object> bill = bills.get(billerCode + "|" + consumerNumber);
        if (bill == null) throw fail("No bill was found for " + consumerNumber + ".");
        return bill;
    }

    private Map<String, Object> billJson(Wallet wallet, JsonObject company, Map<String, Object> bill, String consumer) {
        boolean late = bill != null && LocalDate.parse((String) bill.get("dueDate")).isBefore(LocalDate.now());
        return map("amount_after_due_date", bill == null ? 0.0 : bill.get("lateAmount"),
                "amount_within_due_date", bill == null ? 0.0 : bill.get("amount"),
                "bill_due_date", bill == null ? "" : bill.get("dueDate"),
                "bill_issue_date", bill == null ? "" : bill.get("issueDate"),
                "bill_month", bill == null ? "" : bill.get("month"),
                "company_name", text(company, "name"),
                "consumer_name", bill == null ? "" : bill.get("consumerName"),
                "consumer_number", consumer, "due_date_passed", late, "icon", "",
                "status", bill == null ? "" : "paid".equals(bill.get("status")) ? "BILL PAID" : "BILL UNPAID",
                "utility_company_id", text(company, "billerCode"), "utility_consumer_number", consumer,
                "tax_and_fee", "0", "balance", balanceJson(wallet));
    }

    private Reply topUpEnquiry(Request r) {
        Wallet wallet = payer(r);
        JsonObject operator = operator(r.str("utilityCompanyId"));
        if (operator == null) throw fail("Unknown mobile operator.");
        String number = r.str("utilityConsumerNumber");
        if (!validMobile(number)) throw fail("Please enter a valid mobile number.");
        boolean postpaid = "postPaid".equalsIgnoreCase(r.str("paymentType"));
        Map<String, Object> bill = null;
        if (postpaid) {
            bill = unpaidBill(text(operator, "billerCode"), number);
            if ("paid".equals(bill.get("status"))) throw fail("This bill has already been paid.");
        }
        return ok("Success", billJson(wallet, operator, bill, number));
    }

    private Reply topUpPay(Request r) {
        Wallet wallet = payer(r);
        JsonObject operator = operator(r.str("utilityCompanyId"));
        if (operator == null) throw fail("Unknown mobile operator.");
        String number = r.str("utilityConsumerNumber");
        if (!validMobile(number)) throw fail("Please enter a valid mobile number.");
        boolean postpaid = "postPaid".equalsIgnoreCase(r.str("paymentType"));
        double amount = amount(r, "transactionAmount", "amount");
        Map<String, Object> bill = null;
        if (postpaid) {
            bill = unpaidBill(text(operator, "billerCode"), number);
            if ("paid".equals(bill.get("status"))) throw fail("This bill has already been paid.");
        } else if (amount < operator.get("min").getAsInt() || amount > operator.get("max").getAsInt()) {
            throw fail("The amount must be between " + operator.get("min").getAsInt() + " and " + operator.get("max").getAsInt() + ".");
        }
        checkDebit(wallet, amount);
        requirePinChecked(r);
        wallet.balance -= amount;
        if (bill != null && amount >= (Double) bill.get("amount")) bill.put("status", "paid");
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("Operator", text(operator, "name"));
        extras.put("Mobile number", number);
        return ok("Payment successful.", record(wallet, postpaid ? "Postpaid Bill" : "Mobile Topup", postpaid ? 5 : 4, true,
                amount, 0, text(operator, "name") + (postpaid ? " bill " : " top-up ") + number,
                text(operator, "billerCode"), text(operator, "name"), text(operator, "name"), number, extras));
    }

    private Reply billFetch(Request r) {
        Wallet wallet = payer(r);
        JsonObject company = utility(r.str("utilityCompanyId"));
        if (company == null) throw fail("Unknown biller.");
        String consumer = r.str("utilityConsumerNumber");
        Map<String, Object> bill = unpaidBill(text(company, "billerCode"), consumer);
        return ok("Success", billJson(wallet, company, bill, consumer));
    }

    private Reply billPay(Request r) {
        Wallet wallet = payer(r);
        JsonObject company = utility(r.str("utilityCompanyId"));
        if (company == null) throw fail("Unknown biller.");
        String consumer = r.str("utilityConsumerNumber");
        Map<String, Object> bill = unpaidBill(text(company, "billerCode"), consumer);
        if ("paid".equals(bill.get("status"))) throw fail("This bill has already been paid.");
        boolean late = LocalDate.parse((String) bill.get("dueDate")).isBefore(LocalDate.now());
        double amount = (Double) bill.get(late ? "lateAmount" : "amount");
        checkDebit(wallet, amount);
        requirePinChecked(r);
        wallet.balance -= amount;
        bill.put("status", "paid");
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("Biller", text(company, "name"));
        extras.put("Consumer number", consumer);
        extras.put("Bill month", (String) bill.get("month"));
        return ok("Payment successful.", record(wallet, "Utility Bills", 3, true, amount, 0,
                text(company, "name") + " bill", text(company, "billerCode"), text(company, "name"),
                (String) bill.get("consumerName"), consumer, extras));
    }

    // ---------------------------------------------------------------- limits, history, statement

    private Map<String, Object> limit(String title, double total, double consumed) {
        double remaining = Math.max(0, total - consumed);
        return map("title", title, "total", money(total), "consumed", money(consumed), "remaining", money(remaining),
                "percentage", (int) Math.round(100 * consumed / total));
    }

    private List<Map<String, Object>> limitsOf(Wallet wallet) {
        LocalDateTime today = LocalDate.now().atStartOfDay();
        return List.of(limit("Daily", dailyLimit, debitedSince(wallet, today)),
                limit("Monthly", monthlyLimit, debitedSince(wallet, today.withDayOfMonth(1))),
                limit("Yearly", yearlyLimit, debitedSince(wallet, today.withDayOfYear(1))));
    }

    private Reply limits(Request r) {
        return ok("Success", map("limits", limitsOf(loggedIn(r))));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        List<Map<String, Object>> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private Reply history(Request r) {
        Wallet wallet = loggedIn(r);
        String type = r.str("type").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : newestFirst(wallet.transactions)) {
            boolean debit = "debit".equals(t.get("transaction_type"));
            if (type.isEmpty() || type.equals("all") || (debit && (type.equals("sent") || type.equals("debit")))
                    || (!debit && (type.equals("received") || type.equals("credit")))) {
                list.add(t);
            }
        }
        return ok("Success", map("transactions", list));
    }

    private Reply statement(Request r) {
        Wallet wallet = loggedIn(r);
        LocalDate from = date(r.str("startDate"));
        LocalDate to = date(r.str("lastDate"));
        if (from == null || to == null) throw fail("Please choose both dates.");
        if (to.isBefore(from)) throw fail("The end date is before the start date.");
        List<String> lines = new ArrayList<>();
        lines.add("Account statement - " + wallet.name + " (" + wallet.mobile + ", wallet " + wallet.walletId + ")");
        lines.add("From " + from + " to " + to);
        lines.add("");
        lines.add(String.format("%-20s %-12s %-8s %14s  %s", "Date", "ID", "Type", "Amount", "Title"));
        double in = 0;
        double out = 0;
        for (Map<String, Object> t : wallet.transactions) {
            LocalDate day = LocalDateTime.parse((String) t.get("transaction_date"), DATE_TIME).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            double amount = (Double) t.get("transaction_amount");
            boolean debit = "debit".equals(t.get("transaction_type"));
            if (debit) out += amount; else in += amount;
            lines.add(String.format("%-20s %-12s %-8s %14s  %s", t.get("transaction_date"), t.get("transaction_id"),
                    t.get("transaction_type"), (debit ? "-" : "+") + MONEY.format(amount), t.get("transaction_title")));
        }
        lines.add("");
        lines.add("Total in: " + money(in) + "   Total out: " + money(out) + "   Balance now: " + money(wallet.balance));
        byte[] pdf = StatementPdf.write(lines);
        return ok("Your e-statement is ready.", map("statement", Base64.getEncoder().encodeToString(pdf)));
    }

    // ---------------------------------------------------------------- favourites, notifications

    private Map<String, Object> favourite(Wallet wallet, String id) {
        for (Map<String, Object> f : wallet.favourites) if (String.valueOf(f.get("id")).equals(id)) return f;
        throw fail("This favourite no longer exists.");
    }

    private Reply favourites(Request r) {
        Wallet wallet = loggedIn(r);
        switch (r.code) {
            case 35: {
                String name = r.str("favouriteName");
                if (name.isEmpty()) throw fail("Please enter a name.");
                for (Map<String, Object> f : wallet.favourites) {
                    if (name.equalsIgnoreCase((String) f.get("name"))) throw fail("You already have a favourite with this name.");
                }
                Map<String, Object> transaction = null;
                for (Map<String, Object> t : wallet.transactions) {
                    if (r.str("transactionId").equals(t.get("transaction_id"))) transaction = t;
                }
                if (transaction == null) throw fail("Unknown transaction.");
                transaction.put("is_favorite", true);
                int type = Integer.parseInt(r.str("type").isEmpty() ? (String) transaction.get("transaction_type_id") : r.str("type"));
                String entityId = r.str("entityId").isEmpty() ? (String) transaction.get("entity_id") : r.str("entityId");
                String entityName = r.str("entityName").isEmpty() ? (String) transaction.get("entity_name") : r.str("entityName");
                String account = r.str("receiverAccountNumber").isEmpty()
                        ? (String) transaction.get("receiver_account_number") : r.str("receiverAccountNumber");
                wallet.favourites.add(map("id", nextId++, "entity_id", entityId, "entity_name", entityName, "name", name,
                        "icon_url", r.str("transactionLogo"), "account_number", account, "type", type));
                return ok("Added to favourites.", null);
            }
            case 36:
                return ok("Success", map("favorites", wallet.favourites));
            case 37: {
                String name = r.str("favouriteName");
                if (name.isEmpty()) throw fail("Please enter a name.");
                favourite(wallet, r.str("favouriteId")).put("name", name);
                return ok("Favourite renamed.", map("favorites", wallet.favourites));
            }
            default:
                wallet.favourites.remove(favourite(wallet, r.str("favouriteId")));
                return ok("Favourite removed.", map("favorites", wallet.favourites));
        }
    }

    private Reply notifications(Request r) {
        Wallet wallet = loggedIn(r);
        if (r.code == 40) {
            for (Map<String, Object> n : wallet.notifications) {
                if (String.valueOf(n.get("id")).equals(r.str("notificationId"))) {
                    n.put("is_new", false);
                    return ok("Marked as read.", null);
                }
            }
            throw fail("Unknown notification.");
        }
        return ok("Success", map("notifications", newestFirst(wallet.notifications)));
    }

    // ---------------------------------------------------------------- debit card

    private static String masked(String number) {
        return number.substring(0, 4) + " **** **** " + number.substring(12);
    }

    private Map<String, Object> cardJson(Wallet wallet) {
        Card c = wallet.card;
        Map<String, Object> data = map("card_id", c.relationshipId, "card_holder_name", wallet.name.toUpperCase(Locale.ROOT),
                "card_number", c.number.isEmpty() ? "" : masked(c.number), "card_number_numeric", c.number,
                "card_expiry", c.expiry.isEmpty() ? "" : c.expiry.substring(0, 2) + "/" + c.expiry.substring(2),
                "card_expiry_numeric", c.expiry, "card_relationship_id", c.relationshipId,
                "status", c.status, "pin_set", !c.pin.isEmpty());
        data.put("limits", limitsOf(wallet));
        data.put("buttons", "fresh".equals(c.status) || "not_produced".equals(c.status)
                ? List.of(map("title", "Activate card", "key", "activate")) : List.of());
        return data;
    }

    private Card cardOf(Wallet wallet) {
        if (wallet.card == null) {
            wallet.card = new Card();
            wallet.card.number = "";
            wallet.card.expiry = "";
            wallet.card.status = "not_applied";
            wallet.card.relationshipId = "REL-" + wallet.id;
        }
        return wallet.card;
    }

    private Reply card(Request r) {
        Wallet wallet = payer(r);
        Card card = cardOf(wallet);
        Session session = session(r);
        switch (r.code) {
            case 42: {
                String cnic = digits(r.str("cnic"));
                if (!cnic.isEmpty() && cnic.matches("\\d{13}") && !cnic.equals(wallet.cnic)) throw fail("CNIC mismatch.");
                return ok("Success", cardJson(wallet));
            }
            case 45: {
                if ("not_applied".equals(card.status)) throw fail("You have no debit card yet.");
                if ("hot".equals(card.status)) throw fail("This card is blocked.");
                String number = r.str("card_number").replace(" ", "");
                String expiry = r.str("card_expiry").replace("/", "");
                String cnic = digits(r.str("cnic"));
                if (!number.equals(card.number) || !expiry.equals(card.expiry)
                        || (!cnic.isEmpty() && !cnic.equals(wallet.cnic))) {
                    throw fail("The card details do not match our records.");
                }
                if ("not_produced".equals(card.status)) throw fail("Your card is still being made. Please wait for it to arrive.");
                session.cardVerified = true;
                return ok("Card verified.", cardJson(wallet));
            }
            case 46: {
                String number = r.str("cardNumber").replace(" ", "");
                if (!number.isEmpty() && !number.equals(card.number)) throw fail("Unknown card.");
                if (!r.str("relationshipId").isEmpty() && !r.str("relationshipId").equals(card.relationshipId)) throw fail("Unknown card.");
                if ("warm".equals(card.status) || "hot".equals(card.status)) throw fail("This card is temporarily blocked.");
                String newPin = digits(r.str("cardPin"));
                if (!newPin.matches("\\d{4}")) throw fail("The card PIN must be 4 digits.");
                String current = digits(r.str("currentPin"));
                if (current.isEmpty()) {
                    if (!session.cardVerified) throw fail("Please verify your card first.");
                    session.cardVerified = false;
                } else if (!current.equals(card.pin)) {
                    throw fail("The current card PIN is incorrect.");
                }
                boolean first = card.pin.isEmpty();
                card.pin = newPin;
                if ("fresh".equals(card.status)) card.status = "active";
                return ok(first ? "Your card PIN has been set and your card is active." : "Your card PIN has been changed.",
                        cardJson(wallet));
            }
            case 10: {
                if (!"active".equals(card.status) && !"warm".equals(card.status)) throw fail("Only an active card can be blocked.");
                String block = r.str("block").isEmpty() ? r.str("status") : r.str("block");
                boolean toBlock = block.isEmpty() ? "active".equals(card.status)
                        : block.equals("1") || block.equalsIgnoreCase("true") || block.equalsIgnoreCase("warm");
                card.status = toBlock ? "warm" : "active";
                return ok(toBlock ? "Your card is temporarily blocked." : "Your card is unblocked.", cardJson(wallet));
            }
            case 43: {
                if (!"not_applied".equals(card.status)) throw fail("You already have a debit card.");
                int city = (int) Double.parseDouble(r.str("city").isEmpty() ? "0" : r.str("city"));
                if (r.str("address").isEmpty() || cityName(city).isEmpty()) throw fail("Please enter your delivery address and city.");
                session.cardOrder = map("address", r.str("address"), "city", city, "city_name", cityName(city),
                        "landmark", r.str("landmark"), "mother_checked", false);
                return ok("Success", map("mother_list", motherList(wallet)));
            }
            case 48: {
                if (session.cardOrder == null) throw fail("Please enter your delivery address first.");
                if (!r.str("mother").equalsIgnoreCase(wallet.motherName)) {
                    session.cardOrder = null;
                    throw fail("The name does not match our records. Please start your order again.");
                }
                session.cardOrder.put("mother_checked", true);
                Map<String, Object> order = session.cardOrder;
                return ok("Success", map("card_holder_name", wallet.name.toUpperCase(Locale.ROOT),
                        "card_address", order.get("address"), "card_type", "Debit Card",
                        "card_application_charges", (int) seed.get("cardOrderCharge").getAsDouble(),
                        "card_city", order.get("city_name"), "card_city_id", String.valueOf(order.get("city")),
                        "card_narration", "Debit card issuance fee", "landmark", order.get("landmark"),
                        "note", money(seed.get("cardOrderCharge").getAsDouble()) + " will be deducted from your wallet."));
            }
            default: { // 11: card order payment
                if (session.cardOrder == null || !Boolean.TRUE.equals(session.cardOrder.get("mother_checked"))) {
                    throw fail("Please complete your card order first.");
                }
                double charge = seed.get("cardOrderCharge").getAsDouble();
                checkDebit(wallet, charge);
                requirePinChecked(r);
                wallet.balance -= charge;
                // The card number is "4000" followed by 12 random digits, so its last digit is not
                // worked out as a Luhn check digit, as it is on a real card number. It passes a
                // Luhn check only by chance.
                card.number = "4000" + String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L);
                card.expiry = LocalDate.now().plusYears(5).format(DateTimeFormatter.ofPattern("MMyy"));
                card.status = "not_produced";
                card.pin = "";
                Map<String, String> extras = new LinkedHashMap<>();
                extras.put("Delivery address", session.cardOrder.get("address") + ", " + session.cardOrder.get("city_name"));
                session.cardOrder = null;
                return ok("Your card has been ordered.", record(wallet, "Debit Card Order", 6, true, charge, 0,
                        "Debit card order", card.relationshipId, "Debit Card", "Card issuance", card.relationshipId, extras));
            }
        }
    }

    // ---------------------------------------------------------------- profile

    private Reply profile(Request r) {
        Wallet wallet = loggedIn(r);
        switch (r.code) {
            case 19:
                requireImage(r.str("profile_picture"), "a picture");
                wallet.profilePicture = r.str("profile_picture");
                break;
            case 20: {
                String email = r.str("email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
                wallet.email = email;
                break;
            }
            default: {
                String address = r.str("address").isEmpty() ? r.str("current_address") : r.str("address");
                if (address.isEmpty()) throw fail("Please enter your address.");
                wallet.address = address;
                if (!r.str("city").isEmpty()) {
                    int city = (int) Double.parseDouble(r.str("city"));
                    if (cityName(city).isEmpty()) throw fail("Unknown city.");
                    wallet.cityId = city;
                }
                break;
            }
        }
        return ok("Your profile has been updated.", map("customer", userJson(wallet)));
    }
}
