// Stand-in backend (see Backend): the bids of all three game families and the panel groups.
package standin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class GamePaths {

    private GamePaths() {
    }

    static void register(Backend b) {
        // A cart of CrtModel rows; for_where is the family ("MainGame", "StarLine" or "Jackpot").
        // Each bid is stored with the keys it came with, plus bd_id, ur_id, the time it was placed
        // (gm_date_time, p_time), its result state sta ("pending") and status message.
        b.on("WebServiceModule/plyfnlgm", (f, body) -> {
            List<Backend.Row> cart = b.gson.fromJson(body, new TypeToken<List<Backend.Row>>() { }.getType());
            if (cart == null || cart.isEmpty()) {
                return Backend.result("error", "No Bid Found !");
            }
            Backend.Row user = b.userBy("ur_id", cart.get(0).get("uid"));
            if (user == null) {
                return Backend.result("error", "User Not Found !");
            }
            String refusal = refusal(user, cart);
            if (refusal != null) {
                return Backend.result("error", refusal);
            }
            for (Backend.Row bid : cart) {
                bid.put("p_time", Backend.now("HH:mm:ss"));
                place(b, user, bid, bid.get("for_where") + " " + bid.get("playName") + " Bid " + number(bid));
            }
            return Backend.result("success", "Congratulation ! Game Successful Play !");
        });
        // Starline: one row a time slot of each market, with the slot's result.
        b.on("StarLine/get_all_slmrk", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (com.google.gson.JsonElement market : b.seedArray("starline_markets")) {
                for (com.google.gson.JsonElement slot : market.getAsJsonObject().getAsJsonArray("slots")) {
                    Backend.Row row = new Backend.Row();
                    row.put("st_mrk_id", market.getAsJsonObject().get("st_mrk_id").getAsString());
                    row.put("mktnam", market.getAsJsonObject().get("mktnam").getAsString());
                    row.put("dup", market.getAsJsonObject().get("dup").getAsString());
                    row.put("st_id", slot.getAsJsonObject().get("st_id").getAsString());
                    row.put("st", slot.getAsJsonObject().get("show_time").getAsString());
                    row.put("ct", slot.getAsJsonObject().get("close_time").getAsString());
                    String panna = slot.getAsJsonObject().get("panna").getAsString();
                    row.put("rst", panna.isEmpty() ? "***-*" : panna + "-" + slot.getAsJsonObject().get("digit").getAsString());
                    row.put("app_id", "1");
                    rows.add(row);
                }
            }
            return java.util.Map.of("starLineMarketList", rows);
        });
        b.on("StarLine/getGameRate", (f, body) -> b.seed("starline_rate"));
        b.on("Jackpot/getJackpotMarket", (f, body) -> java.util.Map.of("jptMrkModelList", b.seed("jackpot_markets")));
        b.on("Jackpot/getGameRate", (f, body) -> b.seed("jackpot_rate"));
        // The panel group of a panna: each digit may be swapped for its cut (digit + 5 mod 10);
        // every resulting panna, in panna order, with its kind as DigitName.
        b.on("WebServiceModule/getFamilyData", (f, body) -> {
            List<Backend.Row> family = new ArrayList<>();
            String digit = f.getOrDefault("digit", "");
            if (digit.matches("\\d{3}") && panna(digit).equals(digit)) {
                Set<String> seen = new LinkedHashSet<>();
                for (int mask = 0; mask < 8; mask++) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < 3; i++) {
                        int d = digit.charAt(i) - '0';
                        sb.append((mask >> i & 1) == 1 ? (d + 5) % 10 : d);
                    }
                    seen.add(panna(sb.toString()));
                }
                for (String number : seen) {
                    Backend.Row row = new Backend.Row();
                    row.put("numbers", number);
                    row.put("DigitName", kind(number));
                    family.add(row);
                }
            }
            return java.util.Map.of("familyNumberModelList", family);
        });
    }

    /**
     * Why the wallet cannot take the cart: a point that is not a positive number, or a total over
     * the user's points; null when it can.
     */
    static String refusal(Backend.Row user, List<Backend.Row> cart) {
        int total = 0;
        for (Backend.Row bid : cart) {
            int point;
            try {
                point = Integer.parseInt(bid.get("point"));
            } catch (NumberFormatException e) {
                return "Invalid Point !";
            }
            if (point <= 0) {
                return "Invalid Point !";
            }
            total += point;
        }
        return total > Backend.points(user) ? "Insufficient Balance ! Please Add Fund." : null;
    }

    /** Debits one bid from the wallet with its ledger row, and keeps it as a pending bid. */
    static void place(Backend b, Backend.Row user, Backend.Row bid, String particuler) {
        Backend.Row tr = b.move(user, -Integer.parseInt(bid.get("point")), particuler, bid.get("for_where"), "BID" + (b.bids.size() + 1));
        bid.put("bd_id", String.valueOf(b.bids.size() + 1));
        bid.put("ur_id", user.get("ur_id"));
        bid.put("gm_date_time", Backend.now("dd-MM-yyyy hh:mm a"));
        bid.put("balance", tr.get("blnc"));
        bid.put("sta", "pending");
        bid.put("status", "Result Pending");
        b.bids.add(bid);
    }

    /** The digits in panna order: rising, with 0 counted as the highest. */
    static String panna(String digits) {
        char[] c = digits.toCharArray();
        java.util.Arrays.sort(c);
        String sorted = new String(c);
        while (sorted.startsWith("0") && !sorted.equals("000")) {
            sorted = sorted.substring(1) + "0";
        }
        return sorted;
    }

    static String kind(String panna) {
        char a = panna.charAt(0), b = panna.charAt(1), c = panna.charAt(2);
        if (a == b && b == c) {
            return "TriplePanna";
        }
        return a == b || b == c || a == c ? "DoublePanna" : "SinglePanna";
    }

    /** The number a bid was placed on, for the ledger: the digit, or the sangam parts. */
    static String number(Backend.Row bid) {
        String digit = bid.getOrDefault("digit", "");
        if (!digit.isEmpty()) {
            return digit;
        }
        return String.join("-", bid.getOrDefault("openpanna", "") + bid.getOrDefault("opendigit", ""),
                bid.getOrDefault("closedigit", "") + bid.getOrDefault("closepanna", ""));
    }
}
