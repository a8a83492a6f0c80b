// Stand-in backend (see Backend): bid history, MPIN, profile, settings and ideas.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ProfilePaths {

    private ProfilePaths() {
    }

    /** The query the history screens send as the one element of their JSON list (BdHtrSendList). */
    static class Query {
        String for_where, page, limit, ur_id, app_id;
        List<String> game_type, result_type, market_list;
    }

    static void register(Backend b) {
        // The user's bids of one family, newest first, one page of them. The screens' filter
        // sheets start with every game type and result ticked and add a value when it is
        // unticked, so game_type and result_type list what to leave out; market_list lists the
        // ticked markets, the only ones shown when it is not empty.
        b.on("WebServiceModule/getBdHtrRecord", (f, body) -> {
            List<Query> queries = b.gson.fromJson(body, new TypeToken<List<Query>>() { }.getType());
            Query q = queries.get(0);
            List<Backend.Row> found = new ArrayList<>();
            for (Backend.Row bid : b.bids) {
                if (bid.get("ur_id").equals(q.ur_id) && bid.get("for_where").equals(q.for_where)
                        && !listed(q.game_type, bid.get("game_type")) && !listed(q.result_type, bid.get("sta"))
                        && (q.market_list == null || q.market_list.isEmpty() || q.market_list.contains(bid.get("mrk_id")))) {
                    found.add(bid);
                }
            }
            Collections.reverse(found);
            int limit = Integer.parseInt(q.limit);
            int page = Integer.parseInt(q.page);
            List<Backend.Row> rows = new ArrayList<>();
            for (int i = (page - 1) * limit; i >= 0 && i < found.size() && i < page * limit; i++) {
                rows.add(historyRow(b, found.get(i)));
            }
            int pages = Math.max(1, (found.size() + limit - 1) / limit);
            return Map.of("total_pages", String.valueOf(pages), "bdHtrsModelList", rows);
        });
        b.on("WebServiceModule/getMarkets", (f, body) -> Map.of("marketListResponse", names(b, "markets", "mrk_id", "mktnam")));
        b.on("WebServiceModule/getStarlineMarkets", (f, body) -> Map.of("marketListResponse", names(b, "starline_markets", "st_mrk_id", "mktnam")));
        b.on("WebServiceModule/getJackpotMarkets", (f, body) -> Map.of("marketListResponse", names(b, "jackpot_markets", "gd_id", "market_name")));
        b.on("WebServiceModule/updateMpin", (f, body) -> update(b, f.get("ur_id"), "mpin", f.get("mpin")));
        b.on("WebServiceModule/updatepasswords", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            if (user == null || !user.get("password").equals(f.get("oldpasswrod"))) {
                return Backend.response("failed");
            }
            return update(b, f.get("ur_id"), "password", f.get("password"));
        });
        b.on("WebServiceModule/updateBankDetail", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            if (user == null) {
                return Backend.response("failed");
            }
            user.put("bn", f.getOrDefault("bank_name", ""));
            user.put("ba", f.getOrDefault("account_no", ""));
            user.put("ic", f.getOrDefault("ifsc_code", ""));
            user.put("hn", f.getOrDefault("holder_name", ""));
            return Backend.response("success");
        });
        b.on("WebServiceModule/updateAddressDetail", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            if (user == null) {
                return Backend.response("failed");
            }
            user.put("address", f.getOrDefault("address", ""));
            user.put("city", f.getOrDefault("city", ""));
            user.put("pincode", f.getOrDefault("pincode", ""));
            return Backend.response("success");
        });
        for (String key : new String[]{"paytm", "google_pay", "phone_pe"}) {
            String path = key.equals("paytm") ? "updatePaytm" : key.equals("google_pay") ? "updateGooglePay" : "updatePhonePe";
            b.on("WebServiceModule/" + path, (f, body) -> {
                Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
                if (user == null) {
                    return Backend.response("failed");
                }
                user.put(key, f.getOrDefault(key, ""));
                return Backend.response("success");
            });
        }
        b.on("WebServiceModule/submitIdeas", (f, body) -> {
            String idea = f.getOrDefault("ideas", "").trim();
            if (b.userBy("ur_id", f.get("uid")) == null || idea.isEmpty()) {
                return Backend.response("failed");
            }
            Backend.Row row = new Backend.Row();
            row.put("id", String.valueOf(b.ideas.size() + 1));
            row.put("uid", f.get("uid"));
            row.put("ideas", idea);
            row.put("date", Backend.now("dd-MM-yyyy HH:mm:ss"));
            b.ideas.add(row);
            return Backend.response("success");
        });
    }

    /** Sets one field of the user; an empty value or an unknown user is refused. */
    private static Object update(Backend b, String urId, String key, String value) {
        Backend.Row user = b.userBy("ur_id", urId);
        if (user == null || value == null || value.isEmpty()) {
            return Backend.response("failed");
        }
        user.put(key, value);
        return Backend.response("success");
    }

    private static boolean listed(List<String> values, String value) {
        if (values == null || value == null) {
            return false;
        }
        for (String v : values) {
            if (v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** The MrkNameModel list (mrk_id, market_name) of a market list of the seed. */
    private static List<Backend.Row> names(Backend b, String seedKey, String idKey, String nameKey) {
        List<Backend.Row> rows = new ArrayList<>();
        for (JsonElement market : b.seedArray(seedKey)) {
            Backend.Row row = new Backend.Row();
            row.put("mrk_id", market.getAsJsonObject().get(idKey).getAsString());
            row.put("market_name", market.getAsJsonObject().get(nameKey).getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** A stored bid as the BdHtrsModel of the app. */
    private static Backend.Row historyRow(Backend b, Backend.Row bid) {
        Backend.Row row = new Backend.Row();
        row.put("m_name", marketName(b, bid));
        String gameType = bid.getOrDefault("game_type", "");
        row.put("game_tp", bid.getOrDefault("playName", "") + (gameType.isEmpty() ? "" : " (" + gameType + ")"));
        row.put("digit", GamePaths.number(bid));
        row.put("point", bid.get("point"));
        row.put("bd_id", bid.get("bd_id"));
        row.put("gm_date_time", bid.get("gm_date_time"));
        row.put("gm_date", bid.getOrDefault("p_date", ""));
        row.put("sta", bid.get("sta"));
        row.put("status", bid.get("status"));
        return row;
    }

    /** The market's name from the seed list of the bid's family; a Starline bid adds its slot time. */
    private static String marketName(Backend b, Backend.Row bid) {
        String family = bid.get("for_where");
        String seedKey = family.equals("StarLine") ? "starline_markets" : family.equals("Jackpot") ? "jackpot_markets" : "markets";
        String idKey = family.equals("StarLine") ? "st_mrk_id" : family.equals("Jackpot") ? "gd_id" : "mrk_id";
        for (JsonElement element : b.seedArray(seedKey)) {
            JsonObject market = element.getAsJsonObject();
            if (!market.get(idKey).getAsString().equals(bid.get("mrk_id"))) {
                continue;
            }
            if (family.equals("Jackpot")) {
                return market.get("market_name").getAsString();
            }
            String name = market.get("mktnam").getAsString();
            if (family.equals("StarLine")) {
                for (JsonElement slot : market.getAsJsonArray("slots")) {
                    if (slot.getAsJsonObject().get("st_id").getAsString().equals(bid.get("st_id"))) {
                        name += " " + slot.getAsJsonObject().get("show_time").getAsString();
                    }
                }
            }
            return name;
        }
        return "";
    }
}
