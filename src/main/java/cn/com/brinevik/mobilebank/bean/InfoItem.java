package cn.com.brinevik.mobilebank.bean;

/**
 * 资讯列表的一条记录
 */
public class InfoItem {
}
