package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the manager and bank servers' start and exit requests.
 * Start and shell requests. Manager server: act037 (version check: the app's version against
 * data/shell/version.json gives stus 1 current, 2 optional update, 3 forced below the minimum;
 * url is the installer on this server), act005 (the advert list of data/shell/adverts.json, image
 * links on this server), the installer and the advert images. Bank server: EXIT_URL (ends the
 * session).
 */
final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register() {
        StubServers.MANAGER.put("act037", ShellEndpoints::versionCheck);
        StubServers.MANAGER.put("act005", ShellEndpoints::adverts);
        StubServers.MANAGER.put("download/client_update.apk", request -> file("client_update.apk", "application/vnd.android.package-archive"));
        StubServers.MANAGER.put("advert/advert_1.png", request -> file("advert_1.png", "image/png"));
        StubServers.BANK.put("login/ClientLogin.do?method=Exit", ShellEndpoints::exit);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); non-digits count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String base(StubServers.Request request) {
        List<String> host = request.headers.get("Host");
        return "http://" + host.get(0) + "/BG_MBManager/";
    }

    private static StubServers.Response versionCheck(StubServers.Request request) throws Exception {
        JSONObject data = new JSONObject(StubServers.readData("shell/version.json"));
        String version = request.param("version");
        String stus;
        if (compareVersions(version, data.getString("latestVersion")) >= 0) {
            stus = "1";
        } else if (compareVersions(version, data.getString("minimumVersion")) < 0) {
            stus = "3";
        } else {
            stus = "2";
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><root>");
        xml.append("<stus>").append(stus).append("</stus>");
        if (!"1".equals(stus)) {
            xml.append("<url>").append(base(request)).append(data.getString("apk")).append("</url>");
            xml.append("<msg>").append(data.getString("msg")).append("</msg>");
            xml.append("<mark>").append(data.getString("mark")).append("</mark>");
        }
        return StubServers.Response.xml(xml.append("</root>").toString());
    }

    private static StubServers.Response adverts(StubServers.Request request) throws Exception {
        JSONArray adverts = new JSONObject(StubServers.readData("shell/adverts.json")).getJSONArray("adverts");
        JSONArray list = new JSONArray();
        for (int i = 0; i < adverts.length(); i++) {
            JSONObject advert = adverts.getJSONObject(i);
            list.put(new JSONObject().put("imgurl", base(request) + advert.getString("img"))
                    .put("oncurl", advert.getString("link")).put("detail", advert.getString("detail")));
        }
        JSONObject answer = new JSONObject().put("status", list.length() > 0 ? "1" : "0").put("messageList", list);
        return StubServers.Response.json(answer.toString());
    }

    private static StubServers.Response file(String name, String contentType) throws Exception {
        StubServers.Response response = new StubServers.Response();
        response.contentType = contentType;
        response.body = Files.readAllBytes(Paths.get(StubServers.DATA_DIR + "shell/" + name));
        return response;
    }

    private static StubServers.Response exit(StubServers.Request request) throws Exception {
        boolean loggedIn = !request.session.isEmpty();
        request.session.clear();
        return StubServers.Response.json(new JSONObject().put("status", loggedIn ? "1" : "0").toString());
    }
}
