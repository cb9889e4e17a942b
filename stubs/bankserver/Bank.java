/*
 * Stand-in part: the state and answers of the bank-server stand-in (see BankServer.java).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.UnaryOperator;
import javax.imageio.ImageIO;

/**
 * Stand-in part: the state and the answers of the bank-server stand-in ({@link BankServer}).
 * Everything lives in memory and starts empty: users and their OTPs come from account/login,
 * sessions and tokens from account/activate, cards from card/add (each new card number opens an
 * account with {@link #OPENING_BALANCE} rial), and balances move only by transfers, top-ups and
 * bill payments. Records of other institutions (bills, insurance, guarantee letters, letters of
 * credit, Cydavia companies, returned cheques, customer names) are registered by a test through
 * the public methods below. Answers follow the models of com.evdaza.refahplus.model.
 */
public final class Bank {

    /** Rial on a card number's account when a user first adds it; moved only by operations. */
    public static final long OPENING_BALANCE = 50_000_000L;
    /** Fee of a card-to-card transfer, in rial. */
    public static final long TRANSFER_WAGE = 0L;
    /** The bank's own card prefix (card/list?isEvdazaCard=true), as app/di2/BankCardLogos.java. */
    public static final String BANK_BIN = "589463";
    /** The bank's code inside an IBAN. */
    public static final String BANK_CODE = "013";
    public static final String BANK_NAME = "Refah";
    public static final int BRANCH_ID = 1;
    public static final String BRANCH_TITLE = "Central";
    public static final String BRANCH_CITY = "Tehran";
    public static final long OTP_SECONDS = 120;
    public static final int OTP_ATTEMPTS = 3;
    public static final long ACCESS_TOKEN_SECONDS = 15 * 60;
    public static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 60 * 60;
    public static final long DYNAMIC_PIN_SECONDS = 120;
    /** The dynamic PIN request type of a card activation (the app's PinRequestType.Authenticate). */
    public static final int AUTHENTICATE_PIN_TYPE = 5;
    public static final int KEYS_PER_REPLENISHMENT = 10;

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private final SecureRandom random = new SecureRandom();
    private final String publicKey;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, CardEntry> cards = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final Map<String, Insurance> insurances = new HashMap<>();
    private final Map<String, JsonObject> letters = new HashMap<>();
    private final Map<Integer, String> companies = new LinkedHashMap<>();
    private final Map<String, String> artworks = new HashMap<>();
    private int nextCardId = 1;
    private long nextAccountNumber = 10_000_001L;
    private long nextTrace = 100_001L;
    private int lastVersion = 1;
    private int lastForceVersion = 1;
    private String versionLink;
    private String versionChangeLog;
    private UnaryOperator<String> fieldCipher;

    Bank(String publicKey) {
        this.publicKey = publicKey;
    }

    // ---------------------------------------------------------------- what a test reads and registers

    public synchronized String lastOtp(String mobile) {
        User user = users.get(mobile);
        return user == null ? null : user.lastOtp;
    }

    public synchronized String lastDynamicPin(String pan) {
        Account account = accounts.get(pan);
        return account == null || account.dynamicPins.isEmpty() ? null
                : account.dynamicPins.get(account.dynamicPins.size() - 1).pin;
    }

    /** The last Cydavia confirmation code sent to this mobile, or null. */
    public synchronized String lastCydaviaOtp(String mobile) {
        User user = users.get(mobile);
        return user == null ? null : user.cydaviaCode;
    }

    /** The last Obmemex activation code issued for this card number, or null. */
    public synchronized String lastActivationCode(String pan) {
        for (User user : users.values()) {
            if (user.instance != null && user.instance.tokens.containsKey(pan)) {
                return user.instance.tokens.get(pan).activationCode;
            }
        }
        return null;
    }

    /** Whether a card number's account is active (card/activation), or null when no user added it. */
    public synchronized Boolean cardActive(String pan) {
        Account account = accounts.get(pan);
        return account == null ? null : account.active;
    }

    /** The app instance id obmemex/getappinstanceid gave this mobile's user, or null before it. */
    public synchronized String appInstanceId(String mobile) {
        User user = users.get(mobile);
        return user == null || user.instance == null ? null : user.instance.id;
    }

    /** The available balance of a card number's account, or null when no user added it. */
    public synchronized Long balance(String pan) {
        Account account = accounts.get(pan);
        return account == null ? null : account.balance;
    }

    /** Makes every access token of this mobile expire now, so the next call gets 401. */
    public synchronized void expireTokens(String mobile) {
        for (Session session : sessions.values()) {
            if (session.user.mobile.equals(mobile)) {
                session.tokenExpires = System.currentTimeMillis() - 1;
            }
        }
    }

    /** The holder name the bank shows for this customer's cards (card_info, iban_card). */
    public synchronized void setCustomerName(String mobile, String firstName, String lastName) {
        User user = users.get(mobile);
        if (user == null) {
            throw new IllegalArgumentException("no user " + mobile + " has logged in");
        }
        user.firstName = firstName;
        user.lastName = lastName;
    }

    public synchronized void setReturnedCheques(String mobile, int count) {
        User user = users.get(mobile);
        if (user == null) {
            throw new IllegalArgumentException("no user " + mobile + " has logged in");
        }
        user.returnedCheques = count;
    }

    public synchronized void setVersion(int lastVersion, int lastForceVersion, String link, String changeLog) {
        this.lastVersion = lastVersion;
        this.lastForceVersion = lastForceVersion;
        this.versionLink = link;
        this.versionChangeLog = changeLog;
    }

    public synchronized void addCydaviaCompany(int companyId, String companyName) {
        companies.put(companyId, companyName);
    }

    /**
     * Registers a bill a utility has issued. type is water, electricity, gas, mobile or phone;
     * for mobile and phone, number is the line number and midterm tells a mid-term bill.
     */
    public synchronized Bill addBill(String type, String billId, String payId, long amount) {
        Bill bill = new Bill();
        bill.type = type;
        bill.billId = billId;
        bill.payId = payId;
        bill.amount = amount;
        bills.add(bill);
        return bill;
    }

    /** Registers an insurance instalment; it is paid as a bill with the given billId and payId. */
    public synchronized Insurance addInsurance(String shenaseh, String billId, String payId, long amount,
                                               String insuredName, String policyNo, String serviceName,
                                               String installmentDate) {
        Insurance insurance = new Insurance();
        insurance.bill = addBill("insurance", billId, payId, amount);
        insurance.bill.owner = insuredName;
        insurance.insuredName = insuredName;
        insurance.policyNo = policyNo;
        insurance.serviceName = serviceName;
        insurance.installmentDate = installmentDate;
        insurances.put(shenaseh, insurance);
        return insurance;
    }

    /**
     * Registers an institution's card account (a charity, a fasting fund, a loan's card): card
     * transfers may then go to it, and card/card_info names it by its holder name.
     */
    public synchronized void addInstitutionCard(String pan, String holderName) {
        Account account = new Account();
        account.pan = pan;
        account.number = nextAccountNumber++;
        account.holder = new User("", "");
        account.holder.firstName = holderName;
        accounts.put(pan, account);
    }

    /** Registers a letter of guarantee (kind "lg") or a letter of credit (kind "lc"). */
    public synchronized void addLetter(String kind, String nationalCode, String number, String info, int status) {
        JsonObject letter = new JsonObject();
        letter.addProperty(kind + "Number", number);
        letter.addProperty("nationalId", nationalCode);
        letter.addProperty(kind + "Info", info);
        letter.addProperty(kind + "Status", status);
        letters.put(kind + "|" + nationalCode + "|" + number, letter);
    }

    /**
     * How the app's field encryption (utils/EncryptionUtils.encrypt, used for cardExpiration,
     * cvv2 and pin) is computed; by default the app's own function, found on the class path.
     * The server compares what the app sends with that function of what it knows.
     */
    public synchronized void setFieldCipher(UnaryOperator<String> cipher) {
        this.fieldCipher = cipher;
    }

    // ---------------------------------------------------------------- records

    /** A bill in the registry; card/bill marks it paid. */
    public static final class Bill {
        public String type;
        public String billId;
        public String payId;
        public long amount;
        public String number;
        public boolean midterm;
        public String participateCode;
        public String owner;
        public String company;
        public String province;
        public String address;
        public String postalCode;
        public boolean paid;
    }

    public static final class Insurance {
        public Bill bill;
        public String insuredName;
        public String policyNo;
        public String serviceName;
        public String installmentDate;
    }

    private static final class User {
        final String mobile;
        final String nationalId;
        String firstName = "";
        String lastName = "";
        String otp;
        String lastOtp;
        long otpExpires;
        int otpAttempts;
        final List<Integer> cardIds = new ArrayList<>();
        final List<JsonObject> ledger = new ArrayList<>();
        final List<JsonObject> logins = new ArrayList<>();
        int returnedCheques;
        String cydaviaCode;
        int cydaviaCompany;
        long cydaviaAccount;
        AppInstance instance;

        User(String mobile, String nationalId) {
            this.mobile = mobile;
            this.nationalId = nationalId;
        }
    }

    private static final class Session {
        String token;
        String refreshToken;
        long tokenExpires;
        long refreshExpires;
        byte[] aesKey;
        User user;
    }

    private static final class CardEntry {
        int id;
        String pan;
        String alias;
        String expireDate;
        User owner;
    }

    /** The account behind a card number; shared by every user who added that card number. */
    private static final class Account {
        String pan;
        long number;
        long balance;
        User holder;
        boolean active = true;
        String cvv2;
        String pin;
        String ussdPassword;
        int companyId;
        final List<DynamicPin> dynamicPins = new ArrayList<>();
        final List<JsonObject> statement = new ArrayList<>();
    }

    private static final class DynamicPin {
        String pin;
        int type;
        long amount;
        long expires;
    }

    private static final class AppInstance {
        String id;
        String tokenRequestorId;
        String cbpsPublicKey;
        String tspPublicKey;
        boolean enrolled;
        final Map<String, ObmemexToken> tokens = new LinkedHashMap<>();
        final List<JsonObject> payments = new ArrayList<>();
    }

    private static final class ObmemexToken {
        String pan;
        String tokenUniqueReference;
        String panUniqueReference;
        String status;
        String artWork;
        String activationCode;
        int keys;
    }

    /** One request, decrypted. */
    static final class Call {
        final String method;
        final String route;
        final Map<String, String> query;
        final JsonElement body;
        final Headers headers;
        final String bearer;
        final String ip;
        final PrivateKey privateKey;

        Call(String method, String route, Map<String, String> query, JsonElement body, Headers headers,
             String bearer, String ip, PrivateKey privateKey) {
            this.method = method;
            this.route = route;
            this.query = query;
            this.body = body;
            this.headers = headers;
            this.bearer = bearer;
            this.ip = ip;
            this.privateKey = privateKey;
        }

        JsonObject object() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String text(String name) {
            JsonElement value = object().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** One answer: a status and a JSON text (null = no body), or bytes of another type. */
    static final class Reply {
        final int code;
        final String body;
        byte[] bytes;
        String contentType;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }

        static Reply ok(JsonElement json) {
            return new Reply(200, json.toString());
        }

        /** The shape ApiCaller.parseErrorMessage reads: {"errors":[{"message":"..."}]}. */
        static Reply error(int code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return new Reply(code, body.toString());
        }

        static Reply unauthorized() {
            return error(401, "unauthorized");
        }
    }

    static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    /** The keys to try on an encrypted request: the bearer's session first, then every other one. */
    synchronized List<byte[]> sessionKeys(String bearer) {
        List<byte[]> keys = new ArrayList<>();
        Session own = bearer == null ? null : sessions.get(bearer);
        if (own != null && own.aesKey != null) {
            keys.add(own.aesKey);
        }
        for (Session session : sessions.values()) {
            if (session != own && session.aesKey != null) {
                keys.add(session.aesKey);
            }
        }
        return keys;
    }

    synchronized boolean isLive(String token) {
        return session(token) != null;
    }

    // ---------------------------------------------------------------- routing

    Reply handle(Call c) {
        if (c.route.equals("obmemex/files/path")) {
            return "GET".equals(c.method) ? file(c) : Reply.error(405, "GET only");
        }
        if (!"POST".equals(c.method)) {
            return Reply.error(405, "POST only");
        }
        switch (c.route) {
            case "account/login":
                return login(c);
            case "account/activate":
                return activate(c);
            case "account/refresh":
                return refresh(c);
            case "setting/version":
                return version();
            case "account/blginquiry":
                return letter(c, "lg");
            case "account/blcinquiry":
                return letter(c, "lc");
            default:
                break;
        }
        Session session = session(c.bearer);
        if (session == null) {
            return Reply.unauthorized();
        }
        User user = session.user;
        switch (c.route) {
            case "account/saveencryptkey":
                return saveEncryptKey(c, session);
            case "account/logout":
                sessions.remove(session.token);
                return Reply.ok(message("logged out"));
            case "account/loginhistory":
                return Reply.ok(array(reversed(user.logins)));
            case "card/list":
                return cardList(c, user);
            case "card/add":
                return addCard(c, user);
            case "card/remove":
                return removeCard(c, user);
            case "card/mobile_cards":
                return mobileCards(user);
            case "card/card_info":
                return cardInfo(c, user);
            case "card/transfer":
                return transfer(c, user);
            case "card/balance":
                return balance(c, user);
            case "card/dynpin":
                return dynamicPin(c, user);
            case "card/ussdpin":
                return ussdPin(c, user);
            case "card/activation":
                return activation(c, user);
            case "card/getaccountforcard":
                return accountForCard(c, user);
            case "card/iban_card":
                return ibanForCard(c, user);
            case "card/transactions":
                return transactions(c, user);
            case "card/last_three":
                return lastThree(c, user);
            case "card/topup":
                return topUp(c, user);
            case "card/bill":
                return payBill(c, user);
            case "billinquiry/abfa":
            case "billinquiry/tavanir":
            case "billinquiry/gas":
                return utilityBill(c);
            case "billinquiry/mobile":
                return lineBill("mobile", c.text("mobile"), c);
            case "billinquiry/phone":
                return lineBill("phone", c.text("phone"), c);
            case "bimeiran/estelam":
                return insurance(c);
            case "cydavia/cydaviacompanylist":
                return cydaviaCompanies();
            case "cydavia/getcydaviaaccountlist":
                return cydaviaAccounts(user);
            case "cydavia/returnedcheckcountinquiry":
                return Reply.ok(result(String.valueOf(user.returnedCheques)));
            case "cydavia/otpcydavia":
                return cydaviaOtp(c, user);
            case "cydavia/confirmcydavia":
                return cydaviaConfirm(c, user);
            default:
                break;
        }
        if (c.route.startsWith("wallet/")) {
            return wallet.handle(c, user.mobile);
        }
        if (c.route.startsWith("obmemex/")) {
            return obmemex(c, user);
        }
        return Reply.error(404, "no such path: " + c.route);
    }

    // ---------------------------------------------------------------- wallet (Wallet.java)

    final Wallet wallet = new Wallet(this);

    /** The balance of this mobile's wallet, or null before wallet/create. */
    public synchronized Long walletBalance(String mobile) {
        Wallet.State state = wallet.state(mobile);
        return state == null ? null : state.balance;
    }

    /** The user's card "cardId" with its expiry, CVV2 and PIN (static or dynamic); why refused, or null. */
    synchronized String walletCardCheck(Call c, String mobile) {
        CardEntry card = ownCard(users.get(mobile), c.object().get("cardId"));
        return card == null ? "card not found" : checkCard(c, card, -1, 0, false);
    }

    /** Moves amount (negative: a debit) on a card number's account, ownOnly: a card of this user; why refused, or null. */
    synchronized String walletCardMove(String mobile, String pan, long amount, boolean ownOnly, String note) {
        pan = ownOnly ? ownMaskedPan(mobile, pan) : pan;
        Account account = pan == null ? null : accounts.get(pan);
        boolean own = false;
        for (int id : users.get(mobile).cardIds) {
            own |= cards.get(id) != null && cards.get(id).pan.equals(pan);
        }
        if (account == null || ownOnly && !own) {
            return "card not found";
        }
        if (account.balance + amount < 0) {
            return "insufficient balance";
        }
        account.balance += amount;
        statement(account, amount, note);
        return null;
    }

    /**
     * A card number as the app's card text shows it (the first six and last four digits, "*"
     * between: toCardFormatWithStar without dashes, in Persian digits under the app's locale) is
     * the user's one card that fits it, as the bank finds a masked card among the customer's
     * cards; any other number is itself, in Latin digits.
     */
    private String ownMaskedPan(String mobile, String pan) {
        if (pan == null) {
            return null;
        }
        StringBuilder latin = new StringBuilder();
        pan.chars().forEach(ch -> latin.append(Character.isDigit(ch) ? (char) ('0' + Character.digit(ch, 10)) : (char) ch));
        pan = latin.toString();
        if (!pan.matches("\\d{6}\\*{6}\\d{4}")) {
            return pan;
        }
        List<String> fits = new ArrayList<>();
        for (int id : users.get(mobile).cardIds) {
            CardEntry card = cards.get(id);
            if (card != null && card.pan.startsWith(pan.substring(0, 6)) && card.pan.endsWith(pan.substring(12))) {
                fits.add(card.pan);
            }
        }
        return fits.size() == 1 ? fits.get(0) : pan;
    }

    private Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.tokenExpires < System.currentTimeMillis() ? null : session;
    }

    // ---------------------------------------------------------------- account

    private Reply login(Call c) {
        String mobile = c.text("userName");
        String nationalId = c.text("nationalId");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return Reply.error(400, "mobile number is not valid");
        }
        if (nationalId == null || !validNationalId(nationalId)) {
            return Reply.error(400, "national code is not valid");
        }
        User user = users.get(mobile);
        if (user == null) {
            user = new User(mobile, nationalId);
            users.put(mobile, user);
        } else if (!user.nationalId.equals(nationalId)) {
            return Reply.error(400, "mobile number and national code do not match");
        }
        user.otp = digits(6);
        user.lastOtp = user.otp;
        user.otpExpires = System.currentTimeMillis() + OTP_SECONDS * 1000;
        user.otpAttempts = 0;
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "code sent to " + mobile.substring(0, 4) + "***" + mobile.substring(8));
        reply.addProperty("result", 0);
        return Reply.ok(reply);
    }

    private Reply activate(Call c) {
        User user = users.get(String.valueOf(c.text("userName")));
        String code = c.text("code");
        if (user == null || user.otp == null) {
            return Reply.error(400, "no code was sent to this number");
        }
        if (user.otpExpires < System.currentTimeMillis()) {
            user.otp = null;
            return Reply.error(400, "the code has expired");
        }
        if (!user.otp.equals(code)) {
            if (++user.otpAttempts >= OTP_ATTEMPTS) {
                user.otp = null;
            }
            return Reply.error(400, "the code is wrong");
        }
        user.otp = null;
        Session session = newSession(user, null);
        JsonObject login = new JsonObject();
        login.addProperty("additionalData", c.text("additionalData"));
        login.addProperty("deviceId", c.headers.getFirst("Device"));
        login.addProperty("ip", c.ip);
        login.addProperty("loginDateTime", time());
        user.logins.add(login);
        return Reply.ok(tokens(session, true));
    }

    private Session newSession(User user, byte[] aesKey) {
        Session session = new Session();
        session.token = secret();
        session.refreshToken = secret();
        session.tokenExpires = System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000;
        session.refreshExpires = System.currentTimeMillis() + REFRESH_TOKEN_SECONDS * 1000;
        session.aesKey = aesKey;
        session.user = user;
        sessions.put(session.token, session);
        return session;
    }

    private JsonObject tokens(Session session, boolean withKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("token", session.token);
        reply.addProperty("publicKey", withKey ? publicKey : null);
        reply.addProperty("refreshToken", session.refreshToken);
        return reply;
    }

    private Reply saveEncryptKey(Call c, Session session) {
        String wrapped = c.text("token");
        byte[] key = wrapped == null ? null : WireCrypto.unwrapAesKey(c.privateKey, wrapped);
        if (key == null) {
            return Reply.error(400, "the key could not be read");
        }
        session.aesKey = key;
        return Reply.ok(message("key saved"));
    }

    /** Rotates both tokens of a live refresh token and keeps the session's AES key. */
    private Reply refresh(Call c) {
        String refreshToken = c.text("refreshToken");
        String token = c.text("token");
        Session old = null;
        for (Session session : sessions.values()) {
            if (session.refreshToken.equals(refreshToken)) {
                old = session;
            }
        }
        if (old == null || !old.token.equals(token) || old.refreshExpires < System.currentTimeMillis()) {
            return Reply.unauthorized();
        }
        sessions.remove(old.token);
        return Reply.ok(tokens(newSession(old.user, old.aesKey), true));
    }

    private Reply version() {
        JsonObject last = new JsonObject();
        last.addProperty("version", lastVersion);
        last.addProperty("minVersion", lastForceVersion);
        last.addProperty("isForce", false);
        last.addProperty("link", versionLink);
        last.addProperty("changeLog", versionChangeLog);
        JsonObject force = new JsonObject();
        force.addProperty("version", lastForceVersion);
        force.addProperty("minVersion", lastForceVersion);
        force.addProperty("isForce", true);
        force.addProperty("link", versionLink);
        force.addProperty("changeLog", versionChangeLog);
        JsonObject reply = new JsonObject();
        reply.add("lastVersion", last);
        reply.add("lastForceVersion", force);
        return Reply.ok(reply);
    }

    private Reply letter(Call c, String kind) {
        String nationalCode = c.text("nationalCode");
        String number = c.text(kind + "Number");
        JsonObject letter = letters.get(kind + "|" + nationalCode + "|" + number);
        if (letter == null) {
            return Reply.error(400, "no letter " + number + " for this national code");
        }
        JsonObject reply = letter.deepCopy();
        reply.addProperty("trackNo", trace());
        reply.addProperty("retCode", "0");
        reply.addProperty("oprDesc", "found");
        return Reply.ok(reply);
    }

    // ---------------------------------------------------------------- cards

    private Reply cardList(Call c, User user) {
        boolean own = "true".equalsIgnoreCase(c.query.get("isEvdazaCard"));
        JsonArray list = new JsonArray();
        for (int id : user.cardIds) {
            CardEntry card = cards.get(id);
            if (!own || card.pan.startsWith(BANK_BIN)) {
                list.add(card(card));
            }
        }
        return Reply.ok(list);
    }

    private static JsonObject card(CardEntry card) {
        JsonObject json = new JsonObject();
        json.addProperty("id", card.id);
        json.addProperty("cardNumber", card.pan);
        json.addProperty("aliasName", card.alias);
        json.addProperty("expireDate", card.expireDate);
        return json;
    }

    private Reply addCard(Call c, User user) {
        String pan = c.text("cardNumber");
        String expireDate = c.text("expireDate");
        if (!validPan(pan)) {
            return Reply.error(400, "card number is not valid");
        }
        if (expireDate == null || !expireDate.matches("\\d{2}/(0[1-9]|1[0-2])")) {
            return Reply.error(400, "expire date must be YY/MM");
        }
        for (int id : user.cardIds) {
            if (cards.get(id).pan.equals(pan)) {
                return Reply.error(400, "this card is already added");
            }
        }
        Account account = accounts.get(pan);
        if (account == null) {
            account = new Account();
            account.pan = pan;
            account.number = nextAccountNumber++;
            account.balance = OPENING_BALANCE;
            account.holder = user;
            accounts.put(pan, account);
        }
        CardEntry card = new CardEntry();
        card.id = nextCardId++;
        card.pan = pan;
        card.alias = c.text("aliasName");
        card.expireDate = expireDate;
        card.owner = user;
        cards.put(card.id, card);
        user.cardIds.add(card.id);
        return Reply.ok(card(card));
    }

    private Reply removeCard(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardId"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        user.cardIds.remove(Integer.valueOf(card.id));
        cards.remove(card.id);
        return Reply.ok(message("card removed"));
    }

    private Reply mobileCards(User user) {
        JsonArray list = new JsonArray();
        for (int id : user.cardIds) {
            list.add(cards.get(id).pan);
        }
        return Reply.ok(list);
    }

    private Reply cardInfo(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account destination = accounts.get(c.text("destinationCardNumber"));
        if (destination == null) {
            return Reply.error(400, "destination card not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("active", destination.active);
        reply.addProperty("cardNumber", destination.pan);
        reply.addProperty("firstName", destination.holder.firstName);
        reply.addProperty("lastName", destination.holder.lastName);
        reply.addProperty("doTime", time());
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        return Reply.ok(reply);
    }

    /** card/transfer: business failures are 200 with an errors body, as the receipt code reads. */
    private Reply transfer(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account source = accounts.get(card.pan);
        Account destination = accounts.get(c.text("destinationCardNumber"));
        long amount = amount(c.text("amount"));
        String refused = destination == null ? "destination card not found"
                : destination == source ? "source and destination are the same card"
                : amount <= 0 ? "amount is not valid"
                : !destination.active ? "destination card is not active"
                : checkCard(c, card, 1, amount, true);
        if (refused == null && source.balance < amount + TRANSFER_WAGE) {
            refused = "insufficient balance";
        }
        if (refused != null) {
            return Reply.error(200, refused);
        }
        String uuid = UUID.randomUUID().toString();
        source.balance -= amount + TRANSFER_WAGE;
        destination.balance += amount;
        statement(source, -(amount + TRANSFER_WAGE), "transfer to " + destination.pan);
        statement(destination, amount, "transfer from " + source.pan);
        JsonObject row = transaction(user, card.pan, "card", amount);
        row.addProperty("destinationCard", destination.pan);
        row.addProperty("cardHolderName", (destination.holder.firstName + " " + destination.holder.lastName).trim());
        JsonObject reply = new JsonObject();
        reply.addProperty("operationResult", "0");
        reply.addProperty("availableBalance", source.balance);
        reply.addProperty("ledgerBalance", source.balance);
        reply.addProperty("fromCardNumber", source.pan);
        reply.addProperty("toCardNumber", destination.pan);
        reply.addProperty("doTime", row.get("regDateTime").getAsString());
        reply.addProperty("cmUUID", uuid);
        reply.addProperty("description", "transfer done, trace " + row.get("traceNo").getAsString());
        reply.addProperty("wage", String.valueOf(TRANSFER_WAGE));
        reply.addProperty("fundTransferStatus", "SUCCESS");
        reply.addProperty("fundTransferId", row.get("traceNo").getAsString());
        reply.addProperty("errorCode", "0");
        return Reply.ok(reply);
    }

    private Reply balance(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        String refused = checkCard(c, card, 2, 0, false);
        if (refused != null) {
            return Reply.error(200, refused);
        }
        Account account = accounts.get(card.pan);
        JsonObject reply = new JsonObject();
        reply.addProperty("availableBalance", account.balance);
        reply.addProperty("ledgerBalance", account.balance);
        reply.addProperty("doTime", time());
        reply.addProperty("description", "balance of " + card.pan);
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        return Reply.ok(reply);
    }

    /** Issues a one-time PIN for the card, request type and amount; the app's PIN timer runs 2 minutes. */
    private Reply dynamicPin(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account account = accounts.get(card.pan);
        // An inactive card gets only the PIN that authenticates its activation (card/activation).
        if (!account.active && amount(c.text("dynPinRequestType")) != AUTHENTICATE_PIN_TYPE) {
            return Reply.error(200, "card is not active");
        }
        if (!expiryMatches(c, card)) {
            return Reply.error(200, "card expire date is wrong");
        }
        issueDynamicPin(account, digits(6), (int) amount(c.text("dynPinRequestType")), amount(c.text("amount")));
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", "0");
        reply.addProperty("statusDescription", "dynamic PIN sent to " + user.mobile);
        return Reply.ok(reply);
    }

    /**
     * Issues a USSD password against the card's static PIN. The cards screen sends an empty CVV2,
     * which is neither checked nor learned. The password is also a one-time PIN, as a dynamic PIN,
     * for the request type asked for (type).
     */
    private Reply ussdPin(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        JsonObject reply = new JsonObject();
        boolean withCvv2 = !normalized(c.text("cvv2")).equals(normalized(cipher("")));
        String refused = card == null ? "card not found" : checkCard(c, card, -1, 0, false, withCvv2);
        if (refused != null) {
            reply.addProperty("password", "");
            reply.addProperty("statusCode", "1");
            reply.addProperty("statusDescription", refused);
            return Reply.ok(reply);
        }
        Account account = accounts.get(card.pan);
        account.ussdPassword = digits(5);
        issueDynamicPin(account, account.ussdPassword, (int) amount(c.text("type")), 0);
        reply.addProperty("password", account.ussdPassword);
        reply.addProperty("statusCode", "0");
        reply.addProperty("statusDescription", "USSD password issued");
        return Reply.ok(reply);
    }

    private Reply activation(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account account = accounts.get(card.pan);
        boolean activate = c.object().has("isActivation") && c.object().get("isActivation").getAsBoolean();
        boolean was = account.active;
        account.active = true;
        String refused = checkCard(c, card, -1, 0, false);
        account.active = was;
        if (refused != null) {
            return Reply.error(400, refused);
        }
        account.active = activate;
        JsonObject reply = new JsonObject();
        reply.addProperty("description", "card " + card.pan + (activate ? " activated" : " deactivated"));
        reply.addProperty("operationResult", "0");
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        return Reply.ok(reply);
    }

    private Reply accountForCard(Call c, User user) {
        CardEntry card = ownCard(user, new JsonPrimitive(String.valueOf(c.query.get("cardNumber"))));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("accountNumber", String.valueOf(accounts.get(card.pan).number));
        return Reply.ok(reply);
    }

    private Reply ibanForCard(Call c, User user) {
        Account account = accounts.get(c.text("cardNumber"));
        if (account == null) {
            return Reply.error(400, "card not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("accountNumber", String.valueOf(account.number));
        reply.addProperty("accountStatus", "ACTIVE");
        reply.addProperty("cardStatus", account.active ? "ACTIVE" : "INACTIVE");
        reply.addProperty("firstName", account.holder.firstName);
        reply.addProperty("lastName", account.holder.lastName);
        reply.addProperty("iban", iban(account.number));
        reply.addProperty("doTime", time());
        reply.addProperty("description", "IBAN of card " + account.pan);
        reply.addProperty("operationResult", "0");
        reply.add("errorCode", JsonNull.INSTANCE);
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        return Reply.ok(reply);
    }

    private Reply transactions(Call c, User user) {
        int offset = (int) Math.max(0, amount(c.text("offset")));
        long limit = amount(c.text("limit"));
        List<JsonObject> newest = reversed(user.ledger);
        JsonArray results = new JsonArray();
        for (int i = offset; i < newest.size() && results.size() < (limit <= 0 ? 10 : limit); i++) {
            results.add(newest.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", newest.size());
        reply.add("results", results);
        return Reply.ok(reply);
    }

    /** The card's last three account movements; the card is named by PAN or by card id. */
    private Reply lastThree(Call c, User user) {
        String key = c.text("cardNumber");
        CardEntry card = key == null ? null : ownCard(user, new JsonPrimitive(key));
        Account account = card != null ? accounts.get(card.pan) : null;
        for (int id : user.cardIds) {
            if (account == null && cards.get(id).pan.equals(key)) {
                account = accounts.get(key);
            }
        }
        if (account == null) {
            return Reply.error(400, "card not found");
        }
        List<JsonObject> newest = reversed(account.statement);
        return Reply.ok(array(newest.subList(0, Math.min(3, newest.size()))));
    }

    private Reply topUp(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account account = accounts.get(card.pan);
        long amount = amount(c.text("amount"));
        String msisdn = c.text("msisdn");
        String refused = amount <= 0 ? "amount is not valid"
                : msisdn == null || !msisdn.matches("09\\d{9}") ? "mobile number is not valid"
                : checkCard(c, card, AUTHENTICATE_PIN_TYPE, amount, true); // the charge form asks its PIN as Authenticate
        if (refused == null && account.balance < amount) {
            refused = "insufficient balance";
        }
        if (refused != null) {
            return Reply.error(200, refused);
        }
        account.balance -= amount;
        statement(account, -amount, "top-up " + msisdn);
        JsonObject row = transaction(user, card.pan, "sim", amount);
        row.addProperty("mobileNumber", msisdn);
        row.addProperty("simType", amount(c.text("operator")));
        JsonObject reply = new JsonObject();
        reply.addProperty("operationResult", "0");
        reply.addProperty("doTime", row.get("regDateTime").getAsString());
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        reply.addProperty("description", "top-up of " + msisdn + " done");
        reply.addProperty("externaleMessageSequenceId", row.get("traceNo").getAsString());
        return Reply.ok(reply);
    }

    private Reply payBill(Call c, User user) {
        CardEntry card = ownCard(user, c.object().get("cardNumber"));
        if (card == null) {
            return Reply.error(400, "card not found");
        }
        Account account = accounts.get(card.pan);
        String billId = c.text("billId");
        String payId = c.text("paymentId");
        Bill bill = null;
        for (Bill each : bills) {
            if (each.billId.equals(billId) && each.payId.equals(payId)) {
                bill = each;
            }
        }
        long amount = amount(c.text("amount"));
        String refused = bill == null ? "bill not found"
                : bill.paid ? "bill is already paid"
                : amount != bill.amount ? "amount does not match the bill"
                : checkCard(c, card, 3, amount, true);
        if (refused == null && account.balance < amount) {
            refused = "insufficient balance";
        }
        if (refused != null) {
            return Reply.error(200, refused);
        }
        account.balance -= amount;
        bill.paid = true;
        statement(account, -amount, "bill " + billId);
        JsonObject row = transaction(user, card.pan, "bill", amount);
        row.addProperty("destinationCard", billId);
        JsonObject reply = new JsonObject();
        reply.addProperty("operationResult", "0");
        reply.addProperty("availableBalance", account.balance);
        reply.addProperty("cardNumber", card.pan);
        reply.addProperty("doTime", row.get("regDateTime").getAsString());
        reply.addProperty("billId", billId);
        reply.addProperty("paymentId", payId);
        reply.addProperty("cmUUID", UUID.randomUUID().toString());
        return Reply.ok(reply);
    }

    private CardEntry ownCard(User user, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return null;
        }
        try {
            CardEntry card = cards.get(Integer.parseInt(id.getAsString().trim()));
            return card != null && card.owner == user ? card : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks the card's expiry, CVV2 and PIN as the app sends them (field-encrypted). The bank
     * learns a card's CVV2 and static PIN on their first use. A dynamic PIN of the same request
     * type (dynPinRequestType; -1 = any) covering the amount is accepted once; payments
     * (dynamicOnly: transfer, top-up, bill) take nothing else. Returns why the card is refused, or
     * null.
     */
    private String checkCard(Call c, CardEntry card, int type, long amount, boolean dynamicOnly) {
        return checkCard(c, card, type, amount, dynamicOnly, true);
    }

    /** As above; without withCvv2 the card's CVV2 is neither checked nor learned. */
    private String checkCard(Call c, CardEntry card, int type, long amount, boolean dynamicOnly, boolean withCvv2) {
        Account account = accounts.get(card.pan);
        if (!account.active) {
            return "card is not active";
        }
        if (!expiryMatches(c, card)) {
            return "card expire date is wrong";
        }
        String cvv2 = normalized(c.text("cvv2"));
        if (withCvv2 && account.cvv2 != null && !account.cvv2.equals(cvv2)) {
            return "CVV2 is wrong";
        }
        String pin = normalized(c.text("pin"));
        long now = System.currentTimeMillis();
        DynamicPin used = null;
        for (DynamicPin dynamic : account.dynamicPins) {
            if (dynamic.expires >= now && (type < 0 || dynamic.type == type)
                    && (dynamic.amount <= 0 || amount <= dynamic.amount)
                    && normalized(cipher(dynamic.pin)).equals(pin)) {
                used = dynamic;
            }
        }
        if (used == null && (dynamicOnly || account.pin != null && !account.pin.equals(pin))) {
            return dynamicOnly ? "dynamic PIN is wrong or expired" : "PIN is wrong";
        }
        account.dynamicPins.removeIf(dynamic -> dynamic.expires < now);
        if (used != null) {
            account.dynamicPins.remove(used);
        } else if (account.pin == null) {
            account.pin = pin;
        }
        if (withCvv2 && account.cvv2 == null) {
            account.cvv2 = cvv2;
        }
        return null;
    }

    /** A one-time PIN (DYNAMIC_PIN_SECONDS) of a request type on the account; amount 0: any amount. */
    private void issueDynamicPin(Account account, String pin, int type, long amount) {
        DynamicPin dynamic = new DynamicPin();
        dynamic.pin = pin;
        dynamic.type = type;
        dynamic.amount = amount;
        dynamic.expires = System.currentTimeMillis() + DYNAMIC_PIN_SECONDS * 1000;
        account.dynamicPins.add(dynamic);
    }

    private boolean expiryMatches(Call c, CardEntry card) {
        String sent = normalized(c.text("cardExpiration"));
        return sent.equals(normalized(cipher(card.expireDate)))
                || sent.equals(normalized(cipher(card.expireDate.replace("/", ""))));
    }

    private String cipher(String plain) {
        if (fieldCipher == null) {
            fieldCipher = appFieldCipher();
        }
        return fieldCipher.apply(plain);
    }

    /** The app's utils/EncryptionUtils.encrypt when it is on the class path, else the plain text. */
    private static UnaryOperator<String> appFieldCipher() {
        try {
            Class<?> utils = Class.forName("com.evdaza.refahplus.utils.EncryptionUtils");
            Object companion = utils.getField("Companion").get(null);
            Method encrypt = companion.getClass().getMethod("encrypt", String.class);
            return plain -> {
                try {
                    return (String) encrypt.invoke(companion, plain);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            };
        } catch (ReflectiveOperationException | LinkageError e) {
            return plain -> plain;
        }
    }

    private static String normalized(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    private void statement(Account account, long amount, String description) {
        JsonObject entry = new JsonObject();
        entry.addProperty("amount", Math.abs(amount));
        entry.addProperty("date", time());
        entry.addProperty("description", description);
        entry.addProperty("paymentType", amount < 0 ? "DEBIT" : "CREDIT");
        account.statement.add(entry);
    }

    private JsonObject transaction(User user, String pan, String type, long amount) {
        JsonObject row = new JsonObject();
        row.addProperty("pan", pan);
        row.add("destinationCard", JsonNull.INSTANCE);
        row.addProperty("transactionType", type);
        row.addProperty("amount", amount);
        row.addProperty("userMobile", user.mobile);
        row.add("mobileNumber", JsonNull.INSTANCE);
        row.addProperty("status", "SUCCESS");
        row.addProperty("resultCode", "0");
        row.addProperty("regDateTime", time());
        row.addProperty("traceNo", trace());
        row.add("simType", JsonNull.INSTANCE);
        row.add("cardHolderName", JsonNull.INSTANCE);
        user.ledger.add(row);
        return row;
    }

    /** IR + ISO 7064 check digits + bank code + a 19-digit account part (type digit 0). */
    static String iban(long accountNumber) {
        String bban = BANK_CODE + "0" + String.format(Locale.ROOT, "%018d", accountNumber);
        int check = 98 - new BigInteger(bban + "182700").mod(BigInteger.valueOf(97)).intValue();
        return "IR" + String.format(Locale.ROOT, "%02d", check) + bban;
    }

    // ---------------------------------------------------------------- bills and insurance

    /** abfa, tavanir and gas answer any utility bill by billId (or participateCode). */
    private Reply utilityBill(Call c) {
        String billId = c.text("billId");
        String participateCode = c.text("participateCode");
        for (Bill bill : bills) {
            boolean utility = bill.type.equals("water") || bill.type.equals("electricity") || bill.type.equals("gas");
            if (utility && (bill.billId.equals(billId) || (participateCode != null && participateCode.equals(bill.participateCode)))) {
                JsonObject reply = bill(bill);
                reply.addProperty("ownerName", bill.owner);
                reply.addProperty("customerName", bill.owner);
                reply.addProperty("companyName", bill.company);
                reply.addProperty("province", bill.province);
                reply.addProperty("address", bill.address);
                reply.addProperty("postalCode", bill.postalCode);
                return Reply.ok(reply);
            }
        }
        return Reply.error(400, "bill not found");
    }

    private Reply lineBill(String type, String number, Call c) {
        boolean midterm = c.object().has("midterm") && c.object().get("midterm").getAsBoolean();
        Bill found = null;
        for (Bill bill : bills) {
            if (bill.type.equals(type) && bill.midterm == midterm && bill.number != null && bill.number.equals(number)) {
                found = bill;
            }
        }
        return found == null ? Reply.error(400, "no bill for " + number) : Reply.ok(bill(found));
    }

    /** amount 0 tells the app there is nothing to pay. */
    private static JsonObject bill(Bill bill) {
        JsonObject reply = new JsonObject();
        reply.addProperty("amount", bill.paid ? 0 : bill.amount);
        reply.addProperty("billId", bill.billId);
        reply.addProperty("payId", bill.payId);
        return reply;
    }

    private Reply insurance(Call c) {
        Insurance insurance = insurances.get(String.valueOf(c.text("shenaseh")));
        if (insurance == null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", false);
            return Reply.ok(reply);
        }
        JsonObject result = bill(insurance.bill);
        result.addProperty("amount", String.valueOf(result.get("amount").getAsLong()));
        result.addProperty("banks", BANK_NAME);
        result.addProperty("installmentDate", insurance.installmentDate);
        result.addProperty("insuredName", insurance.insuredName);
        result.addProperty("paymentStatus", insurance.bill.paid ? "PAID" : "UNPAID");
        result.addProperty("policyNo", insurance.policyNo);
        result.addProperty("serviceName", insurance.serviceName);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.add("estelamResult", result);
        return Reply.ok(reply);
    }

    // ---------------------------------------------------------------- Cydavia

    private Reply cydaviaCompanies() {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> company : companies.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("companyId", company.getKey());
            json.addProperty("companyName", company.getValue());
            list.add(json);
        }
        return Reply.ok(list);
    }

    /** The accounts behind the user's own-bank cards. */
    private Reply cydaviaAccounts(User user) {
        JsonArray list = new JsonArray();
        for (Account account : ownAccounts(user)) {
            JsonObject json = new JsonObject();
            json.addProperty("srlacc", account.number);
            json.addProperty("companyId", account.companyId);
            json.addProperty("name", (user.firstName + " " + user.lastName).trim());
            json.addProperty("mobile", user.mobile);
            json.addProperty("ibanValue", iban(account.number));
            json.addProperty("branchid", BRANCH_ID);
            json.addProperty("branchTitle", BRANCH_TITLE);
            json.addProperty("cityTitle", BRANCH_CITY);
            json.addProperty("accountTypeTitle", "current");
            list.add(json);
        }
        return Reply.ok(list);
    }

    private List<Account> ownAccounts(User user) {
        List<Account> own = new ArrayList<>();
        for (int id : user.cardIds) {
            Account account = accounts.get(cards.get(id).pan);
            if (account.pan.startsWith(BANK_BIN) && account.holder == user && !own.contains(account)) {
                own.add(account);
            }
        }
        return own;
    }

    private Account cydaviaAccount(User user, Call c) {
        long number = amount(c.text("accountNo"));
        for (Account account : ownAccounts(user)) {
            if (account.number == number) {
                return account;
            }
        }
        return null;
    }

    private Reply cydaviaOtp(Call c, User user) {
        int companyId = (int) amount(c.text("companyId"));
        Account account = cydaviaAccount(user, c);
        String refused = !companies.containsKey(companyId) ? "company not found"
                : account == null ? "account not found" : null;
        JsonObject reply = new JsonObject();
        if (refused == null) {
            user.cydaviaCode = digits(5);
            user.cydaviaCompany = companyId;
            user.cydaviaAccount = account.number;
        }
        reply.addProperty("isSuccess", refused == null);
        reply.addProperty("error", refused == null ? "" : refused);
        reply.addProperty("isFailure", refused != null);
        return Reply.ok(reply);
    }

    private Reply cydaviaConfirm(Call c, User user) {
        int companyId = (int) amount(c.text("companyId"));
        Account account = cydaviaAccount(user, c);
        if (user.cydaviaCode == null || account == null || companyId != user.cydaviaCompany
                || account.number != user.cydaviaAccount || !user.cydaviaCode.equals(c.text("code"))) {
            return Reply.error(400, "the code is wrong");
        }
        user.cydaviaCode = null;
        account.companyId = companyId;
        return Reply.ok(result("account " + account.number + " joined to " + companies.get(companyId)));
    }

    // ---------------------------------------------------------------- Obmemex

    /**
     * The Obmemex calls carry blobs of a payment SDK that is not in the tree; the server keeps
     * the app instance and the card tokens and moves a token through ENROLLED, PROVISIONED,
     * REQUESTED_CODE and ACTIVE, but does not read the blobs (Smp answers with a fresh session
     * nonce). Errors take the shape ObmemexHelper.handleErrorBody reads.
     */
    private Reply obmemex(Call c, User user) {
        if (c.route.equals("obmemex/getappinstanceid")) {
            if (!user.nationalId.equals(c.text("nationalId"))) {
                return obmemexError("INVALID_PERSON", "nationalId");
            }
            if (user.instance == null) {
                user.instance = new AppInstance();
                user.instance.id = UUID.randomUUID().toString();
                user.instance.tokenRequestorId = digits(11);
                user.instance.cbpsPublicKey = WireCrypto.publicKeyBase64(WireCrypto.newRsaKeyPair());
                user.instance.tspPublicKey = WireCrypto.publicKeyBase64(WireCrypto.newRsaKeyPair());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("appInstanceId", user.instance.id);
            reply.addProperty("cbpsPublicKey", user.instance.cbpsPublicKey);
            reply.addProperty("tokenRequestorId", user.instance.tokenRequestorId);
            reply.addProperty("trace", c.text("trace"));
            reply.addProperty("tspPublicKey", user.instance.tspPublicKey);
            return Reply.ok(reply);
        }
        if (c.route.equals("obmemex/card/getcardlist")) {
            JsonArray list = new JsonArray();
            for (int id : user.cardIds) {
                CardEntry card = cards.get(id);
                if (card.pan.startsWith(BANK_BIN)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("branchCode", String.valueOf(BRANCH_ID));
                    json.addProperty("cardNumber", card.pan);
                    json.addProperty("cardProduct", "DEBIT");
                    json.addProperty("cardStatus", accounts.get(card.pan).active ? "ACTIVE" : "INACTIVE");
                    json.addProperty("expireDate", card.expireDate);
                    list.add(json);
                }
            }
            JsonObject outData = new JsonObject();
            outData.add("cardEntityList", list);
            JsonObject reply = new JsonObject();
            reply.addProperty("succeed", true);
            reply.add("outData", outData);
            return Reply.ok(reply);
        }
        if (c.route.equals("obmemex/smp")) {
            try {
                Base64.getDecoder().decode(String.valueOf(c.text("data")));
            } catch (IllegalArgumentException e) {
                return obmemexError("INVALID_FORMAT", "data");
            }
            byte[] nonce = new byte[32];
            random.nextBytes(nonce);
            return new Reply(200, Base64.getEncoder().encodeToString(nonce));
        }
        AppInstance instance = user.instance;
        if (instance == null || !instance.id.equals(c.headers.getFirst("appId"))) {
            return obmemexError("INVALID_VALUE", "appId");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        switch (c.route) {
            case "obmemex/paymentapp/enrollment": {
                instance.enrolled = true;
                JsonObject result = new JsonObject();
                result.addProperty("nextSessionKey", secret());
                result.addProperty("tokenRequestorId", instance.tokenRequestorId);
                result.addProperty("trace", trace());
                reply.addProperty("description", "payment app enrolled");
                reply.add("result", result);
                return Reply.ok(reply);
            }
            case "obmemex/paymentapp/delete":
                user.instance = null;
                return Reply.ok(reply);
            case "obmemex/paymentrequest":
                if (instance.tokens.values().stream().noneMatch(token -> token.status.equals("ACTIVE"))) {
                    return obmemexError("TOKEN_NOT_FOUND", "token");
                }
                JsonObject payment = c.object().deepCopy();
                payment.addProperty("trace", trace());
                instance.payments.add(payment);
                reply.addProperty("trace", payment.get("trace").getAsString());
                return Reply.ok(reply);
            case "obmemex/token/delete": {
                ObmemexToken token = tokenNamedIn(instance, c.body);
                if (token == null) {
                    return obmemexError("TOKEN_NOT_FOUND", "tokenUniqueReference");
                }
                instance.tokens.remove(token.pan);
                return Reply.ok(reply);
            }
            default:
                break;
        }
        if (!instance.enrolled) {
            return obmemexError("INVALID_CONDITIONAL_FIELD", "appId");
        }
        String pan = c.headers.getFirst("cardNumber");
        ObmemexToken token = pan == null ? tokenNamedIn(instance, c.body) : instance.tokens.get(pan);
        switch (c.route) {
            case "obmemex/token/enrollment": {
                boolean own = false;
                for (int id : user.cardIds) {
                    own |= cards.get(id).pan.equals(pan);
                }
                if (!own) {
                    return obmemexError("CARD_NOT_FOUND", "cardNumber");
                }
                if (token != null && !token.status.equals("ENROLLED")) {
                    return obmemexError("DUPLICATE", "cardNumber");
                }
                token = new ObmemexToken();
                token.pan = pan;
                token.tokenUniqueReference = UUID.randomUUID().toString();
                token.panUniqueReference = UUID.randomUUID().toString();
                token.status = "ENROLLED";
                instance.tokens.put(pan, token);
                return Reply.ok(token(reply, token));
            }
            case "obmemex/token/provisioning":
                if (token == null || !token.status.equals("ENROLLED")) {
                    return obmemexError("TOKEN_NOT_FOUND", "cardNumber");
                }
                token.status = "PROVISIONED";
                token.artWork = "art-" + token.pan.substring(0, 6) + ".png";
                artworks.put(token.artWork, user.instance.id);
                return Reply.ok(token(reply, token));
            case "obmemex/idv/requestactivationcode":
                if (token == null || token.status.equals("ENROLLED") || token.status.equals("ACTIVE")) {
                    return obmemexError("TOKEN_NOT_FOUND", "cardNumber");
                }
                token.status = "REQUESTED_CODE";
                token.activationCode = digits(6);
                return Reply.ok(token(reply, token));
            case "obmemex/idv/deliveractivationcode":
                if (token == null || !token.status.equals("REQUESTED_CODE")) {
                    return obmemexError("TOKEN_NOT_FOUND", "cardNumber");
                }
                if (!contains(c.body, token.activationCode)) {
                    return obmemexError("MISMATCH_DATA", "activationCode");
                }
                token.status = "ACTIVE";
                token.keys = KEYS_PER_REPLENISHMENT;
                return Reply.ok(token(reply, token));
            case "obmemex/token/key/replenishment":
                if (token == null || !token.status.equals("ACTIVE")) {
                    return obmemexError("TOKEN_NOT_FOUND", "cardNumber");
                }
                token.keys = KEYS_PER_REPLENISHMENT;
                return Reply.ok(token(reply, token));
            default:
                return Reply.error(404, "no such path: " + c.route);
        }
    }

    private static JsonObject token(JsonObject reply, ObmemexToken token) {
        reply.addProperty("tokenUniqueReference", token.tokenUniqueReference);
        reply.addProperty("panUniqueReference", token.panUniqueReference);
        reply.addProperty("tokenStatus", token.status);
        reply.addProperty("artWork", token.artWork);
        reply.addProperty("keys", token.keys);
        return reply;
    }

    /** A token whose tokenUniqueReference appears anywhere in the body. */
    private static ObmemexToken tokenNamedIn(AppInstance instance, JsonElement body) {
        for (ObmemexToken token : instance.tokens.values()) {
            if (contains(body, token.tokenUniqueReference)) {
                return token;
            }
        }
        return null;
    }

    private static boolean contains(JsonElement element, String value) {
        if (element == null || value == null || element.isJsonNull()) {
            return false;
        }
        if (element.isJsonPrimitive()) {
            return value.equals(element.getAsString());
        }
        Iterable<JsonElement> children = element.isJsonArray() ? element.getAsJsonArray()
                : element.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList();
        for (JsonElement child : children) {
            if (contains(child, value)) {
                return true;
            }
        }
        return false;
    }

    /** {"errors":[{"message":"{\"result\":\"[{\\\"code\\\":..,\\\"param\\\":..}]\"}"}]} */
    private static Reply obmemexError(String code, String param) {
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("param", param);
        JsonArray result = new JsonArray();
        result.add(entry);
        JsonObject message = new JsonObject();
        message.addProperty("result", result.toString());
        return Reply.error(400, message.toString());
    }

    /** Card art of a provisioned token, drawn as a small PNG in the bank's colour. */
    private Reply file(Call c) {
        String path = c.query.get("path");
        Session session = session(c.bearer);
        if (session == null) {
            return Reply.unauthorized();
        }
        String owner = artworks.get(path);
        if (owner == null || session.user.instance == null || !owner.equals(session.user.instance.id)) {
            return Reply.error(404, "no such file");
        }
        BufferedImage image = new BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 86; x++) {
            for (int y = 0; y < 54; y++) {
                image.setRGB(x, y, 0x1E5AA8);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Reply reply = new Reply(200, "png");
        reply.bytes = png.toByteArray();
        reply.contentType = "image/png";
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    /** The Iranian national code check: 10 digits, the last one a mod-11 check digit. */
    static boolean validNationalId(String code) {
        if (!code.matches("\\d{10}") || code.chars().distinct().count() == 1) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int rest = sum % 11;
        int check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /** 16 digits passing the Luhn check. */
    static boolean validPan(String pan) {
        if (pan == null || !pan.matches("\\d{16}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int digit = pan.charAt(i) - '0';
            if (i % 2 == 0) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static long amount(String text) {
        if (text == null) {
            return -1;
        }
        try {
            return new java.math.BigDecimal(text.trim()).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    private String digits(int count) {
        StringBuilder code = new StringBuilder();
        code.append(1 + random.nextInt(9));
        while (code.length() < count) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    private String secret() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String trace() {
        return String.valueOf(nextTrace++);
    }

    /** yyyy-MM-dd'T'HH:mm:ss.SSS in UTC, the shape utcToFormat reads. */
    private static String time() {
        return TIME.format(Instant.now());
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static JsonObject result(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("result", text);
        return json;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static <T> List<T> reversed(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        java.util.Collections.reverse(copy);
        return copy;
    }
}
