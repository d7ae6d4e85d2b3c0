/*
 * Holds app-wide state in one lazily created instance reached through getInstance. Every caller
 * shares the same fields, so a value set on one screen is seen by any later reader until it is
 * overwritten or cleared. Most fields are plain strings with setters and getters, plus a count and
 * a JSONObject. clear resets a subset of the fields to null and leaves the rest in place.
 */
package cn.com.brinevik.mobilebank.adapter;

import org.json.JSONObject;

/**
 * 应用程序状态实体类
 */
public final class AppState {
    /**
     * Created on the first getInstance call and kept in this static field afterwards.
     */
    private static AppState instance;
    private String account;  //账号
    private String address;  //地址
    private String amount;  // 金额
    private String balance;  //余额
    private String bankName;  //开户行
    private String branch;
    private int count;
    private String category;
    private String code;
    private String phone;
    private String content;
    private String date;
    private String extra;
    private JSONObject jsonData;
    private String key;
    private String memo;
    private String name;
    private String reference;
    private String remark;
    private String serial;
    private String sign;
    private String status;
    private String title;
    private String token;
    private String type;
    private String url;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private AppState() {
    }

    /**
     * Returns the same object on every call after the first, which creates it.
     */
    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public void setCount(int count2) {
        this.count = count2;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public void setJsonData(JSONObject jsonData2) {
        this.jsonData = jsonData2;
    }

    public JSONObject getJsonData() {
        return this.jsonData;
    }

    public void setDate(String date2) {
        this.date = date2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRemark(String remark2) {
        this.remark = remark2;
    }

    public String getDate() {
        return this.date;
    }

    public void setStatus(String status2) {
        this.status = status2;
    }

    public String getStatus() {
        return this.status;
    }

    public void setType(String type2) {
        this.type = type2;
    }

    public String getType() {
        return this.type;
    }

    public void setUrl(String url2) {
        this.url = url2;
    }

    public String getCategory() {
        return this.category;
    }

    public void setContent(String content2) {
        this.content = content2;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPhone(String phone2) {
        this.phone = phone2;
    }

    public String getContent() {
        return this.content;
    }

    public void setAddress(String address2) {
        this.address = address2;
    }

    /**
     * Nulls the eighteen fields listed here. count, title, date, remark, status, phone, address
     * and jsonData keep their values, so callers that need those reset must set them directly.
     */
    public void clear() {
        this.name = null;
        this.code = null;
        this.sign = null;
        this.token = null;
        this.key = null;
        this.type = null;
        this.amount = null;
        this.balance = null;
        this.category = null;
        this.reference = null;
        this.url = null;
        this.account = null;
        this.bankName = null;
        this.branch = null;
        this.memo = null;
        this.serial = null;
        this.extra = null;
        this.content = null;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getAddress() {
        return this.address;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Gives the default Object text (class name and hash code), not the field values.
     */
    public String toString() {
        return super.toString();
    }
}
