package stub.server;

import java.io.StringReader;
import java.util.Properties;

/**
 * Stand-in for the manager server's calculator request (/BG_MBManager/mobile.shtml?action=act022,
 * the 通知存款 rates): answers the notice-deposit rate of tier typeA.typeB from
 * data/calc/act022.properties, as the XML the app's StatusMessageHandler reads.
 */
final class CalcEndpoints {

    private CalcEndpoints() {
    }

    static void register() {
        StubServers.MANAGER.put("act022", request -> {
            Properties rates = new Properties();
            rates.load(new StringReader(StubServers.readData("calc/act022.properties")));
            String rate = rates.getProperty(request.param("typeA") + "." + request.param("typeB"));
            if (rate == null) {
                return StubServers.Response.xml("<root><status>0</status><message>无此利率</message></root>");
            }
            return StubServers.Response.xml("<root><status>1</status><message>" + rate + "</message></root>");
        });
    }
}
