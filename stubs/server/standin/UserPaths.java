// Stand-in backend (see Backend): sign-up, login, users, admin info and the start's settings.
package standin;

import java.util.Map;

final class UserPaths {

    private UserPaths() {
    }

    static void register(Backend b) {
        b.on("Users/register", (f, body) -> {
            String userid = f.getOrDefault("userid", "");
            if (userid.isEmpty() || f.getOrDefault("password", "").isEmpty() || f.getOrDefault("mobile", "").isEmpty()) {
                return Backend.response("error");
            }
            if (b.userBy("userid", userid) != null) {
                return Backend.response("exist_userid");
            }
            if (b.userBy("mobile", f.get("mobile")) != null) {
                return Backend.response("exist_mobile");
            }
            String device = f.getOrDefault("device_id", "");
            if (!device.isEmpty() && b.userBy("device_id", device) != null) {
                return Backend.response("exist_device");
            }
            Backend.Row user = new Backend.Row();
            user.put("ur_id", String.valueOf(b.users.size() + 1));
            for (String key : new String[]{"userid", "password", "name", "mobile", "email", "mpin", "device_id", "refer_id", "refer_by"}) {
                user.put(key, f.getOrDefault(key, ""));
            }
            for (String key : new String[]{"bn", "ba", "hn", "ic", "is_d", "address", "city", "pincode", "paytm", "google_pay", "phone_pe"}) {
                user.put(key, "");
            }
            user.put("pnt", "0");
            user.put("status", "active");
            b.users.add(user);
            return Backend.response("success");
        });
        b.on("Users/authenticate", (f, body) -> {
            Backend.Row user = b.userBy("userid", f.get("userid"));
            if (user == null || !user.get("password").equals(f.get("password"))) {
                return Backend.response("failed");
            }
            if (f.containsKey("device_id")) {
                // The device belongs to the last user who logged in on it.
                for (Backend.Row other : b.users) {
                    if (f.get("device_id").equals(other.get("device_id"))) {
                        other.put("device_id", "");
                    }
                }
                user.put("device_id", f.get("device_id"));
            }
            return Backend.response("success");
        });
        b.on("Users/authenticateMpin", (f, body) -> {
            Backend.Row user = b.userBy("device_id", f.get("device_id"));
            boolean ok = user != null && user.get("mpin").equals(f.get("mpin"));
            return Backend.response(ok ? "success" : "failed");
        });
        b.on("Users/getUserByUserid", (f, body) -> orNone(b.userBy("userid", f.get("userid"))));
        b.on("Users/getUserByMobile", (f, body) -> orNone(b.userBy("mobile", f.get("mobile"))));
        b.on("Users/getAllUserDeviceId", (f, body) -> orNone(b.userBy("device_id", f.get("deviceId"))));
        b.on("Users/checkusers", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("ur_id"));
            return Backend.response(user == null ? "deleted" : user.get("status"));
        });
        b.on("Users/getWalletAmount", (f, body) -> {
            Backend.Row user = b.userBy("ur_id", f.get("uid"));
            return Backend.response(user == null ? "0" : user.get("pnt"));
        });
        b.on("Users/sendPassword", (f, body) -> {
            Backend.Row user = b.userBy("mobile", f.get("mobile"));
            if (user == null) {
                return Backend.response("failed");
            }
            b.sentMessages.put(user.get("mobile"), user.get("password"));
            return Backend.response("success");
        });
        b.on("WebServiceModule/sendOTP", (f, body) -> {
            b.sentMessages.put(f.get("mobile"), f.get("otp"));
            return Backend.response("success");
        });
        b.on("WebServiceModule/getAdminInfo", (f, body) -> b.seedRow("admin"));
        b.on("WebServiceModule/getAdminEmail", (f, body) -> Backend.response(b.seedRow("admin").get("email")));
        b.on("WebServiceModule/getWelcomeMessage", (f, body) -> Backend.response(b.seedText("welcome_message")));
        b.on("WebServiceModule/getVersionCode", (f, body) -> Backend.response(b.seedText("version_code")));
        b.on("WebServiceModule/getAllowInformationData", (f, body) -> b.seed("allow_section"));
        b.on("WebServiceModule/getMaintananceData", (f, body) -> b.seed("maintenance"));
        b.on("WebServiceModule/getAllMarket", (f, body) -> Map.of("mrksModelList", b.seed("markets")));
    }

    private static Object orNone(Backend.Row user) {
        return user == null ? Backend.none() : user;
    }
}
