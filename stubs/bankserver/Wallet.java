/*
 * Stand-in part: the RenlaVan wallet paths of the bank-server stand-in (see BankServer.java).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in part: the RenlaVan digital wallet, one per user (by mobile), written from the app's
 * wallet calls in ApiService (app.renlavan.CardViewModel, AccountViewModel, SubscriptionViewModel
 * and the increase screen's call). A wallet is created from one of the user's cards (its expiry,
 * CVV2 and PIN checked like the card calls); it is increased from a card of the user (the card's
 * account is debited), decreased to an account, and transferred from to a card number some user
 * added (its account is credited). Every answer is app.renlavan.WalletResponse:
 * {walletId, balance, message, traceNo}; a refusal is {@link Bank.Reply#error} 400.
 */
final class Wallet {

    /** The auto-increase periods the screen offers. */
    static final Set<String> PERIODS = Set.of("monthly", "threeMonth", "sixMonth", "yearly");

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneOffset.UTC);

    /** One user's wallet. */
    static final class State {
        String id;
        long balance;
        /** Rows in the WalletBill shape: type, amount, date, qr, trackingCode, billType. */
        final List<JsonObject> history = new ArrayList<>();
        /** The auto-increase rule {amount, period}, or null. */
        JsonObject autoIncrease;
    }

    private final Bank bank;
    private final Map<String, State> wallets = new HashMap<>();
    private long nextWallet = 11_301_000_000_001L;
    private long nextTrace = 600_001L;

    Wallet(Bank bank) {
        this.bank = bank;
    }

    /** The wallet of this mobile, or null before wallet/create (for a test). */
    synchronized State state(String mobile) {
        return wallets.get(mobile);
    }

    synchronized Bank.Reply handle(Bank.Call c, String mobile) {
        State wallet = wallets.get(mobile);
        if (c.route.equals("wallet/create")) {
            return create(c, mobile, wallet);
        }
        if (wallet == null) {
            return c.route.equals("wallet/balance") ? Bank.Reply.ok(answer(null, "wallet is not created", null))
                    : Bank.Reply.error(400, "wallet is not created");
        }
        switch (c.route) {
            case "wallet/balance":
                return Bank.Reply.ok(answer(wallet, "", null));
            case "wallet/increase":
                return increase(c, mobile, wallet);
            case "wallet/decrease":
                return decrease(c, wallet);
            case "wallet/transfer":
                return transfer(c, mobile, wallet);
            case "wallet/auto_increase":
                return autoIncrease(c, wallet);
            case "wallet/installments": {
                JsonArray rows = new JsonArray();
                wallet.history.forEach(rows::add);
                return Bank.Reply.ok(rows);
            }
            default:
                return Bank.Reply.error(404, "no such path: " + c.route);
        }
    }

    private Bank.Reply create(Bank.Call c, String mobile, State wallet) {
        if (wallet != null) {
            return Bank.Reply.error(400, "wallet already exists");
        }
        String refused = bank.walletCardCheck(c, mobile);
        if (refused != null) {
            return Bank.Reply.error(400, refused);
        }
        wallet = new State();
        wallet.id = String.valueOf(nextWallet++);
        wallets.put(mobile, wallet);
        return Bank.Reply.ok(answer(wallet, "wallet created", null));
    }

    private Bank.Reply increase(Bank.Call c, String mobile, State wallet) {
        long amount = amount(c.text("amount"));
        String pan = c.text("cardNumber");
        String mobileNumber = c.text("mobileNumber");
        String refused = amount <= 0 ? "amount is not valid"
                : mobileNumber == null || !mobileNumber.matches("09\\d{9}") ? "mobile number is not valid"
                : bank.walletCardMove(mobile, pan, -amount, true, "wallet " + wallet.id + " increase");
        if (refused != null) {
            return Bank.Reply.error(400, refused);
        }
        wallet.balance += amount;
        return Bank.Reply.ok(answer(wallet, "wallet increased", record(wallet, 0, amount, "")));
    }

    private Bank.Reply decrease(Bank.Call c, State wallet) {
        long amount = amount(c.text("amount"));
        String account = c.text("account");
        String refused = amount <= 0 ? "amount is not valid"
                : account == null || !account.matches("\\d{6,20}") ? "account is not valid"
                : amount > wallet.balance ? "insufficient balance" : null;
        if (refused != null) {
            return Bank.Reply.error(400, refused);
        }
        wallet.balance -= amount;
        return Bank.Reply.ok(answer(wallet, "wallet decreased", record(wallet, 2, amount, "")));
    }

    private Bank.Reply transfer(Bank.Call c, String mobile, State wallet) {
        long amount = amount(c.text("amount"));
        String pan = c.text("destinationCard");
        String refused = amount <= 0 ? "amount is not valid"
                : amount > wallet.balance ? "insufficient balance"
                : bank.walletCardMove(mobile, pan, amount, false, "from wallet " + wallet.id);
        if (refused != null) {
            return Bank.Reply.error(400, refused);
        }
        wallet.balance -= amount;
        return Bank.Reply.ok(answer(wallet, "transfer done", record(wallet, 1, amount, "")));
    }

    private Bank.Reply autoIncrease(Bank.Call c, State wallet) {
        long amount = amount(c.text("amount"));
        String period = c.text("period");
        if (amount <= 0) {
            return Bank.Reply.error(400, "amount is not valid");
        }
        if (period == null || !PERIODS.contains(period)) {
            return Bank.Reply.error(400, "period is not valid");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("amount", amount);
        rule.addProperty("period", period);
        wallet.autoIncrease = rule;
        return Bank.Reply.ok(answer(wallet, "auto increase saved", null));
    }

    /** Adds a history row (WalletBill.type: 0 increase, 1 transfer, 2 decrease, 3 buy); its trace number. */
    private String record(State wallet, int type, long amount, String qr) {
        String trace = String.valueOf(nextTrace++);
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("amount", String.valueOf(amount));
        row.addProperty("date", TIME.format(Instant.now()));
        row.addProperty("qr", qr);
        row.addProperty("trackingCode", trace);
        row.addProperty("billType", new String[] {"INCREASE", "TRANSFER", "DECREASE", "BUY"}[type]);
        wallet.history.add(row);
        return trace;
    }

    private static JsonObject answer(State wallet, String message, String traceNo) {
        JsonObject json = new JsonObject();
        json.addProperty("walletId", wallet == null ? null : wallet.id);
        json.addProperty("balance", wallet == null ? 0 : wallet.balance);
        json.addProperty("message", message);
        json.addProperty("traceNo", traceNo);
        return json;
    }

    private static long amount(String text) {
        try {
            return text == null ? -1 : new java.math.BigDecimal(text.trim()).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }
}
