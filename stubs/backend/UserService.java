// Stand-in for the app's backend server: the user-service endpoints (accounts, follows, lives,
// banners, invitations, rankings, anchor applications, version record).
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class UserService {
    /** Returned for a route this service does not have. */
    static final Object UNKNOWN = new Object();

    static Object handle(Store s, String route, BackendServer.Call c) {
        switch (route) {
            case "POST user-service/register":
                return s.userDto(s.register(c.str("imei"), null), true);
            case "POST user-service/login/email": {
                for (Store.User u : s.users.values())
                    if (u.email != null && u.email.equals(c.str("email")) && u.password != null && u.password.equals(c.str("plainPwd")))
                        return s.userDto(u, true);
                throw new BackendServer.ApiError(Store.ERR, "wrong email or password");
            }
            case "POST user-service/update/email/password": {
                Store.User u = s.user(c.str("uid"));
                String email = c.str("email");
                for (Store.User o : s.users.values())
                    if (o != u && email != null && email.equals(o.email)) throw new BackendServer.ApiError(Store.ERR, "email already bound");
                u.email = email;
                u.password = c.str("plainPwd");
                return email;
            }
            case "POST user-service/update/info": {
                Store.User u = s.user(c.str("uid"));
                if (c.str("nickName") != null) u.nickName = c.str("nickName");
                if (c.str("avatar") != null) u.avatar = c.str("avatar");
                return true;
            }
            case "GET user-service/query/user/info": {
                String uid = c.str("uid");
                Store.User u = s.user(c.str("sid") != null ? c.str("sid") : uid);
                Store.User viewer = uid == null ? null : s.users.get(uid);
                return Store.map("userInfoDto", s.userDto(u, u == viewer), "isFollowing", viewer != null && viewer.following.contains(u.uid));
            }
            case "POST user-service/update/following": {
                Store.User u = s.user(c.str("uid"));
                Store.User target = s.user(c.str("sid"));
                if (u.following.remove(target.uid)) {
                    u.follow--;
                    target.fans--;
                } else {
                    u.following.add(target.uid);
                    u.follow++;
                    target.fans++;
                }
                return true;
            }
            case "GET user-service/query/follows": {
                Store.User u = s.user(c.str("uid"));
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (String sid : u.following) {
                    Store.Live l = s.latestLive(sid);
                    if (l != null) list.add(s.liveItem(l));
                }
                return Store.page(list, c.num("page"), c.num("size"));
            }
            case "GET user-service/query/lives": {
                List<Store.Live> latest = new ArrayList<Store.Live>();
                for (Store.User u : s.users.values()) if (s.latestLive(u.uid) != null) latest.add(s.latestLive(u.uid));
                Collections.sort(latest, new Comparator<Store.Live>() {
                    public int compare(Store.Live a, Store.Live b) {
                        if ((a.status == 1000) != (b.status == 1000)) return a.status == 1000 ? -1 : 1;
                        return Long.compare(b.lid, a.lid);
                    }
                });
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Live l : latest) list.add(s.liveItem(l));
                return Store.page(list, c.num("page"), c.num("size"));
            }
            case "GET user-service/query/banner":
                return s.banners;
            case "GET user-service/into/lives": {
                Store.User a = s.user(c.str("sid"));
                Store.Live l = s.latestLive(a.uid);
                if (l == null) throw new BackendServer.ApiError(Store.ERR, "no live");
                String uid = s.user(c.str("uid")).uid;
                if (c.flag("into") && l.status == 1000) l.viewers.add(uid);
                else l.viewers.remove(uid);
                return Store.map("lid", l.lid, "uid", l.uid, "status", l.status, "bluetooth", l.bluetooth, "token", l.token,
                        "channel", l.channel, "roomid", l.roomid, "alias", l.alias, "avatar", a.avatar, "nickName", a.nickName,
                        "coins", (double) (l.giftsAmount + l.contolsAmount), "radix", l.radix, "ratios", l.ratios,
                        "obscure", l.obscure, "shareUrl", l.shareUrl, "cover", l.cover, "title", l.title, "numbers", l.viewers.size());
            }
            case "POST user-service/create/live": {
                Store.User u = s.user(c.str("uid"));
                if (u.authStatus != 3000) throw new BackendServer.ApiError(Store.ERR, "not an anchor");
                Store.Live l = s.startLive(u, c.str("title"), c.str("cover"));
                return Store.map("lid", l.lid, "title", l.title, "uid", l.uid, "cover", l.cover, "channel", l.channel,
                        "token", l.token, "bluetooth", l.bluetooth, "status", l.status, "ratios", l.ratios, "roomid", l.roomid,
                        "radix", l.radix, "createTime", l.createTime, "updateTime", l.updateTime, "isDel", false,
                        "offlineTime", l.offlineTime, "numbers", l.viewers.size());
            }
            case "GET user-service/close/lives": {
                Store.Live l = s.latestLive(s.user(c.str("uid")).uid);
                if (l == null || l.status != 1000) return false;
                s.endLive(l);
                return true;
            }
            case "GET user-service/online/time": {
                Store.Live l = s.latestLive(s.user(c.str("uid")).uid);
                if (l == null || l.status != 1000) return false;
                l.onlineSeconds = (System.currentTimeMillis() - l.started) / 1000;
                l.updateTime = Store.now();
                return true;
            }
            case "GET user-service/into/bluetooth": {
                Store.User u = s.user(c.str("uid"));
                u.bluetooth = c.flag("into") ? 1000 : 2000;
                Store.Live l = s.latestLive(u.uid);
                if (l != null) l.bluetooth = u.bluetooth;
                return String.valueOf(u.bluetooth);
            }
            case "GET user-service/logs/lives": {
                Store.Live l = s.live(c.lng("lid"));
                return Store.map("gifts", l.gifts, "contols", l.contols, "lid", String.valueOf(l.lid), "uid", l.uid,
                        "giftsAmount", (double) l.giftsAmount, "contolsAmount", (double) l.contolsAmount,
                        "totalAmount", (double) (l.giftsAmount + l.contolsAmount));
            }
            case "POST user-service/apply/anchor": {
                Store.User u = s.user(c.str("uid"));
                if (u.authStatus == 2000) throw new BackendServer.ApiError(Store.ANCHOR_PENDING, "application under review");
                u.application = Store.map("uid", u.uid, "video", c.str("video"), "hold", c.str("hold"), "positive", c.str("positive"),
                        "reverse", c.str("reverse"), "phone", c.str("phone"), "address", c.str("address"), "createTime", Store.now());
                u.authStatus = 2000;
                return true;
            }
            case "GET user-service/query/extension":
                return s.shareUrl;
            case "POST user-service/fill/invitation": {
                Store.User u = s.user(c.str("uid"));
                Store.User inviter = s.byCode(c.str("code"));
                if (inviter == null || inviter == u) throw new BackendServer.ApiError(Store.NO_CODE, "invitation code does not exist");
                if (u.invitedBy != null) throw new BackendServer.ApiError(Store.CODE_FILLED, "invitation already filled");
                u.invitedBy = inviter.uid;
                inviter.invitations.add(0, Store.map("sid", u.uid, "date", Store.now(), "amount", (double) s.inviteReward));
                s.income(inviter, 1000, s.inviteReward, u.uid, null, null, null, 0);
                return true;
            }
            case "GET user-service/query/inviation": {
                Store.User u = s.user(c.str("uid"));
                return Store.page(s.joined(u.invitations, "sid"), c.num("page"), c.num("size"));
            }
            case "GET user-service/query/ranking": {
                // into: the charm board (anchors by income earned); otherwise the wealth board (coins spent)
                final boolean charm = c.flag("into");
                List<Store.User> board = new ArrayList<Store.User>();
                for (Store.User u : s.users.values()) if (charm ? u.isAnchor : u.spent > 0) board.add(u);
                Collections.sort(board, new Comparator<Store.User>() {
                    public int compare(Store.User a, Store.User b) {
                        return Double.compare(charm ? b.earned : b.spent, charm ? a.earned : a.spent);
                    }
                });
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Store.User u : board) {
                    Map<String, Object> row = s.userDto(u, false);
                    row.put("coins", charm ? (double) u.earned : u.spent);
                    row.put("amount", charm ? (double) u.earned : u.spent);
                    rows.add(row);
                }
                return rows;
            }
            case "GET user-service/query/version/records":
                return s.version;
            default:
                return UNKNOWN;
        }
    }
}
