// Stand-in for the app's backend server: the wallet-service endpoints (coins, income, catalogs,
// gifts, toy-control queues, obscure payments, orders, withdrawals, digital addresses).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class WalletService {
    static Object handle(Store s, String route, BackendServer.Call c) {
        switch (route) {
            case "GET wallet-service/query/user/coins": {
                Store.User u = s.user(c.str("uid"));
                return Store.map("totalAmount", u.coins, "uid", u.uid, "frozenAmount", 0, "isUse", true,
                        "createTime", u.createTime, "updateTime", Store.now());
            }
            case "GET wallet-service/query/user/coins/consume":
                return ledger(s, s.user(c.str("uid")).coinLog, "sid", c);
            case "GET wallet-service/query/user/income": {
                Store.User u = s.user(c.str("uid"));
                return Store.map("balanceAmount", u.balance, "scale", s.scale, "frozenAmount", u.frozen, "uid", u.uid,
                        "createTime", u.createTime, "updateTime", Store.now());
            }
            case "GET wallet-service/query/user/income/consume":
                return ledger(s, s.user(c.str("uid")).incomeLog, "uid", c);
            case "POST wallet-service/apply/extract": {
                Store.User u = s.user(c.str("uid"));
                int amount = c.num("amount");
                if (amount <= 0 || amount > u.balance) throw new BackendServer.ApiError(Store.ERR, "insufficient balance");
                u.balance -= amount;
                u.frozen += amount;
                int money = new BigDecimal(amount).multiply(new BigDecimal(s.scale)).setScale(0, RoundingMode.FLOOR).intValue();
                u.withdrawals.add(0, Store.map("rid", s.id(), "uid", u.uid, "amount", amount, "money", money, "status", 1000,
                        "remarks", "", "createTime", Store.now(), "updateTime", Store.now(), "isDel", false));
                return true;
            }
            case "GET wallet-service/apply/extract":
                return Store.page(s.user(c.str("uid")).withdrawals, c.num("page"), c.num("size"));
            case "GET wallet-service/query/digital":
                return new ArrayList<Map<String, Object>>(s.user(c.str("uid")).digital.values());
            case "POST wallet-service/add/digital": {
                Store.User u = s.user(c.str("uid"));
                String address = c.str("address");
                if (address == null || address.isEmpty()) throw new BackendServer.ApiError(Store.ERR, "no address");
                u.digital.put(address, Store.map("walletAddress", address, "remarks", c.str("remarks"), "uid", u.uid,
                        "createTime", Store.now(), "updateTime", Store.now(), "isDel", false));
                return true;
            }
            case "GET wallet-service/delete/digital":
                return s.user(c.str("uid")).digital.remove(c.str("address")) != null;
            case "GET wallet-service/query/basics/gifts":
                return s.gifts;
            case "GET wallet-service/query/user/coupons": {
                Store.User u = s.user(c.str("uid"));
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> cp : s.coupons) {
                    Integer n = u.coupons.get((String) cp.get("cid"));
                    if (n == null || n <= 0) continue;
                    Map<String, Object> m = Store.map();
                    m.putAll(cp);
                    m.put("numbers", n);
                    list.add(m);
                }
                return c.query.containsKey("page") ? Store.page(list, c.num("page"), c.num("size")) : list;
            }
            case "POST wallet-service/give/gift":
                return give(s, c);
            case "GET wallet-service/query/basics/contols":
                return s.controls;
            case "POST wallet-service/join/queue": {
                Store.User u = s.user(c.str("uid"));
                Store.Live l = s.live(c.lng("lid"));
                if (l.status != 1000) throw new BackendServer.ApiError(Store.ERR, "live is over");
                Map<String, Object> ctl = Store.find(s.controls, "cid", c.str("cid"));
                int amount = ctl != null ? (Integer) ctl.get("amount") : c.num("amount");
                int seconds = ctl != null ? (Integer) ctl.get("seconds") : c.num("seconds");
                s.pay(u, amount);
                Store.Record r = new Store.Record();
                r.rid = s.id();
                r.seq = s.nextId;
                r.uid = u.uid;
                r.sid = l.uid;
                r.lid = l.lid;
                r.cid = c.str("cid");
                r.amount = amount;
                r.seconds = seconds;
                r.category = 1000;
                r.status = Store.WAITING;
                r.updateTime = Store.now();
                s.records.add(r);
                s.coinRow(u, 3000, 2, amount, l.uid, r.cid, null, null, seconds);
                return true;
            }
            case "GET wallet-service/query/queues": {
                long lid = c.lng("lid");
                Map<String, Object> current = null;
                List<Store.Record> waiting = new ArrayList<Store.Record>();
                for (Store.Record r : s.records) {
                    if (r.lid != lid) continue;
                    if (r.status == Store.PLAYING) current = item(s, r);
                    else if (r.status == Store.WAITING) waiting.add(r);
                }
                Collections.sort(waiting, new Comparator<Store.Record>() {
                    public int compare(Store.Record a, Store.Record b) {
                        return Long.compare(a.seq, b.seq);
                    }
                });
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Record r : waiting) list.add(item(s, r));
                Map<String, Object> page = Store.page(list, c.num("page"), c.num("size"));
                page.put("contolsRecordsDto", current);
                return page;
            }
            case "POST wallet-service/consume/queue": {
                Store.Record done = record(s, c.str("currentId"));
                if (done != null && done.status == Store.PLAYING) {
                    done.status = Store.DONE;
                    done.updateTime = Store.now();
                    Store.Live l = s.live(done.lid);
                    l.contols++;
                    l.contolsAmount += done.amount;
                    s.income(s.user(done.sid), 3000, done.amount, done.uid, done.cid, null, null, done.seconds);
                }
                Store.Record next = record(s, c.str("consumeId"));
                if (next != null && next.status == Store.WAITING) {
                    next.status = Store.PLAYING;
                    next.updateTime = Store.now();
                }
                return true;
            }
            case "GET wallet-service/query/basics/queues":
                return s.jumps;
            case "POST wallet-service/jump/queue": {
                Store.Record r = record(s, c.str("rid"));
                if (r == null || r.status != Store.WAITING) throw new BackendServer.ApiError(Store.ERR, "not in the queue");
                Map<String, Object> opt = Store.find(s.jumps, "qid", c.lng("qid"));
                int amount = opt != null ? (Integer) opt.get("amount") : c.num("amount");
                Store.User u = s.user(r.uid);
                s.pay(u, amount);
                r.amount += amount;
                r.isJump = true;
                r.updateTime = Store.now();
                // moves ahead of the first waiting record that has not jumped
                long front = r.seq;
                for (Store.Record o : s.records)
                    if (o.lid == r.lid && o.status == Store.WAITING && !o.isJump && o.seq < front) front = o.seq;
                for (Store.Record o : s.records)
                    if (o.lid == r.lid && o.status == Store.WAITING && !o.isJump && o.seq >= front && o.seq < r.seq) o.seq++;
                r.seq = front;
                s.coinRow(u, 3000, 2, amount, r.sid, r.cid, null, null, 0);
                return true;
            }
            case "POST wallet-service/pay/obscure": {
                Store.User u = s.user(c.str("uid"));
                Store.Live l = s.live(c.lng("lid"));
                if (l.obscurePaid.contains(u.uid)) return true;
                s.pay(u, l.obscure);
                l.obscurePaid.add(u.uid);
                s.coinRow(u, 4000, 2, l.obscure, l.uid, c.str("cid"), null, null, 0);
                s.income(s.user(l.uid), 4000, l.obscure, u.uid, c.str("cid"), null, null, 0);
                return true;
            }
            case "GET wallet-service/query/basics/prices":
                return Store.map("countryList", s.countries);
            case "POST wallet-service/plance/order": {
                Store.User u = s.user(c.str("uid"));
                for (Map<String, Object> country : s.countries)
                    for (Object mode : (List<?>) country.get("modeList"))
                        for (Object p : (List<?>) ((Map<?, ?>) mode).get("pricesList")) {
                            Map<?, ?> price = (Map<?, ?>) p;
                            if (!price.get("pid").equals(c.str("pid"))) continue;
                            if ((Integer) price.get("price") != c.num("price")) throw new BackendServer.ApiError(Store.ERR, "price changed");
                            Store.Order o = new Store.Order();
                            o.txn = "TX" + s.id() + Long.toHexString(s.random.nextLong() & 0xffffffL);
                            o.uid = u.uid;
                            o.pid = c.str("pid");
                            o.price = (Integer) price.get("price");
                            o.coins = (Integer) price.get("coins");
                            o.give = (Integer) price.get("give");
                            o.status = "pending";
                            s.orders.put(o.txn, o);
                            return o.txn;
                        }
                throw new BackendServer.ApiError(Store.ERR, "no such price");
            }
            default:
                return UserService.UNKNOWN;
        }
    }

    private static Object give(Store s, BackendServer.Call c) {
        Store.User u = s.user(c.str("uid"));
        Store.User anchor = s.user(c.str("sid"));
        Store.Live l = s.live(c.lng("lid"));
        String id = c.str("gid");
        int amount;
        String giftKey;
        if (c.num("category") == 2000) {
            Map<String, Object> cp = Store.find(s.coupons, "cid", id);
            Integer n = u.coupons.get(id);
            if (cp == null || n == null || n <= 0) throw new BackendServer.ApiError(Store.NO_COUPON, "no such coupon");
            u.coupons.put(id, n - 1);
            amount = (Integer) cp.get("amount");
            // a coupon arrives as the gift of the same value
            giftKey = "1";
            for (Map<String, Object> g : s.gifts) if ((Integer) g.get("amount") <= amount) giftKey = (String) g.get("giftKey");
        } else {
            Map<String, Object> g = Store.find(s.gifts, "gid", id);
            if (g == null) throw new BackendServer.ApiError(Store.ERR, "no such gift");
            amount = (Integer) g.get("amount");
            giftKey = (String) g.get("giftKey");
            s.pay(u, amount);
            s.coinRow(u, 2000, 2, amount, anchor.uid, null, id, giftKey, 0);
        }
        l.gifts++;
        l.giftsAmount += amount;
        boolean coupon = c.num("category") == 2000;
        s.income(anchor, 2000, amount, u.uid, coupon ? id : null, coupon ? null : id, giftKey, 0);
        return true;
    }

    private static Object ledger(Store s, List<Map<String, Object>> rows, String who, BackendServer.Call c) {
        Map<String, Object> page = Store.page(s.joined(rows, who), c.num("page"), c.num("size"));
        if (((List<?>) page.get("list")).isEmpty()) throw new BackendServer.ApiError(-200, "no more records");
        return page;
    }

    private static Store.Record record(Store s, String rid) {
        for (Store.Record r : s.records) if (r.rid.equals(rid)) return r;
        return null;
    }

    private static Map<String, Object> item(Store s, Store.Record r) {
        Store.User u = s.users.get(r.uid);
        return Store.map("rid", r.rid, "uid", r.uid, "nickName", u.nickName, "avatar", u.avatar, "seconds", r.seconds,
                "category", r.category, "isJump", r.isJump, "status", r.status, "updateTime", r.updateTime);
    }
}
