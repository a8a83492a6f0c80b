// Stand-in backend (see Backend): rates, notices, results, charts and histories.
package standin;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InfoPaths {

    private InfoPaths() {
    }

    static void register(Backend b) {
        b.on("WebServiceModule/getgmrt", (f, body) -> Map.of("gameRateList", b.seed("game_rates")));
        b.on("WebServiceModule/get_gm_sl_rt", (f, body) -> Map.of("gameRateList", b.seed("starline_game_rates")));
        b.on("WebServiceModule/get_gm_jck_rt", (f, body) -> Map.of("gameRateList", b.seed("jackpot_game_rates")));
        b.on("WebServiceModule/getAllNoticeBoard", (f, body) -> Map.of("noticeBoardModelList", b.seed("notices")));
        b.on("WebServiceModule/getNoticeBoardRules", (f, body) -> b.seed("notice_rules"));
        b.on("WebServiceModule/getYouTubeLink", (f, body) -> Backend.response(b.seedText("youtube_link")));
        b.on("WebServiceModule/getLinks", (f, body) -> b.seed("links"));

        // Chart pages of a main market: its past results (market_results) and today's result.
        b.page("Home/JodiCharts/", (f, body) -> chart(b, f.get("id"), false));
        b.page("Home/PanelCharts/", (f, body) -> chart(b, f.get("id"), true));

        // The time slots of one Starline market with their results.
        b.on("StarLine/getAllStarLineResultDatas", (f, body) -> {
            List<Backend.Row> slots = new ArrayList<>();
            for (com.google.gson.JsonElement market : b.seedArray("starline_markets")) {
                String id = market.getAsJsonObject().get("st_mrk_id").getAsString();
                if (id.equals(f.get("st_mrk_id"))) {
                    for (com.google.gson.JsonElement slot : market.getAsJsonObject().getAsJsonArray("slots")) {
                        Backend.Row row = b.gson.fromJson(slot, Backend.Row.class);
                        row.put("st_mrk_id", id);
                        slots.add(row);
                    }
                }
            }
            return Map.of("StarLineResultModelList", slots);
        });
        // A user's bids on one Starline slot played for a day (dd-MM-yyyy); "Win" keeps the won ones.
        b.on("StarLine/getStarLineHistory", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row bid : b.bids) {
                if ("StarLine".equals(bid.get("for_where")) && same(bid, "ur_id", f) && bid.get("mrk_id").equals(f.get("st_mrk_id"))
                        && bid.get("st_id").equals(f.get("st_id")) && bid.get("p_date").equals(isoDate(f.get("date"))) && wanted(bid, f.get("option"), "GamePlay")) {
                    rows.add(history(b, bid));
                }
            }
            return Map.of("historyModelList", rows);
        });

        b.on("Jackpot/getJackpotTimeHistory", (f, body) -> Map.of("jptTimeHtrList", b.seed("jackpot_times")));
        // A cart of JptCrtModel rows (jt_id, jg_id, digit, gameName, point, p_date dd-MM-yyyy,
        // p_time, ur_id, app_id), debited from the wallet and kept in bids as the Jackpot family.
        b.on("Jackpot/playFinalGamePlay", (f, body) -> {
            List<Backend.Row> cart = b.gson.fromJson(body, new TypeToken<List<Backend.Row>>() { }.getType());
            Backend.Row user = cart == null || cart.isEmpty() ? null : b.userBy("ur_id", cart.get(0).get("ur_id"));
            if (user == null) {
                return Backend.response("error");
            }
            String refused = GamePaths.refusal(user, cart);
            if (refused != null) {
                return Backend.response(refused);
            }
            for (Backend.Row bid : cart) {
                bid.put("for_where", "Jackpot");
                GamePaths.place(b, user, bid, "Jackpot " + bid.get("gameName") + " Bid " + bid.get("digit"));
            }
            return Backend.response("success");
        });
        // A user's bids on one Jackpot time played for a day; "Win" keeps the won ones.
        b.on("Jackpot/getJackpotHistory", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row bid : b.bids) {
                if (same(bid, "ur_id", f) && same(bid, "jt_id", f) && f.getOrDefault("date", "").equals(bid.get("p_date"))
                        && wanted(bid, f.get("option"), "GamePlay")) {
                    rows.add(history(b, bid));
                }
            }
            return Map.of("historyModelList", rows);
        });

        // A user's main-market bids on one market played for a day (tr_date dd-MM-yyyy); an
        // option other than "Game Play" keeps the won ones.
        b.on("WebServiceModule/getAllBidingHistory", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row bid : b.bids) {
                if ("MainGame".equals(bid.get("for_where")) && same(bid, "ur_id", f) && same(bid, "mrk_id", f)
                        && bid.get("p_date").equals(isoDate(f.get("tr_date"))) && wanted(bid, f.get("option"), "Game Play")) {
                    Backend.Row tr = ledger(b, bid);
                    Backend.Row row = new Backend.Row();
                    row.put("game_name", marketName(b, bid.get("mrk_id")));
                    row.put("perticuler", tr.get("particuler"));
                    row.put("crdr", tr.get("crdr"));
                    for (String key : new String[]{"gameName", "game_type", "digit", "opendigit", "closedigit", "openpanna", "closepanna", "point", "balance", "p_date", "p_time"}) {
                        row.put(key, bid.getOrDefault(key, ""));
                    }
                    rows.add(row);
                }
            }
            return Map.of("biddingList", rows);
        });
    }

    private static boolean same(Backend.Row bid, String key, Map<String, String> form) {
        return bid.get(key) != null && bid.get(key).equals(form.get(key));
    }

    /** Every bid for the play option, only the won ones for any other. */
    private static boolean wanted(Backend.Row bid, String option, String play) {
        return play.equals(option) || "win".equals(bid.get("sta"));
    }

    /** The ledger row a bid wrote. */
    private static Backend.Row ledger(Backend b, Backend.Row bid) {
        for (Backend.Row tr : b.transactions) {
            if (("BID" + bid.get("bd_id")).equals(tr.get("txnid"))) {
                return tr;
            }
        }
        return new Backend.Row();
    }

    /** A row of StrHtrModel / JptHtrModel. */
    private static Backend.Row history(Backend b, Backend.Row bid) {
        Backend.Row row = new Backend.Row();
        row.put("crdr", ledger(b, bid).get("crdr"));
        for (String key : new String[]{"gameName", "digit", "balance", "point", "p_date", "p_time"}) {
            row.put(key, bid.get(key));
        }
        return row;
    }

    /** dd-MM-yyyy as the yyyy-MM-dd play date of CrtModel; null when it is no date. */
    static String isoDate(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("dd-MM-yyyy");
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(date == null ? "" : date));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String marketName(Backend b, String mrkId) {
        for (Backend.Row market : b.seedRows("markets")) {
            if (market.get("mrk_id").equals(mrkId)) {
                return market.get("mktnam");
            }
        }
        return null;
    }

    /** A plain page: the market's results by date, as jodis or as panels. */
    static String chart(Backend b, String mrkId, boolean panel) {
        String name = marketName(b, mrkId);
        if (name == null) {
            return "<html><body><h1>No Chart Found</h1></body></html>";
        }
        List<Backend.Row> results = new ArrayList<>();
        for (Backend.Row result : b.seedRows("market_results")) {
            if (result.get("mrk_id").equals(mrkId)) {
                results.add(result);
            }
        }
        for (Backend.Row market : b.seedRows("markets")) {
            if (market.get("mrk_id").equals(mrkId) && !market.get("o").contains("*")) {
                Backend.Row today = new Backend.Row();
                today.put("rst_date", Backend.now("dd-MM-yyyy"));
                today.put("openpatti", market.get("op"));
                today.put("open", market.get("o"));
                today.put("close", market.get("c"));
                today.put("closepatti", market.get("cp"));
                results.add(today);
            }
        }
        StringBuilder html = new StringBuilder("<html><body><h1>" + name.toUpperCase() + (panel ? " PANEL CHART" : " JODI CHART") + "</h1><table>");
        for (Backend.Row result : results) {
            html.append("<tr><td>").append(result.get("rst_date")).append("</td>");
            if (panel) {
                html.append("<td>").append(result.get("openpatti")).append("</td>");
            }
            html.append("<td>").append(result.get("open")).append(result.get("close")).append("</td>");
            if (panel) {
                html.append("<td>").append(result.get("closepatti")).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table></body></html>").toString();
    }
}
