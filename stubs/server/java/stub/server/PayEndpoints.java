package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the bank server's loan and 七星生活 requests.
 * The bank server's loan and 七星生活 requests: the logged-in customer's loan contracts and loans
 * (REQUEST_WTB, REQUEST_WTB_DETAIL), the partner-app opening (QX_OPEN) and the pay-page check of a
 * partner's bill (QXPAY_URL_JUDGE), computed from data/pay/loans.json.
 */
public final class PayEndpoints {

    private PayEndpoints() {
    }

    static void register() {
        StubServers.BANK.put("loan/ReleaseFund.do?method=ContractList", PayEndpoints::contracts);
        StubServers.BANK.put("loan/ReleaseFund.do?method=BorrowList", PayEndpoints::loans);
        StubServers.BANK.put("acctno/QueryAcct.do?method=acctList", PayEndpoints::qxOpen);
        StubServers.BANK.put("payment/MobilePayment.do?method=pay", PayEndpoints::payJudge);
    }

    private static JSONObject data() throws Exception {
        return new JSONObject(StubServers.readData("pay/loans.json"));
    }

    /** The session's customer, or null before a login. */
    private static JSONObject customer(StubServers.Request request) throws Exception {
        Object user = request.session.get(StubServers.USER);
        return user == null ? null : data().getJSONObject("customers").optJSONObject(user.toString());
    }

    private static StubServers.Response list(JSONArray items) throws Exception {
        return StubServers.Response.json(new JSONObject().put("RESULT_LIST_ARRAY", items).toString());
    }

    private static StubServers.Response timeout() {
        return StubServers.Response.json("{\"STATUS\":\"005\",\"MSG\":\"会话超时，请重新登录\"}");
    }

    private static String money(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** Each contract with its amount and what is still available: the amount less the loans' balances. */
    private static StubServers.Response contracts(StubServers.Request request) throws Exception {
        JSONObject customer = customer(request);
        if (customer == null) {
            return timeout();
        }
        JSONArray out = new JSONArray();
        JSONArray contracts = customer.getJSONArray("contracts");
        for (int i = 0; i < contracts.length(); i++) {
            JSONObject c = contracts.getJSONObject(i);
            BigDecimal amount = new BigDecimal(c.getString("CONTRACT_AMT"));
            BigDecimal used = BigDecimal.ZERO;
            JSONArray loans = c.getJSONArray("loans");
            for (int k = 0; k < loans.length(); k++) {
                used = used.add(new BigDecimal(loans.getJSONObject(k).getString("CUR_LOAN_BALANCE")));
            }
            out.put(new JSONObject().put("CONTRACT_NO", c.getString("CONTRACT_NO"))
                    .put("BRANCH_NAME", c.getString("BRANCH_NAME"))
                    .put("START_DATE", c.getString("START_DATE")).put("EXPIRY_DATE", c.getString("EXPIRY_DATE"))
                    .put("CONTRACT_AMT", money(amount)).put("CONTRACT_ACTUAL_AMT", money(amount.subtract(used))));
        }
        return list(out);
    }

    /** The loans of the contract CONTRACT_NO, if it is the customer's. */
    private static StubServers.Response loans(StubServers.Request request) throws Exception {
        JSONObject customer = customer(request);
        if (customer == null) {
            return timeout();
        }
        JSONArray out = new JSONArray();
        JSONArray contracts = customer.getJSONArray("contracts");
        for (int i = 0; i < contracts.length(); i++) {
            JSONObject c = contracts.getJSONObject(i);
            if (c.getString("CONTRACT_NO").equals(request.param("CONTRACT_NO"))) {
                JSONArray loans = c.getJSONArray("loans");
                for (int k = 0; k < loans.length(); k++) {
                    JSONObject loan = new JSONObject(loans.getJSONObject(k).toString());
                    loan.put("LOAN_AMT", money(new BigDecimal(loan.getString("LOAN_AMT"))));
                    loan.put("CUR_LOAN_BALANCE", money(new BigDecimal(loan.getString("CUR_LOAN_BALANCE"))));
                    out.put(loan);
                }
            }
        }
        return list(out);
    }

    /** The partner's sign for a client: HMAC-SHA256 of the client id under the data's key. */
    public static String sign(String clientId) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(data().getString("signKey").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(clientId.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static StubServers.Response qxOpen(StubServers.Request request) throws Exception {
        JSONObject customer = customer(request);
        if (customer == null) {
            return timeout();
        }
        if (!customer.has("clientId")) {
            return StubServers.Response.json("{\"STATUS\":\"0\",\"MSG\":\"您尚未开通七星生活服务\"}");
        }
        String clientId = customer.getString("clientId");
        return StubServers.Response.json(new JSONObject().put("STATUS", "1").put("MSG", "")
                .put("clientId", clientId).put("sign", sign(clientId)).toString());
    }

    /** jungesR is "true" when the decrypted request's sign is the client's and the bill is one of its bills. */
    private static StubServers.Response payJudge(StubServers.Request request) throws Exception {
        JSONObject pay = LoginEndpoints.decrypt(request);
        boolean ok = false;
        JSONObject customers = data().getJSONObject("customers");
        for (java.util.Iterator<String> names = customers.keys(); names.hasNext();) {
            JSONObject c = customers.getJSONObject(names.next());
            if (c.optString("clientId").equals(pay.optString("clientId"))) {
                ok = sign(c.getString("clientId")).equals(pay.optString("sign"))
                        && c.getJSONArray("bills").toString().contains("\"" + pay.optString("billNo") + "\"");
            }
        }
        return StubServers.Response.json(new JSONObject().put("jungesR", String.valueOf(ok)).toString());
    }
}
