/*
 * Value object for one remittance-type entry with text, code and pinyin. Constructors fill
 * different subsets and leave the rest null, and only code can be set later.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

/**
 * 汇款类型对象
 *
 */
public final class LetterItem {
    /**
     * 汇款类型
     */
    private String text;

    /**
     * 汇款类型编码
     */
    private String code;

    /**
     * 汇款类型，拼音缩写
     */
    private String pinyin;

    /**
     * 汇款类型对象
     */
    public LetterItem(String text) {
        // Text only; IndexListAdapter draws a one-character text as a heading.
        this.text = text;
    }

    /**
     * 汇款类型对象
     */
    public LetterItem(String text, String code) {
        this.text = text;
        this.code = code;
    }

    /**
     * 汇款类型，拼音缩写
     */
    public LetterItem(String text, String pinyin, byte usage) {
        // The byte argument only picks this overload and is not stored, so code stays null until
        // setCode.
        this.text = text;
        this.pinyin = pinyin;
    }

    /**
     * 获取拼音
     */
    public final String getPinyin() {
        return pinyin;
    }

    /**
     * 设置code
     */
    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * 汇款类型
     */
    public final String getText() {
        return text;
    }

    /**
     * 汇款类型编码
     */
    public final String getCode() {
        return code;
    }

}
