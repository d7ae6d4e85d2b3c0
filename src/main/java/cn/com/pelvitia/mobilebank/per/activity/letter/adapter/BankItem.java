/*
 * Value object for one bank entry with a name, a code and a pinyin abbreviation. Each constructor
 * fills a different subset and leaves the rest null, and only pinyin can be changed later.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

/**
 * 汇款对象
 *
 */
public final class BankItem {
    /**
     * 名称
     */
    private String name;

    /**
     * 常用银行编码
     */
    private String code;

    /**
     * 拼音缩写
     */
    private String pinyin;

    public BankItem() {

    }

    public BankItem(String name) {
        this.name = name;
    }

    /**
     * 汇款银行对象
     */
    public BankItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * 汇款银行对象（拼音缩写）
     */
    public BankItem(String name, String pinyin, byte b) {
        // The byte argument only picks this overload and is not stored, so code stays null.
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * 名称
     *
     * @return 名称
     */
    public final String getName() {
        return name;
    }

    /**
     * 设置拼音
     */
    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * 银行编码
     */
    public final String getCode() {
        return code;
    }

    public final String getPinyin() {
        return pinyin;
    }

}
