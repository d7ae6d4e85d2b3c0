/*
 * Posts activity.requestBody through HttpXmlClient, using a parser from createRateService, and
 * stores the parsed StatusResult in activity.rateService. The outcome goes to activity.handler as
 * message.what: 1 for a non-null result, 2 for null and 3 for any exception. The finally block
 * sends the message in every case, so the handler always hears back.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Message;

import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;
import cn.com.brinevik.mobilebank.xml.model.StatusResult;

final class QueryThread extends Thread {

    final CallDepositActivity activity;


    QueryThread(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void run() {
        Message message = new Message();
        try {
            String s = activity.requestBody;
            XmlResponseHandler xmlResponseHandler = CallDepositActivity.createRateService();
            HttpXmlClient httpXmlClient = new HttpXmlClient(s, xmlResponseHandler);
            // rateService is written on this thread and read by ResultHandler only after code 1
            // arrives.
            activity.rateService = (StatusResult) httpXmlClient.fetch();
            if (activity.rateService != null) {
                message.what = 1;
            } else {
                message.what = 2;
            }
        } catch (Exception e) {
            message.what = 3;
        } finally {
            activity.handler.sendMessage(message);
        }
    }
}
