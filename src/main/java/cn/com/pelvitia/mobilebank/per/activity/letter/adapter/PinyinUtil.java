/*
 * Converts Chinese text to pinyin in two ways with pinyin4j: a full lowercase spelling without
 * tones, and an uppercase string of initials.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

/**
 * 汉字转换拼音
 *
 */
public final class PinyinUtil {

    /**
     * 汉字转换拼音，转换失败时返回已转换的部分
     */
    public static String toPinyin(String chinese) {
        String pinyinStr = "";
        char[] newChar = chinese.toCharArray(); // 转化为字符数组
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as v, so 绿 gives "lv".
        defaultFormat.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

        for (char element : newChar) {
            // 汉字转换拼音
            try {
                // Only characters in the CJK range are converted, taking the first reading when
                // several exist. Everything else is copied unchanged, so "A银" yields "Ayin". An
                // empty input returns an empty string.
                if (Character.toString(element).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(element, defaultFormat);
                    pinyinStr += pinyin[0];
                    // 当银行名称不是汉语，就直接取值
                } else {
                    pinyinStr += Character.toString(element);
                }

            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
                break;
            }
        }
        return pinyinStr;

    }

    /**
     * 获取汉字首字母
     */
    public static String toInitials(String chinese) {
        String pinyinStr = "";
        for (int i = 0; i < chinese.length(); i++) {
            char word = chinese.charAt(i);
            String[] pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(word);
            if (pinyin != null) {
                // Takes the first letter of the first reading and keeps characters that have no
                // reading. The final uppercase then turns "中国" into "ZG".
                pinyinStr += pinyin[0].charAt(0);
            } else {
                pinyinStr += word;
            }
        }
        return pinyinStr.toUpperCase();

    }

}
