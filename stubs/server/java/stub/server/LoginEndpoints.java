package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the bank server's login and device binding.
 * Login and device binding. LOGIN_URL decrypts the RSA-encrypted request with the private key of
 * data/login (the app holds its certificate as res/raw/server_rsa), finds the account of
 * data/login/accounts.json by the tab's field and checks the password (and, after a failure, the
 * session's captcha); a device not yet bound is answered deviceBinding "2" (SMS code, sent to the
 * account's phone) or "1" (IC card) by the account's bindMode. ImageCoder draws a new captcha code
 * into a PNG. DEVICEBINDING_URL checks the SMS code, RESENDCODE_URL sends a new one,
 * RANDOWNUM_URL gives a sequence number, DEVICE_NFC_REQ checks the card number read from the IC
 * card and DEVICE_NFC_CHECK_PWD the card's transaction password (DES, the app's DataEncoder key).
 */
public final class LoginEndpoints {

    static final String CAPTCHA = "captcha";
    static final String CAPTCHA_REQUIRED = "captchaRequired";
    static final String SMS_CODE = "smsCode";
    static final String PENDING = "pendingLogin";
    /** Devices bound during this run, by login name. */
    static final java.util.Map<String, java.util.Set<String>> BOUND = new java.util.concurrent.ConcurrentHashMap<String, java.util.Set<String>>();
    /** The last SMS code "sent" to each phone number, as the phone would show it. */
    static final java.util.Map<String, String> SMS = new java.util.concurrent.ConcurrentHashMap<String, String>();

    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    /** The last SMS code sent to phone. */
    public static String lastSms(String phone) {
        return SMS.get(phone);
    }

    static void register() {
        StubServers.BANK.put("login/ClientLogin.do?method=auth", LoginEndpoints::login);
        StubServers.BANK.put("common/ImageCode.do", LoginEndpoints::captcha);
        StubServers.BANK.put("login/ClientLogin.do?method=singleSequnce", request -> {
            JSONObject answer = new JSONObject();
            answer.put("STATUS", "1");
            answer.put("transSeq", String.format("%08d", RANDOM.nextInt(100000000)));
            return StubServers.Response.json(answer.toString());
        });
        StubServers.BANK.put("login/ClientLogin.do?method=deviceBinding", LoginEndpoints::bindBySms);
        StubServers.BANK.put("login/ClientLogin.do?method=ajaxResendCode", LoginEndpoints::resendCode);
        StubServers.BANK.put("login/ClientLogin.do?method=IcsdeviceBinding", LoginEndpoints::cardCheck);
        StubServers.BANK.put("login/ClientLogin.do?method=pwddeviceBinding", LoginEndpoints::cardPassword);
    }

    static JSONObject account(String field, String value) throws Exception {
        JSONArray accounts = new JSONArray(StubServers.readData("login/accounts.json"));
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (value != null && !value.isEmpty() && value.equalsIgnoreCase(account.optString(field))) {
                return account;
            }
        }
        return null;
    }

    /** The request body decrypted: hex of RSA blocks, one block per key length. */
    static JSONObject decrypt(StubServers.Request request) throws Exception {
        String pem = StubServers.readData("login/server_rsa_private.pem").replaceAll("-----[A-Z ]+-----|\\s", "");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        String hex = request.body().trim();
        int block = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 4;
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i < hex.length(); i += block) {
            plain.write(cipher.doFinal(unhex(hex.substring(i, Math.min(hex.length(), i + block)))));
        }
        return new JSONObject(new String(plain.toByteArray(), StandardCharsets.UTF_8));
    }

    static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The fields the main menu and home page read, with STATUS "1". */
    static JSONObject loggedIn(StubServers.Request request, JSONObject account, String msg) throws Exception {
        request.session.put(StubServers.USER, account.getString("loginName"));
        request.session.remove(PENDING);
        JSONObject answer = new JSONObject();
        answer.put("STATUS", "1");
        answer.put("MSG", msg);
        answer.put("deviceBinding", "0");
        for (String key : new String[] {"loginCount", "lastLoginTime", "lastLoginPhone", "unreadCount",
                "noticeTitle", "noticeContent", "custType", "weakPassword", "cardNo"}) {
            answer.put(key, account.get(key));
        }
        answer.put("userName", account.getString("acctName"));
        return answer;
    }

    static boolean bound(JSONObject account, String clientIdt) throws Exception {
        JSONArray devices = account.getJSONArray("boundDevices");
        for (int i = 0; i < devices.length(); i++) {
            if ("*".equals(devices.getString(i)) || devices.getString(i).equals(clientIdt)) {
                return true;
            }
        }
        java.util.Set<String> more = BOUND.get(account.getString("loginName"));
        return more != null && more.contains(clientIdt);
    }

    static StubServers.Response login(StubServers.Request request) throws Exception {
        JSONObject in = decrypt(request);
        JSONObject answer = new JSONObject();
        answer.put("deviceBinding", "");
        int type = in.optInt("loginType");
        JSONObject account = type == 2 ? account("custIdNo", in.optString("custIdNo"))
                : type == 3 ? account("mobileNo", in.optString("mobileNo")) : account("loginName", in.optString("loginName"));
        JSONObject version = new JSONObject(StubServers.readData("shell/version.json"));
        if (ShellEndpoints.compareVersions(in.optString("clientVersion"), version.getString("minimumVersion")) < 0) {
            answer.put("STATUS", "3");
            answer.put("MSG", version.getString("msg"));
            String host = request.headers.get("Host").get(0);
            answer.put("URL", "http://" + host + "/BG_MBManager/" + version.getString("apk"));
        } else if (request.session.containsKey(CAPTCHA_REQUIRED)
                && !in.optString("imageCode").equalsIgnoreCase(String.valueOf(request.session.get(CAPTCHA)))) {
            answer.put("STATUS", "0");
            answer.put("MSG", "验证码错误，请重新输入");
        } else if (account == null || !account.getString("password").equals(in.optString("password"))) {
            request.session.put(CAPTCHA_REQUIRED, Boolean.TRUE);
            answer.put("STATUS", "0");
            answer.put("MSG", account == null ? "登录失败，用户不存在" : "登录失败，用户名或密码错误");
        } else if (bound(account, in.optString("clientIdt"))) {
            request.session.remove(CAPTCHA_REQUIRED);
            answer = loggedIn(request, account, "登录成功");
        } else {
            request.session.remove(CAPTCHA_REQUIRED);
            request.session.put(PENDING, account.getString("loginName"));
            answer.put("STATUS", "1");
            answer.put("deviceBinding", account.getString("bindMode"));
            answer.put("cardNo", account.getString("cardNo"));
            if ("2".equals(account.getString("bindMode"))) {
                sendCode(request, account);
                answer.put("MSG", "您正在使用新设备登录，验证码已发送至您的手机");
            } else {
                answer.put("MSG", "您正在使用新设备登录，请用本人IC卡完成设备绑定");
            }
        }
        return StubServers.Response.json(answer.toString());
    }

    static String sendCode(StubServers.Request request, JSONObject account) throws Exception {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        request.session.put(SMS_CODE, code);
        SMS.put(account.getString("mobileNo"), code);
        return code;
    }

    /** A new four-digit code, drawn 3x5 pixels a digit scaled by 4, as PNG. */
    static StubServers.Response captcha(StubServers.Request request) throws Exception {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        request.session.put(CAPTCHA, code);
        String[] glyphs = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, 0xffffff);
            }
        }
        for (int d = 0; d < 4; d++) {
            String glyph = glyphs[code.charAt(d) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    for (int dx = 0; dx < 4; dx++) {
                        for (int dy = 0; dy < 4; dy++) {
                            image.setRGB(4 + d * 19 + (p % 3) * 4 + dx, 5 + (p / 3) * 4 + dy, 0x203080);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        StubServers.Response response = new StubServers.Response();
        response.contentType = "image/png";
        response.body = out.toByteArray();
        return response;
    }

    static JSONObject pending(StubServers.Request request) throws Exception {
        Object name = request.session.get(PENDING);
        return name == null ? null : account("loginName", name.toString());
    }

    static StubServers.Response bindBySms(StubServers.Request request) throws Exception {
        JSONObject in = new JSONObject(request.body());
        JSONObject account = pending(request);
        JSONObject answer = new JSONObject();
        if (account == null) {
            answer.put("STATUS", "0");
            answer.put("MSG", "会话已超时，请重新登录");
        } else if (!in.optString("mobileCode").equals(request.session.get(SMS_CODE))) {
            int failures = (Integer) request.session.getOrDefault("smsFailures", 0) + 1;
            request.session.put("smsFailures", failures);
            answer.put("STATUS", "0");
            answer.put("MSG", "短信验证码错误");
            if (failures >= 3) {
                answer.put("ResponseCode", "mbk.validation.ValidPasswordTimesErr");
                answer.put("MSG", "短信验证码错误次数过多，请重新登录");
            }
        } else {
            bind(account, in.optString("clientIdt"));
            request.session.remove(SMS_CODE);
            answer = loggedIn(request, account, "设备绑定成功");
        }
        return StubServers.Response.json(answer.toString());
    }

    static void bind(JSONObject account, String clientIdt) throws Exception {
        String name = account.getString("loginName");
        BOUND.computeIfAbsent(name, k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(clientIdt);
    }

    static StubServers.Response resendCode(StubServers.Request request) throws Exception {
        JSONObject account = pending(request);
        JSONObject answer = new JSONObject();
        answer.put("transSeq", String.format("%08d", RANDOM.nextInt(100000000)));
        if (account == null) {
            answer.put("STATUS", "0");
            answer.put("MSG", "会话已超时，请重新登录");
        } else {
            sendCode(request, account);
            answer.put("STATUS", "1");
            answer.put("MSG", "验证码已重新发送");
        }
        return StubServers.Response.json(answer.toString());
    }

    /** The refusal when there is no login waiting for binding or the card is not its account's; else null. */
    static JSONObject refusedCard(JSONObject account, String cardNo) throws Exception {
        if (account != null && account.getString("cardNo").equals(cardNo)) {
            return null;
        }
        JSONObject answer = new JSONObject();
        answer.put("STATUS", "0");
        answer.put("MSG", account == null ? "会话已超时，请重新登录" : "该卡不是您的主账户卡");
        return answer;
    }

    static StubServers.Response cardCheck(StubServers.Request request) throws Exception {
        JSONObject in = decrypt(request);
        JSONObject account = pending(request);
        JSONObject answer = refusedCard(account, in.optString("CARD_NO"));
        if (answer == null) {
            answer = new JSONObject();
            answer.put("STATUS", "1");
            answer.put("MSG", "卡片校验成功");
            answer.put("AcctName", account.getString("acctName"));
        }
        return StubServers.Response.json(answer.toString());
    }

    static StubServers.Response cardPassword(StubServers.Request request) throws Exception {
        JSONObject in = decrypt(request);
        JSONObject account = pending(request);
        JSONObject answer = refusedCard(account, in.optString("accno"));
        if (answer != null) {
            return StubServers.Response.json(answer.toString());
        }
        answer = new JSONObject();
        if (!account.getString("tradePassword").equals(desDecrypt(in.optString("password")))) {
            answer.put("STATUS", "0");
            answer.put("MSG", "交易密码错误");
        } else {
            bind(account, in.optString("clientIdt"));
            answer = loggedIn(request, account, "设备绑定成功");
        }
        return StubServers.Response.json(answer.toString());
    }

    /** The reverse of the app's DataEncoder (DES/ECB/PKCS5, hex). */
    public static String desDecrypt(String hex) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("MBK#2014".getBytes())));
        return new String(cipher.doFinal(unhex(hex)), StandardCharsets.UTF_8);
    }
}
