// Stand-in backend (see Backend): wallet and funds.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FundPaths {

    private FundPaths() {
    }

    static void register(Backend b) {
        // The admin's settings: point limits (ap = least deposit, wp = least withdraw), the
        // withdraw switch, the pay mode ("yes" = pay-now page only), the UPI apps and the payee.
        b.on("WebServiceModule/getpntmanage", (f, body) -> b.seed("point_limits"));
        b.on("WebServiceModule/getWdrRequestInfo", (f, body) -> Backend.response(b.seedText("withdraw_request")));
        b.on("WebServiceModule/getPayModes", (f, body) -> Backend.response(b.seedText("pay_modes")));
        b.on("WebServiceModule/getPaymentModeInfo", (f, body) -> b.seed("pay_mode_info"));
        b.on("WebServiceModule/getUpiData", (f, body) -> b.seed("upi"));

        // A deposit to be paid on the pay-now page: stored as a pending deposit request ("dpt").
        b.on("WebServiceModule/AddPaymentRequestInfo", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            int amount = number(f.get("amount"));
            if (user == null || amount < limit(b, "ap")) {
                return Backend.response("failed");
            }
            request(b, user, "dpt", amount, "pending", "Deposit Request", "");
            return Backend.response("success");
        });
        // The page the app opens in the browser after a pay-now request: the user's pending
        // deposits and the payee's UPI id.
        b.page("Home/paynow/", (f, body) -> {
            StringBuilder html = new StringBuilder("<html><body><h3>Pay to " + b.seedRow("upi").get("upi_id") + "</h3>");
            for (Backend.Row request : b.fundRequests) {
                if (request.get("ur_id").equals(f.get("id")) && request.get("option").equals("dpt") && request.get("status").equals("pending")) {
                    html.append("<p>").append(request.get("dt_tm")).append(": ").append(request.get("pnt")).append("</p>");
                }
            }
            return html.append("</body></html>").toString();
        });
        // A withdraw request: refused while withdraws are off, under the least withdraw or over the
        // wallet, otherwise stored as a pending withdraw request ("wdr"). The wallet is debited
        // when the admin pays it, which has no path in the Api.
        b.on("WebServiceModule/sv_wr", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            int point = number(f.get("point"));
            if (user == null) {
                return Backend.result("error", "User Not Found !");
            }
            if (!b.seedText("withdraw_request").equals("yes")) {
                return Backend.result("error", "Withdraw Request Off Please Contact");
            }
            if (point < limit(b, "wp")) {
                return Backend.result("error", "Minimum " + limit(b, "wp") + " Accepted !");
            }
            if (point > Backend.points(user)) {
                return Backend.result("error", "Insufficient Balance..");
            }
            request(b, user, "wdr", point, "pending", "Withdraw Request", "");
            return Backend.result("success", "Withdraw Request Successfully Submitted !");
        });
        // A deposit the UPI app reported paid: credits the wallet, writes the ledger row and keeps
        // it as a settled deposit request. A transaction id is used once.
        b.on("WebServiceModule/Savetxonln", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            int point = number(f.get("point"));
            String txnid = f.getOrDefault("txnid", "");
            boolean used = false;
            for (Backend.Row tr : b.transactions) {
                used |= tr.get("txnid").equals(txnid);
            }
            if (user == null || point <= 0 || txnid.isEmpty() || used) {
                return Backend.response("error");
            }
            String particuler = "Online Deposit by " + f.getOrDefault("pay_modes", "UPI");
            b.move(user, point, particuler, "Deposit", txnid);
            request(b, user, "dpt", point, "success", particuler, txnid);
            return Backend.response("success");
        });
        b.on("WebServiceModule/Ubndt", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            if (user == null) {
                return Backend.result("error", "User Not Found !");
            }
            String[][] fields = {{"bn", "bnk_name"}, {"ic", "ifs_code"}, {"ba", "bnk_ac"}, {"hn", "holder_name"}};
            for (String[] field : fields) {
                if (f.getOrDefault(field[1], "").trim().isEmpty()) {
                    return Backend.result("error", "All Bank Details Required !");
                }
            }
            for (String[] field : fields) {
                user.put(field[0], f.get(field[1]).trim());
            }
            return Backend.result("success", "Bank Details Successfully Updated !");
        });

        // The fund requests of one kind ("wdr"/"dpt") and status, newest first, a page at a time.
        b.on("WebServiceModule/getAllTrHistory", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row request : b.fundRequests) {
                if (request.get("ur_id").equals(f.get("ur_id")) && request.get("option").equals(f.get("option"))
                        && request.get("status").equals(f.get("status"))) {
                    rows.add(0, request);
                }
            }
            return paged(rows, f, "trHtrModelList");
        });
        // The ledger, newest first, a page at a time.
        b.on("WebServiceModule/getAcStmtRecord", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row tr : ledger(b, f.get("ur_id"))) {
                Backend.Row row = new Backend.Row();
                row.put("ref_id", tr.get("txnid"));
                row.put("tr_amt", tr.get("amt"));
                row.put("des", tr.get("particuler") + " (" + tr.get("crdr") + ")");
                row.put("status", tr.get("status"));
                row.put("tran_dt", tr.get("crm_date"));
                rows.add(row);
            }
            return paged(rows, f, "mrksModelList");
        });
        b.on("WebServiceModule/getPassbook", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row tr : ledger(b, f.get("ur_id"))) {
                Backend.Row row = new Backend.Row();
                row.put("tr_date", tr.get("crm_date"));
                row.put("particuler", tr.get("particuler"));
                row.put("pre_amount", tr.get("pre_amount"));
                row.put("tr_amount", (tr.get("crdr").equals("Debit") ? "-" : "+") + tr.get("amt"));
                row.put("cur_amount", tr.get("blnc"));
                rows.add(row);
            }
            return Map.of("passbookModelList", rows);
        });
        // Deposit or withdraw history of one day ("Deposit"/"Withdraw"): the pending requests and
        // the ledger rows of that kind dated that day.
        b.on("WebServiceModule/getAllTransiactionHistory", (f, body) -> {
            List<Backend.Row> rows = new ArrayList<>();
            for (Backend.Row row : history(b, f.get("ur_id"), f.get("option"))) {
                if (row.get("tr_date").equals(f.get("tr_date"))) {
                    rows.add(row);
                }
            }
            return Map.of("trModelList", rows);
        });
        // The same for every day.
        b.on("AdminWebServices/getAllTransaction", (f, body) -> Map.of("trModelList", history(b, f.get("ur_id"), f.get("option"))));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int limit(Backend b, String key) {
        return Integer.parseInt(b.seedRow("point_limits").get(key));
    }

    /** Stores a fund request with the TrHtrModel keys (dt_tm, fnd_id, particuler, pnt, bls). */
    private static void request(Backend b, Backend.Row user, String option, int point, String status, String particuler, String txnid) {
        Backend.Row request = new Backend.Row();
        request.put("fnd_id", String.valueOf(b.fundRequests.size() + 1));
        request.put("ur_id", user.get("ur_id"));
        request.put("option", option);
        request.put("status", status);
        request.put("particuler", particuler);
        request.put("pnt", String.valueOf(point));
        request.put("bls", user.get("pnt"));
        request.put("dt_tm", Backend.now("dd-MM-yyyy hh:mm a"));
        request.put("tr_date", Backend.now("dd-MM-yyyy"));
        request.put("txnid", txnid);
        b.fundRequests.add(request);
    }

    private static List<Backend.Row> ledger(Backend b, String urId) {
        List<Backend.Row> rows = new ArrayList<>();
        for (Backend.Row tr : b.transactions) {
            if (tr.get("ur_id").equals(urId)) {
                rows.add(0, tr);
            }
        }
        return rows;
    }

    /**
     * The TrModel rows of one kind ("Deposit"/"Withdraw"): the requests still pending, then the
     * ledger rows written for it (a settled online deposit is already there), each newest first.
     */
    private static List<Backend.Row> history(Backend b, String urId, String kind) {
        List<Backend.Row> rows = new ArrayList<>();
        for (Backend.Row tr : ledger(b, urId)) {
            if (tr.get("from_where").equals(kind)) {
                rows.add(tr);
            }
        }
        String option = "Deposit".equals(kind) ? "dpt" : "wdr";
        List<Backend.Row> pending = new ArrayList<>();
        for (Backend.Row request : b.fundRequests) {
            if (request.get("ur_id").equals(urId) && request.get("option").equals(option) && request.get("status").equals("pending")) {
                Backend.Row row = new Backend.Row();
                row.put("tr_id", request.get("fnd_id"));
                row.put("ur_id", urId);
                row.put("particuler", request.get("particuler"));
                row.put("crdr", option.equals("dpt") ? "Credit" : "Debit");
                row.put("tr_date", request.get("tr_date"));
                row.put("crm_date", request.get("dt_tm"));
                row.put("amt", request.get("pnt"));
                row.put("status", "pending");
                row.put("txnid", "");
                row.put("from_where", kind);
                pending.add(0, row);
            }
        }
        pending.addAll(rows);
        return pending;
    }

    /** One page (1-based "page", "limit" rows) of the rows, with total_pages (at least 1). */
    private static Map<String, Object> paged(List<Backend.Row> rows, Map<String, String> f, String key) {
        int limit = Math.max(1, number(f.get("limit")));
        int page = Math.max(1, number(f.get("page")));
        int pages = Math.max(1, (rows.size() + limit - 1) / limit);
        List<Backend.Row> slice = page > pages ? Collections.emptyList()
                : rows.subList((page - 1) * limit, Math.min(rows.size(), page * limit));
        return Map.of("total_pages", String.valueOf(pages), key, new ArrayList<>(slice));
    }
}
