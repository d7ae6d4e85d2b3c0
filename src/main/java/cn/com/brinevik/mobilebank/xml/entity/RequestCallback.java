package cn.com.brinevik.mobilebank.xml.entity;

/**
 * 请求回调（AppConfig.currentCallback 持有）
 */
public interface RequestCallback {
}
