// Stand-in for the app's remote server: the accounts side (sign-in, sessions, profiles,
// favourites, bookmarks, ratings, devices, parental PIN, purchases), all kept in memory.
package uk.brinerix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Accounts come from the catalog's "accounts" list; everything that changes lives here until the
 * server stops. Nothing grants a purchase but {@link #grantPurchase} and {@link #grantSubscription},
 * which only tests call.
 */
public final class Accounts {

    /** Dates of subscriptions as the app reads them (ISO with a numeric zone offset, +0000). */
    private static final java.time.format.DateTimeFormatter DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(java.time.ZoneOffset.UTC);

    /** A session lasts this long unless a test expires it sooner. */
    static final long SESSION_SECONDS = 24 * 60 * 60;

    static final class Profile {
        final int id;
        final String token;
        final boolean master;
        String name;
        String avatar;
        String email;
        String pin;
        int parentalControlId;
        final Map<Integer, Integer> bookmarks = new LinkedHashMap<>();

        Profile(int id, String token, boolean master) {
            this.id = id;
            this.token = token;
            this.master = master;
        }
    }

    static final class Account {
        final int id;
        String password;
        String email;
        String name;
        String address;
        String country;
        String gender;
        String birthDate;
        String language;
        final List<Profile> profiles = new ArrayList<>();
        final LinkedHashSet<Integer> favourites = new LinkedHashSet<>();
        final Map<Integer, Integer> ratings = new LinkedHashMap<>();
        final Map<Integer, Instant> purchases = new LinkedHashMap<>();
        final Map<String, Instant> subscriptions = new LinkedHashMap<>();
        /** The gateway each subscription was paid through, by plan. */
        final Map<String, String> subscriptionGateways = new LinkedHashMap<>();
        int pinRecoveries;
        /** Devices that may hold a session at once; 0 for no limit. */
        int maxDevices;
        /** The code of the last password reset asked for, until it is used. */
        String resetCode;

        Account(int id, String password) {
            this.id = id;
            this.password = password;
        }

        Profile master() {
            return profiles.get(0);
        }
    }

    static final class Session {
        final String authToken;
        final String refreshToken;
        final Account account;
        final String deviceId;
        final String deviceType;
        final Instant created = Instant.now();
        /** Opened over the device limit: it may only list the account's devices. */
        boolean limited;
        Instant expires = created.plus(SESSION_SECONDS, ChronoUnit.SECONDS);

        Session(Account account, String deviceId, String deviceType) {
            this.authToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
            this.account = account;
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }
    }

    private final Catalog catalog;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Session> refreshTokens = new LinkedHashMap<>();

    Accounts(Catalog catalog) {
        this.catalog = catalog;
        int profileId = 1;
        for (JsonElement element : catalog.array("accounts")) {
            JsonObject seed = element.getAsJsonObject();
            Account account = new Account(accounts.size() + 1, Catalog.string(seed, "password"));
            account.email = Catalog.string(seed, "email");
            account.name = Catalog.string(seed, "name");
            account.address = Catalog.string(seed, "address");
            account.country = Catalog.string(seed, "country");
            account.gender = Catalog.string(seed, "gender");
            account.birthDate = Catalog.string(seed, "birth_date");
            account.language = Catalog.string(seed, "language");
            account.maxDevices = seed.has("max_devices") ? seed.get("max_devices").getAsInt() : 0;
            for (JsonElement p : seed.getAsJsonArray("profiles")) {
                JsonObject ps = p.getAsJsonObject();
                Profile profile = new Profile(profileId++, UUID.randomUUID().toString(), account.profiles.isEmpty());
                profile.name = Catalog.string(ps, "name");
                profile.avatar = Catalog.string(ps, "avatar");
                profile.email = account.profiles.isEmpty() ? account.email : null;
                profile.pin = Catalog.string(ps, "parental_pin");
                profile.parentalControlId = ps.has("parental_control_id") ? ps.get("parental_control_id").getAsInt() : 0;
                account.profiles.add(profile);
            }
            accounts.add(account);
        }
    }

    // Test-only calls: the only way a purchase or subscription comes to exist.

    /** Gives the account a purchase of the asset (and so of its seasons and episodes). */
    public synchronized void grantPurchase(String email, int assetId) {
        catalog.asset(assetId);
        account(email).purchases.put(assetId, Instant.now());
    }

    /** Gives the account the subscription plan, paid through the gateway named, which entitles every asset sold by subscription. */
    public synchronized void grantSubscription(String email, String planId, String gateway) {
        if (catalog.plan(planId) == null) throw Http.notFound("No plan " + planId);
        account(email).subscriptions.put(planId, Instant.now());
        account(email).subscriptionGateways.put(planId, gateway);
    }

    /** Ends the session's lifetime now, as if it had run out. */
    public synchronized void expireSession(String authToken) {
        Session session = sessions.get(authToken);
        if (session != null) session.expires = Instant.now().minusSeconds(1);
    }

    /** The code the last password reset sent to the account's email, as if read from that email. */
    public synchronized String resetCode(String email) {
        return account(email).resetCode;
    }

    private Account account(String email) {
        return accounts.stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst()
                .orElseThrow(() -> Http.notFound("No account " + email));
    }

    // Sessions

    /**
     * Over the account's device limit (other devices with a live session) the session opened is a
     * limited one, flagged device_limit_reached, that may only list the devices so one can be
     * signed out; a new sign-in of the device then opens a full session.
     */
    synchronized JsonObject login(String email, String password, String deviceId, String deviceType) {
        if (email == null || password == null) throw Http.badRequest("Email and password are required");
        Account account = accounts.stream().filter(a -> a.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
        if (account == null || !account.password.equals(password)) throw Http.unauthorized("Wrong email or password");
        String device = deviceId != null ? deviceId : "unknown";
        sessions.values().removeIf(s -> s.limited && s.account == account && s.deviceId.equals(device) && refreshTokens.remove(s.refreshToken) != null);
        long others = sessions.values().stream().filter(s -> s.account == account && !s.limited && !s.deviceId.equals(device)
                && !Instant.now().isAfter(s.expires)).map(s -> s.deviceId).distinct().count();
        Session session = open(account, deviceId, deviceType);
        session.limited = account.maxDevices > 0 && others >= account.maxDevices;
        JsonObject json = sessionJson(session);
        json.addProperty("device_limit_reached", session.limited ? 1 : 0);
        return json;
    }

    /** A new account with one (master) profile, signed in on the device. */
    synchronized JsonObject register(String email, String password, String name, String address, String country, String gender,
                                     String birthDate, String deviceId, String deviceType) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.badRequest("A valid email is required");
        checkPassword(password);
        if (accounts.stream().anyMatch(a -> a.email.equalsIgnoreCase(email.trim()))) throw new Http.Failure(409, "email_taken", "An account with this email exists");
        Account account = new Account(accounts.size() + 1, password);
        account.email = email.trim();
        account.name = name;
        account.address = address;
        account.country = country;
        account.gender = gender;
        account.birthDate = birthDate;
        account.language = "en";
        accounts.add(account);
        int profileId = accounts.stream().flatMap(a -> a.profiles.stream()).mapToInt(p -> p.id).max().orElse(0) + 1;
        Profile profile = new Profile(profileId, UUID.randomUUID().toString(), true);
        profile.name = name;
        profile.email = account.email;
        account.profiles.add(profile);
        return login(account.email, password, deviceId, deviceType);
    }

    /** Sends (keeps) a reset code for the account of the email; 404 for an unknown email. */
    synchronized void requestPasswordReset(String email) {
        if (email == null) throw Http.badRequest("Email is required");
        account(email.trim()).resetCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase(java.util.Locale.ROOT);
    }

    /** The code of the last reset request sets the new password; the code works once. */
    synchronized void resetPassword(String code, String password) {
        Account account = code == null ? null : accounts.stream().filter(a -> code.trim().equals(a.resetCode)).findFirst().orElse(null);
        if (account == null) throw Http.forbidden("invalid_token", "The reset code is not valid");
        checkPassword(password);
        account.password = password;
        account.resetCode = null;
    }

    /** The signed-in account's new password, once its current one is given. */
    synchronized void changePassword(Account account, String currentPassword, String password) {
        if (!account.password.equals(currentPassword)) throw Http.forbidden("invalid_password", "The current password is wrong");
        checkPassword(password);
        account.password = password;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8) throw Http.badRequest("The password must have at least 8 characters");
    }

    synchronized JsonObject refresh(String refreshToken, String deviceId, String deviceType) {
        Session old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (old == null || old.limited) throw Http.unauthorized("Unknown refresh token");
        sessions.remove(old.authToken);
        return sessionJson(open(old.account, deviceId != null ? deviceId : old.deviceId, deviceType != null ? deviceType : old.deviceType));
    }

    private Session open(Account account, String deviceId, String deviceType) {
        Session session = new Session(account, deviceId != null ? deviceId : "unknown", deviceType != null ? deviceType : "unknown");
        sessions.put(session.authToken, session);
        refreshTokens.put(session.refreshToken, session);
        return session;
    }

    /** The live session of the bearer token; 401 when there is none or it expired. */
    synchronized Session session(String bearer) {
        if (bearer == null) throw Http.unauthorized("Sign-in required");
        Session session = sessions.get(bearer);
        if (session == null) throw Http.unauthorized("Unknown session");
        if (Instant.now().isAfter(session.expires)) throw Http.unauthorized("Session expired");
        return session;
    }

    /** The session when a bearer token is sent (it must be live), null for an anonymous request. */
    synchronized Session optionalSession(String bearer) {
        return bearer == null ? null : session(bearer);
    }

    /** The profile an account token names within the session's account; the master one without a token. */
    Profile profile(Session session, String accountToken) {
        if (accountToken == null) return session.account.master();
        return session.account.profiles.stream().filter(p -> p.token.equals(accountToken)).findFirst()
                .orElseThrow(() -> Http.forbidden("forbidden", "The account token is not one of this account's"));
    }

    /** Ends the session of bearer, which may be another device of the account named by accountToken. */
    synchronized void logout(String bearer, String accountToken) {
        Session session = session(bearer);
        profile(session, accountToken);
        sessions.remove(session.authToken);
        refreshTokens.remove(session.refreshToken);
    }

    synchronized JsonArray devices(Session session) {
        JsonArray devices = new JsonArray();
        for (Session s : sessions.values()) {
            if (s.account != session.account || s.limited || Instant.now().isAfter(s.expires)) continue;
            JsonObject device = new JsonObject();
            device.addProperty("auth_token", s.authToken);
            device.addProperty("device_name", s.deviceId);
            device.addProperty("device_type", s.deviceType);
            device.addProperty("last_login", s.created.toString());
            devices.add(device);
        }
        return devices;
    }

    private JsonObject sessionJson(Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("auth_token", session.authToken);
        data.addProperty("refresh_token", session.refreshToken);
        data.addProperty("account_token", session.account.master().token);
        data.addProperty("expires_in", SESSION_SECONDS);
        data.add("account", accountJson(session.account, session.account.master()));
        return data;
    }

    // Account data

    synchronized JsonObject accountJson(Account account, Profile profile) {
        JsonObject data = new JsonObject();
        data.addProperty("id", account.id);
        data.addProperty("email", profile.master ? account.email : profile.email);
        data.addProperty("username", profile.master ? account.name : profile.name);
        data.addProperty("first_name", account.name == null ? null : account.name.split(" ")[0]);
        data.addProperty("last_name", account.name == null || !account.name.contains(" ") ? null : account.name.substring(account.name.indexOf(' ') + 1));
        data.addProperty("address", account.address);
        data.addProperty("country", account.country);
        data.addProperty("gender", account.gender);
        data.addProperty("birth_date", account.birthDate);
        data.addProperty("is_master", profile.master ? 1 : 0);
        JsonArray favourites = new JsonArray();
        for (int assetId : account.favourites) {
            JsonObject favourite = new JsonObject();
            favourite.addProperty("asset_id", assetId);
            favourites.add(favourite);
        }
        data.add("favourites", favourites);
        JsonArray bookmarks = new JsonArray();
        profile.bookmarks.forEach((assetId, position) -> bookmarks.add(bookmarkJson(assetId, position)));
        data.add("bookmarks", bookmarks);
        data.add("parental_controls", parentalControlsJson(profile));
        JsonArray subscriptions = new JsonArray();
        account.subscriptions.forEach((planId, since) -> {
            JsonObject plan = catalog.plan(planId);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("id", planId);
            subscription.add("plan_id", plan.get("plan_id"));
            subscription.add("plan_name", plan.get("plan_name"));
            subscription.addProperty("payment_gateway", account.subscriptionGateways.get(planId));
            subscription.addProperty("start_date", DATE.format(since));
            // One plan_interval (day, week, month or year) after the start.
            ChronoUnit interval = ChronoUnit.valueOf(Catalog.string(plan, "plan_interval").toUpperCase(java.util.Locale.ROOT) + "S");
            subscription.addProperty("end_date", DATE.format(since.atZone(java.time.ZoneOffset.UTC).plus(1, interval)));
            subscriptions.add(subscription);
        });
        data.add("subscriptions", subscriptions);
        return data;
    }

    private JsonObject parentalControlsJson(Profile profile) {
        JsonObject controls = new JsonObject();
        JsonObject rating = catalog.ageRating(profile.parentalControlId);
        controls.addProperty("enabled", profile.pin != null && rating != null ? 1 : 0);
        JsonObject setting = new JsonObject();
        setting.addProperty("id", profile.parentalControlId);
        setting.addProperty("level", rating == null ? 0 : rating.get("level").getAsInt());
        setting.addProperty("country_code", rating == null ? null : Catalog.string(rating, "country_code"));
        controls.add("setting", setting);
        return controls;
    }

    synchronized JsonArray profilesJson(Account account) {
        JsonArray profiles = new JsonArray();
        for (Profile profile : account.profiles) {
            JsonObject json = new JsonObject();
            json.addProperty("id", profile.id);
            json.addProperty("token", profile.token);
            json.addProperty("name", profile.name);
            json.addProperty("email", profile.master ? account.email : profile.email);
            json.addProperty("avatar", profile.avatar);
            json.addProperty("is_master", profile.master ? 1 : 0);
            json.add("parental_controls", parentalControlsJson(profile));
            profiles.add(json);
        }
        return profiles;
    }

    /** Changes the account's own fields from a JSON object; absent fields stay. */
    synchronized void update(Account account, JsonObject fields) {
        if (fields == null) throw Http.badRequest("A JSON body is required");
        if (fields.has("email")) account.email = fields.get("email").getAsString();
        if (fields.has("name")) account.name = fields.get("name").getAsString();
        if (fields.has("address")) account.address = fields.get("address").getAsString();
        if (fields.has("country")) account.country = fields.get("country").getAsString();
        if (fields.has("gender")) account.gender = fields.get("gender").getAsString();
        if (fields.has("birth_date")) account.birthDate = fields.get("birth_date").getAsString();
        account.master().email = account.email;
    }

    /** A further (not master) profile of the account, with an id no profile has. */
    synchronized void createProfile(Account account, String name) {
        if (name == null || name.isBlank()) throw Http.badRequest("A profile name is required");
        Profile profile = new Profile(accounts.stream().flatMap(a -> a.profiles.stream()).mapToInt(p -> p.id).max().orElse(0) + 1,
                UUID.randomUUID().toString(), false);
        profile.name = name.trim();
        account.profiles.add(profile);
    }

    synchronized void updateProfile(Account account, int profileId, String name, String email, String avatar) {
        Profile profile = account.profiles.stream().filter(p -> p.id == profileId).findFirst()
                .orElseThrow(() -> Http.notFound("No profile " + profileId));
        if (name != null) profile.name = name;
        if (email != null) profile.email = email;
        if (avatar != null) profile.avatar = avatar;
        if (profile.master && name != null) account.name = name;
        if (profile.master && email != null) account.email = email;
    }

    synchronized void setLanguage(Account account, String code) {
        if (code == null || catalog.language(code) == null) throw Http.badRequest("Unknown language " + code);
        account.language = code;
    }

    // Parental control

    synchronized void checkPin(Profile profile, String pin) {
        if (profile.pin == null) throw Http.forbidden("no_pin", "No parental PIN is set");
        if (!profile.pin.equals(pin)) throw Http.forbidden("invalid_pin", "Wrong parental PIN");
    }

    synchronized void changeParentalControl(Profile profile, int parentalControlId, String pin) {
        if (pin == null || !pin.matches("\\d{4}")) throw Http.badRequest("The PIN must be 4 digits");
        if (parentalControlId != 0 && catalog.ageRating(parentalControlId) == null) throw Http.notFound("No age rating " + parentalControlId);
        profile.parentalControlId = parentalControlId;
        profile.pin = pin;
    }

    synchronized void recoverPin(Account account) {
        account.pinRecoveries++;
    }

    // Favourites, ratings, bookmarks

    synchronized boolean isFavourite(Account account, int assetId) {
        return account.favourites.contains(assetId);
    }

    synchronized boolean setFavourite(Account account, int assetId, boolean favourite) {
        catalog.asset(assetId);
        return favourite ? account.favourites.add(assetId) : account.favourites.remove(assetId);
    }

    synchronized List<Integer> favourites(Account account) {
        return new ArrayList<>(account.favourites);
    }

    synchronized int rating(Account account, int assetId) {
        catalog.asset(assetId);
        return account.ratings.getOrDefault(assetId, 0);
    }

    synchronized void rate(Account account, int assetId, int rating) {
        catalog.asset(assetId);
        if (rating < 0 || rating > 100) throw Http.badRequest("Rating out of range 0-100");
        account.ratings.put(assetId, rating);
    }

    synchronized JsonObject bookmark(Profile profile, int assetId) {
        catalog.asset(assetId);
        return bookmarkJson(assetId, profile.bookmarks.getOrDefault(assetId, 0));
    }

    synchronized void setBookmark(Profile profile, int assetId, int position) {
        catalog.asset(assetId);
        if (position < 0) throw Http.badRequest("Negative position");
        profile.bookmarks.put(assetId, position);
    }

    private JsonObject bookmarkJson(int assetId, int position) {
        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("asset_id", assetId);
        bookmark.addProperty("bookmark", position);
        bookmark.addProperty("runtime", catalog.runtime(assetId));
        return bookmark;
    }

    // Entitlements

    /**
     * The entitlements that let the account play the asset: one "free" entry for a free asset
     * (for anyone), else its purchases (of the asset or a parent) and subscriptions that sell it.
     */
    synchronized JsonArray entitlements(Account account, int assetId) {
        JsonObject asset = catalog.asset(assetId);
        JsonArray entitlements = new JsonArray();
        if (catalog.isFree(asset)) {
            entitlements.add(entitlement("free", null));
            return entitlements;
        }
        if (account == null) return entitlements;
        for (int id : catalog.selfAndParents(assetId)) {
            Instant bought = account.purchases.get(id);
            if (bought != null) entitlements.add(entitlement("purchase", bought));
        }
        if (catalog.soldBySubscription(asset)) {
            account.subscriptions.values().forEach(since -> entitlements.add(entitlement("subscription", since)));
        }
        return entitlements;
    }

    private static JsonObject entitlement(String type, Instant since) {
        JsonObject entitlement = new JsonObject();
        entitlement.addProperty("entitlement_type", type);
        entitlement.addProperty("purchase_date", since == null ? null : since.toString());
        entitlement.addProperty("expiration_date", since == null ? null : since.plus(365, ChronoUnit.DAYS).toString());
        return entitlement;
    }

    /** 401 without a session, 403 without an entitlement, for a paid asset's stream. */
    void requireEntitled(String bearer, int assetId) {
        JsonObject asset = catalog.asset(assetId);
        if (catalog.isFree(asset)) return;
        Session session = session(bearer);
        if (entitlements(session.account, assetId).size() == 0) {
            throw Http.forbidden("not_entitled", "This account is not entitled to asset " + assetId);
        }
    }

    // Payments: Google Play purchases are checked with the store, here its stand-in
    // (BillingClientStandIn), which sells only what a test recorded; vouchers and cards are refused.

    /** The Stripe customer of the account; this server has no Stripe account, so no publishable key. */
    JsonObject stripeCustomer(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("customer_id", "cus_" + account.id);
        data.addProperty("stripe_key", (String) null);
        return data;
    }

    /** Subscribes the account to the plan once the plan's gateway confirms the payment. */
    synchronized void subscribe(Account account, String planId, String gateway, String productId, String code, String purchaseToken) {
        JsonObject plan = catalog.plan(planId);
        if (plan == null) throw Http.notFound("No plan " + planId);
        confirmPayment(plan.getAsJsonArray("payment_gateways"), gateway, productId, code, purchaseToken);
        account.subscriptions.put(planId, Instant.now());
        account.subscriptionGateways.put(planId, gateway);
    }

    /** Gives the account the asset once one of its products is paid through its gateway. */
    synchronized void purchase(Account account, int assetId, String gateway, String productId, String code, String purchaseToken) {
        JsonObject asset = catalog.asset(assetId);
        JsonArray gateways = new JsonArray();
        if (asset.has("store_product_ids")) {
            for (JsonElement product : asset.getAsJsonArray("store_product_ids")) {
                if (product.getAsJsonObject().has("payment_gateways")) gateways.addAll(product.getAsJsonObject().getAsJsonArray("payment_gateways"));
            }
        }
        confirmPayment(gateways, gateway, productId, code, purchaseToken);
        account.purchases.put(assetId, Instant.now());
    }

    private static void confirmPayment(JsonArray gateways, String gateway, String productId, String code, String purchaseToken) {
        String name = gateway == null ? "" : gateway.toLowerCase(java.util.Locale.ROOT);
        if (name.equals("voucher")) throw new Http.Failure(402, "invalid_voucher", "The voucher " + code + " is not valid");
        boolean offered = false;
        for (JsonElement element : gateways == null ? new JsonArray() : gateways) {
            JsonObject offer = element.getAsJsonObject();
            if (name.equals(Catalog.string(offer, "gateway")) && Objects.equals(productId, Catalog.string(offer, "product_id"))) offered = true;
        }
        if (!offered) throw Http.badRequest("The product " + productId + " is not sold through " + gateway);
        if (name.equals("stripe")) throw new Http.Failure(402, "payment_failed", "Card payments cannot be taken by this server");
        if (!name.equals("google play")) throw Http.badRequest("Unknown payment gateway " + gateway);
        String sold = com.android.billingclient.api.BillingClientStandIn.soldSku(purchaseToken);
        if (sold == null || !sold.equals(productId)) throw new Http.Failure(402, "payment_not_confirmed", "Google Play did not confirm a purchase of " + productId);
    }

    synchronized JsonArray activeSubscriptions(Account account) {
        JsonArray plans = new JsonArray();
        account.subscriptions.keySet().forEach(planId -> plans.add(catalog.plan(planId)));
        return plans;
    }
}
