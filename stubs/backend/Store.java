// Stand-in for the app's backend server: the in-memory state it keeps, with its seed data.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    static final int ERR = 10100001;
    static final int ANCHOR_PENDING = 10102004;
    static final int NO_CODE = 10102010;
    static final int CODE_FILLED = 10102024;
    static final int NO_COINS = 10202006;
    static final int NO_COUPON = 10202007;
    static final int WAITING = 1000, PLAYING = 2000, DONE = 3000;

    static final class User {
        String uid, imei, email, password, alias, aliasPassword, nickName, avatar, code, qiniuToken, invitedBy;
        int fans, follow, authStatus, charge;
        boolean isAnchor;
        // the anchor's toy state (1000 connected, 2000 not); a new live starts with it
        int bluetooth = 2000;
        double coins, spent;
        int balance, frozen, earned;
        String createTime;
        final Set<String> following = new LinkedHashSet<String>();
        final List<Map<String, Object>> coinLog = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> incomeLog = new ArrayList<Map<String, Object>>();
        final Map<String, Integer> coupons = new LinkedHashMap<String, Integer>();
        final Map<String, Map<String, Object>> digital = new LinkedHashMap<String, Map<String, Object>>();
        final List<Map<String, Object>> withdrawals = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> invitations = new ArrayList<Map<String, Object>>();
        Map<String, Object> application;
    }

    static final class Live {
        long lid, roomid, onlineSeconds;
        String uid, title, cover, channel, token, alias, shareUrl, createTime, updateTime;
        int status, bluetooth, radix, ratios, obscure, gifts, contols, giftsAmount, contolsAmount;
        Long offlineTime;
        long started;
        final Set<String> viewers = new LinkedHashSet<String>();
        final Set<String> obscurePaid = new LinkedHashSet<String>();
    }

    static final class Record {
        String rid, uid, sid, cid, updateTime;
        long lid, seq;
        int amount, seconds, category, status;
        boolean isJump;
    }

    static final class Order {
        String txn, uid, pid, status;
        int price, coins, give;
    }

    final String base;
    final Random random = new Random();
    long nextId = 100;
    final Map<String, User> users = new LinkedHashMap<String, User>();
    final List<Live> lives = new ArrayList<Live>();
    final List<Record> records = new ArrayList<Record>();
    final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    final List<Map<String, Object>> dynamics = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> gifts = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> coupons = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> controls = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> jumps = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> countries = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
    final Map<String, Object> version = new LinkedHashMap<String, Object>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Map<String, String> types = new HashMap<String, String>();
    // config
    final String shareUrl;
    final String scale = "0.1";
    final int radix = 10, ratios = 1, obscure = 10, inviteReward = 10;

    Store(String base) {
        this.base = base;
        this.shareUrl = base + "share";
        seed();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String id() {
        return String.valueOf(++nextId);
    }

    User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) throw new BackendServer.ApiError(ERR, "no such user");
        return u;
    }

    User register(String imei, String nickName) {
        for (User u : users.values()) if (imei != null && imei.equals(u.imei)) return u;
        User u = new User();
        u.uid = String.valueOf(10000 + users.size() + 1);
        u.imei = imei;
        u.alias = "cutie_" + u.uid;
        u.aliasPassword = Long.toHexString(random.nextLong());
        u.nickName = nickName != null ? nickName : "Cutie" + u.uid;
        u.avatar = "seed/avatar.png";
        u.qiniuToken = Long.toHexString(random.nextLong());
        u.createTime = now();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 12; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
            u.code = sb.toString();
        } while (byCode(u.code) != null);
        for (Map<String, Object> c : coupons) u.coupons.put((String) c.get("cid"), 1);
        users.put(u.uid, u);
        imservice.ImService.get().registerUser(u.alias, u.aliasPassword, u.nickName);
        return u;
    }

    User byCode(String code) {
        for (User u : users.values()) if (u.code != null && u.code.equals(code)) return u;
        return null;
    }

    Live latestLive(String uid) {
        for (int i = lives.size() - 1; i >= 0; i--) if (lives.get(i).uid.equals(uid)) return lives.get(i);
        return null;
    }

    Live live(long lid) {
        for (Live l : lives) if (l.lid == lid) return l;
        throw new BackendServer.ApiError(ERR, "no such live");
    }

    Live startLive(User u, String title, String cover) {
        Live old = latestLive(u.uid);
        if (old != null && old.status == 1000) endLive(old);
        Live l = new Live();
        l.lid = ++nextId;
        l.roomid = 20000000L + l.lid;
        l.uid = u.uid;
        l.title = title;
        l.cover = cover;
        l.channel = "live_" + l.lid;
        l.token = Long.toHexString(random.nextLong());
        l.alias = u.alias;
        l.shareUrl = shareUrl + "/" + l.lid;
        l.createTime = l.updateTime = now();
        l.started = System.currentTimeMillis();
        l.status = 1000;
        l.bluetooth = u.bluetooth;
        l.radix = radix;
        l.ratios = ratios;
        l.obscure = obscure;
        lives.add(l);
        imservice.ImService.get().createChatRoom(l.roomid, title, u.alias);
        return l;
    }

    void endLive(Live l) {
        l.status = 2000;
        l.offlineTime = System.currentTimeMillis();
        l.onlineSeconds = (l.offlineTime - l.started) / 1000;
        l.updateTime = now();
        l.viewers.clear();
        // slots never played are given back
        for (Record r : records) {
            if (r.lid == l.lid && r.status != DONE) {
                r.status = DONE;
                r.updateTime = now();
                User v = users.get(r.uid);
                v.coins += r.amount;
                v.spent -= r.amount;
                coinRow(v, 6000, 1, r.amount, r.sid, r.cid, null, null, r.seconds);
            }
        }
    }

    void coinRow(User u, int eventType, int recordType, double amount, String sid, String cid, String gid, String giftKey, int seconds) {
        u.coinLog.add(0, map("eventType", eventType, "recordType", recordType, "chanageCoin", amount, "sid", sid, "cid", cid,
                "gid", gid, "giftKey", giftKey, "seconds", seconds, "createTime", now(), "isDel", false));
    }

    void income(User anchor, int eventType, int amount, String from, String cid, String gid, String giftKey, int seconds) {
        anchor.balance += amount;
        anchor.earned += amount;
        anchor.incomeLog.add(0, map("eventType", eventType, "recordType", 1, "chanageAmount", (double) amount, "uid", from, "cid", cid,
                "gid", gid, "giftKey", giftKey, "seconds", seconds, "createTime", now()));
    }

    void pay(User u, int amount) {
        if (u.coins < amount) throw new BackendServer.ApiError(NO_COINS, "insufficient coins");
        u.coins -= amount;
        u.spent += amount;
    }

    Map<String, Object> userDto(User u, boolean self) {
        return map("uid", u.uid, "imei", self ? u.imei : null, "alias", u.alias, "aliasPassword", self ? u.aliasPassword : null,
                "nickName", u.nickName, "avatar", u.avatar, "fans", u.fans, "follow", u.follow, "isAnchor", u.isAnchor,
                "authStatus", u.authStatus, "coins", u.coins, "amount", (double) u.balance, "email", u.email, "code", u.code,
                "qiniuToken", self ? u.qiniuToken : null, "charge", u.charge);
    }

    Map<String, Object> liveItem(Live l) {
        User a = users.get(l.uid);
        return map("uid", l.uid, "status", l.status, "channel", l.channel, "bluetooth", l.bluetooth, "cover", l.cover,
                "avatar", a.avatar, "coins", (double) (l.giftsAmount + l.contolsAmount), "roomid", l.roomid, "title", l.title,
                "nickName", a.nickName, "numbers", l.viewers.size());
    }

    /** Fills nickName and avatar of the user named by key (a join done at read time). */
    List<Map<String, Object>> joined(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> m = new LinkedHashMap<String, Object>(r);
            User o = users.get((String) r.get(key));
            if (o != null) {
                m.put("nickName", o.nickName);
                m.put("avatar", o.avatar);
            }
            out.add(m);
        }
        return out;
    }

    /** total is the number of pages, as the client pages by it. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        List<Object> list = new ArrayList<Object>();
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        int total = size <= 0 ? 0 : (all.size() + size - 1) / size;
        return map("total", total, "page", page, "size", size, "elements", all.size(), "list", list);
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get(key)).equals(String.valueOf(value))) return m;
        return null;
    }

    private void seed() {
        String t = now();
        int[] giftPrices = {1, 2, 5, 10, 20, 30, 50, 66, 88, 99, 120, 188, 288, 520, 999};
        for (int i = 1; i <= 15; i++) {
            String img = image("seed/gift_" + i + ".png", 0xE91E63);
            gifts.add(map("gid", "g" + i, "giftKey", String.valueOf(i), "giftName", "Gift " + i, "amount", giftPrices[i - 1],
                    "giftBigImg", img, "giftSmallImg", img, "weight", i, "selected", false, "isDel", false, "createTime", t, "updateTime", t));
        }
        for (int i = 1; i <= 2; i++) {
            String img = image("seed/coupon_" + i + ".png", 0xFF9800);
            coupons.add(map("cid", "c" + i, "amount", 5 * i, "couponsName", "Coupon " + i, "couponsBigImg", img, "couponsSmallImg", img,
                    "numbers", 0, "receives", 0, "remarks", "Free gift worth " + 5 * i + " coins", "weight", i, "selected", false,
                    "isDel", false, "createTime", t, "updateTime", t));
        }
        int[][] ctl = {{10, 30}, {20, 60}, {50, 180}};
        for (int i = 0; i < ctl.length; i++)
            controls.add(map("cid", "k" + (i + 1), "amount", ctl[i][0], "seconds", ctl[i][1], "weight", i + 1, "selected", false,
                    "isDel", false, "createTime", t, "updateTime", t));
        int[] jumpPrices = {5, 10, 20};
        for (int i = 0; i < jumpPrices.length; i++)
            jumps.add(map("qid", (long) (i + 1), "amount", jumpPrices[i], "title", "Jump +" + (i + 1), "describe",
                    "Move ahead in the queue", "image", image("seed/jump_" + (i + 1) + ".png", 0x3F51B5), "weight", i + 1,
                    "selected", false, "isDel", false, "createTime", t, "updateTime", t));
        String[][] cs = {{"ID", "Indonesia", "印度尼西亚", "IDR", "10000"}, {"TH", "Thailand", "泰国", "THB", "30"}};
        int pid = 0;
        for (String[] c : cs) {
            List<Map<String, Object>> modes = new ArrayList<Map<String, Object>>();
            String[][] ms = {{"Airtime", "话费"}, {"Wallet", "钱包"}};
            for (int m = 0; m < ms.length; m++) {
                List<Map<String, Object>> prices = new ArrayList<Map<String, Object>>();
                int[] coins = {10, 50, 100};
                for (int k = 0; k < coins.length; k++)
                    prices.add(map("pid", "p" + (++pid), "price", Integer.parseInt(c[4]) * coins[k] / 10, "coins", coins[k],
                            "give", coins[k] / 10, "unit", c[3], "weight", k + 1));
                modes.add(map("mid", c[0] + "-m" + (m + 1), "names_en", ms[m][0], "names_zh", ms[m][1],
                        "icon", image("seed/mode_" + (m + 1) + ".png", 0x009688), "pricesList", prices));
            }
            countries.add(map("cid", c[0], "names_en", c[1], "names_zh", c[2], "modeList", modes));
        }
        banners.add(map("type", 1000, "target", "invitation", "url", image("seed/banner_1.png", 0x9C27B0)));
        banners.add(map("type", 2000, "target", shareUrl, "url", image("seed/banner_2.png", 0x03A9F4)));
        version.putAll(map("aid", "1", "versionCode", "5", "isUpdate", true, "isNeedUpdate", false,
                "remarks", "1. Fixes\\n2. Improvements", "downloadAddress", base + "files/cutie-update.apk",
                "createTime", t, "updateTime", t, "isDel", false));
        image("seed/avatar.png", 0x9E9E9E);
        image("eth/eth_wallet.png", 0x607D8B);
        // anchors (imei "seed-anchor-1".."3") and a viewer with coins (imei "seed-viewer")
        String[] anchorNames = {"Lily", "Mia", "Zoe"};
        for (int i = 0; i < anchorNames.length; i++) {
            User a = register("seed-anchor-" + (i + 1), anchorNames[i]);
            a.avatar = image("seed/anchor_" + (i + 1) + ".png", 0xF48FB1);
            a.isAnchor = true;
            a.authStatus = 3000;
            Live l = startLive(a, anchorNames[i] + "'s room", image("seed/cover_" + (i + 1) + ".png", 0xCE93D8));
            if (i == 0) l.bluetooth = a.bluetooth = 1000;
            if (i == 2) endLive(l);
        }
        register("seed-viewer", "Viewer").coins = 500;
    }

    /** A tiny solid PNG stored under key; returns the key. */
    String image(String key, int rgb) {
        files.put(key, Png.solid(8, 8, rgb));
        types.put(key, "image/png");
        return key;
    }
}
