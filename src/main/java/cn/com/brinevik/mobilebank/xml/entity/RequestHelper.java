package cn.com.brinevik.mobilebank.xml.entity;

/**
 * 请求辅助对象（AppConfig.requestHelper 持有）
 */
public class RequestHelper {
}
