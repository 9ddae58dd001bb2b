// Stand-in for the app's backend server: the dynamic-service endpoints (users' posts).
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DynamicService {
    static Object handle(Store s, String route, BackendServer.Call c) {
        switch (route) {
            case "GET dynamic-service/query/dynamic": {
                String sid = c.str("sid");
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> d : s.dynamics) if (sid == null || sid.equals(d.get("uid"))) list.add(d);
                return Store.page(list, c.num("page"), c.num("size"));
            }
            case "POST dynamic-service/publish/dynamic": {
                Store.User u = s.user(c.str("uid"));
                List<String> pictures = new ArrayList<String>();
                if (c.body.has("picture") && c.body.get("picture").isJsonArray())
                    for (JsonElement e : c.body.getAsJsonArray("picture")) pictures.add(e.getAsString());
                String mid = s.id();
                s.dynamics.add(0, Store.map("mid", mid, "uid", u.uid, "words", c.str("words"), "picture", pictures, "createTime", Store.now()));
                return mid;
            }
            case "POST dynamic-service/delete/dynamic": {
                Map<String, Object> d = Store.find(s.dynamics, "mid", c.str("mid"));
                if (d == null || !d.get("uid").equals(c.str("uid"))) throw new BackendServer.ApiError(Store.ERR, "no such post");
                s.dynamics.remove(d);
                return true;
            }
            default:
                return UserService.UNKNOWN;
        }
    }
}
