package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

/**
 * Stand-in for the bank server's requests behind the web container's bridge: the school/unit list
 * of an area and business type (SCHOOL_LIST), the same request without them answers the fee item
 * types (FEE_TYPE), both from data/bridge; the pay tool's SMS code (PAYTOOL_MSGCODE, its body the
 * encrypted pay JSON) is made for the session's user and "sent" to the mobile number
 * data/login/accounts.json gives that user.
 */
final class BridgeEndpoints {

    private BridgeEndpoints() {
    }

    static void register() {
        StubServers.BANK.put("areaFeature/tuitionOfNp.do?method=schoolList", request -> {
            String area = request.param("AREACODE");
            String busi = request.param("BUSITYPE");
            JSONObject answer = new JSONObject();
            if (area == null && busi == null) {
                JSONObject fees = new JSONObject(StubServers.readData("bridge/feetypes.json"));
                answer.put("STATUS", "1");
                answer.put("TITLE", fees.getString("TITLE"));
                answer.put("RECODE_COUNT_ARRAY", fees.getJSONArray("items"));
                return StubServers.Response.json(answer.toString());
            }
            JSONObject schools = new JSONObject(StubServers.readData("bridge/schools.json"));
            JSONObject ofArea = area == null ? null : schools.optJSONObject(area);
            JSONArray list = ofArea == null || busi == null ? null : ofArea.optJSONArray(busi);
            if (list == null || list.length() == 0) {
                answer.put("STATUS", "0");
                answer.put("MSG", "未查询到相关数据");
            } else {
                answer.put("STATUS", "1");
                answer.put("RECODE_COUNT_ARRAY", list);
            }
            return StubServers.Response.json(answer.toString());
        });
        StubServers.BANK.put("account/OuterBank.do?method=ajaxResendCode", request -> {
            JSONObject answer = new JSONObject();
            Object user = request.session.get(StubServers.USER);
            JSONObject account = user == null ? null : LoginEndpoints.account("loginName", user.toString());
            if (account == null) {
                answer.put("STATUS", "005");
                answer.put("MSG", "会话超时，请重新登录");
                return StubServers.Response.json(answer.toString());
            }
            JSONObject pay = LoginEndpoints.decrypt(request);
            String phone = account.getString("mobileNo");
            String code = String.format("%06d", new Random().nextInt(1000000));
            LoginEndpoints.SMS.put(phone, code);
            answer.put("STATUS", "1");
            answer.put("MSG", "支付" + pay.optString("amount") + "元的验证码已发送至尾号"
                    + phone.substring(phone.length() - 4) + "的手机");
            return StubServers.Response.json(answer.toString());
        });
    }
}
