package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank and manager servers' news requests.
 * News requests. Bank server: BANK_MEASSAGE (JSON list paged by the body's pageNo, READ_DATE from
 * this session's read marks) and MESSAGE_DETAILS (marks MESG_ID read in the session), from
 * data/news/bank_messages.json. Manager server: the paged info lists act099, act001..act004 and
 * act101 (XML messageList, paged by pageNo/pageSize, "无相关数据" past the last page) from
 * data/news/info_lists.json, and loadImg.shtml (data/news/img/<imgId>.png).
 */
final class NewsEndpoints {
    private static final String NO_DATA = "无相关数据";

    private NewsEndpoints() {
    }

    static void register() {
        StubServers.BANK.put("custsign/MessageQuery.do?method=query", NewsEndpoints::bankMessages);
        StubServers.BANK.put("custsign/MessageQuery.do?method=insertunread", NewsEndpoints::markRead);
        for (String action : new String[] {"act099", "act001", "act002", "act003", "act004", "act101"}) {
            StubServers.MANAGER.put(action, request -> infoList(action, request));
        }
        StubServers.MANAGER.put("loadImg.shtml", request -> StubServers.png("news/img/", request.param("imgId")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> readMarks(StubServers.Request request) {
        return (Map<String, String>) request.session.computeIfAbsent("news.read",
                k -> new ConcurrentHashMap<String, String>());
    }

    private static StubServers.Response bankMessages(StubServers.Request request) throws Exception {
        JSONObject data = new JSONObject(StubServers.readData("news/bank_messages.json"));
        JSONArray all = data.getJSONArray("messages");
        int pageSize = data.getInt("pageSize");
        int pageNo = Integer.parseInt(new JSONObject(request.body()).getString("pageNo"));
        int pages = (all.length() + pageSize - 1) / pageSize;
        JSONObject answer = new JSONObject();
        if (pageNo < 1 || pageNo > pages) {
            answer.put("status", "0").put("message", NO_DATA);
            return StubServers.Response.json(answer.toString());
        }
        Map<String, String> read = readMarks(request);
        JSONArray list = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.length(), pageNo * pageSize); i++) {
            JSONObject message = new JSONObject(all.getJSONObject(i).toString());
            String readDate = read.get(message.getString("messageId"));
            message.put("READ_DATE", readDate != null ? readDate : JSONObject.NULL);
            list.put(message);
        }
        answer.put("status", "1").put("message", "查询成功").put("messageList", list)
                .put("totalPageCount", String.valueOf(pages)).put("totalCount", String.valueOf(all.length()))
                .put("pageNo", String.valueOf(pageNo));
        return StubServers.Response.json(answer.toString());
    }

    private static StubServers.Response markRead(StubServers.Request request) throws Exception {
        String id = new JSONObject(request.body()).optString("MESG_ID");
        JSONArray all = new JSONObject(StubServers.readData("news/bank_messages.json")).getJSONArray("messages");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("messageId").equals(id)) {
                readMarks(request).putIfAbsent(id, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return StubServers.Response.json("{\"STATUS\":\"1\"}");
            }
        }
        return StubServers.Response.json("{\"STATUS\":\"0\"}");
    }

    private static StubServers.Response infoList(String action, StubServers.Request request) throws Exception {
        JSONArray source = new JSONObject(StubServers.readData("news/info_lists.json")).getJSONArray(action);
        JSONArray all = new JSONArray();
        String infoType = request.param("infoType");
        for (int i = 0; i < source.length(); i++) {
            if (infoType == null || infoType.equals(source.getJSONObject(i).optString("infoType"))) {
                all.put(source.getJSONObject(i));
            }
        }
        int pageSize = Integer.parseInt(request.param("pageSize"));
        int pageNo = Integer.parseInt(request.param("pageNo"));
        int pages = (all.length() + pageSize - 1) / pageSize;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>");
        if (pageNo < 1 || pageNo > pages) {
            return StubServers.Response.xml(xml.append("<status>0</status><message>").append(NO_DATA)
                    .append("</message></response>").toString());
        }
        xml.append("<status>1</status><message>查询成功</message><pageNo>").append(pageNo)
                .append("</pageNo><totalCount>").append(all.length()).append("</totalCount><totalPageCount>")
                .append(pages).append("</totalPageCount><messageList>");
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.length(), pageNo * pageSize); i++) {
            JSONObject item = all.getJSONObject(i);
            xml.append("<message>");
            for (String field : new String[] {"messageId", "title", "date", "imgUrl", "beginDate", "endDate",
                    "detail", "messageType"}) {
                xml.append('<').append(field).append('>').append(escape(item.optString(field)))
                        .append("</").append(field).append('>');
            }
            xml.append("</message>");
        }
        return StubServers.Response.xml(xml.append("</messageList></response>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
