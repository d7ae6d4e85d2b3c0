/*
 * Reads pinyin output settings from the "pinyin" resource bundle and converts full-width
 * characters to half-width. SPACE defaults to an apostrophe and CASE to "DBC", and any bundle that
 * is missing or unreadable leaves these defaults in place. change() returns its input unchanged
 * when CASE is null or "SBC", and otherwise passes each character through SBCchange.
 */
package com.jalvarel.pinyin;

import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

class Config {
    private String SPACE = "'";
    private String CASE = "DBC";
    private ResourceBundle bundle;

    /**
     * Failures are swallowed, so construction never throws. A key that is absent keeps its default
     * because getString returns null.
     */
    Config() {
        try {
            this.bundle = ResourceBundle.getBundle("pinyin");
            String space = getString("SPACE");
            if (space != null) {
                this.SPACE = space;
            }
            String cas = getString("CASE");
            if (cas != null) {
                this.CASE = cas;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Encodes each character on its own with the "unicode" charset. When byte 3 is -1 (0xFF), it
     * adds 32 to byte 2, clears byte 3 and decodes the result. Every other character is appended
     * unchanged.
     */
    private static final String SBCchange(String inputString) {
        String outStr = "";
        String string = "";
        byte[] bytes = null;
        for (int i = 0; i < inputString.length(); i++) {
            try {
                string = inputString.substring(i, i + 1);
                bytes = string.getBytes("unicode");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Full-width characters are shifted down to their half-width counterparts
            if (bytes[3] == -1) {
                bytes[2] = (byte) (bytes[2] + 32);
                bytes[3] = 0;
                try {
                    outStr = new StringBuffer(String.valueOf(outStr)).append(new String(bytes, "unicode")).toString();
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                }
            } else {
                outStr = new StringBuffer(String.valueOf(outStr)).append(string).toString();
            }
        }
        return outStr;
    }

    String change(String str) {
        // The CASE comparison trims and ignores case, so " sbc " also skips the conversion.
        if (this.CASE == null || this.CASE.trim().toUpperCase().equals("SBC")) {
            return str;
        }
        return SBCchange(str);
    }

    String getSPACE() {
        return this.SPACE;
    }

    /**
     * Returns null when no bundle was loaded or the key lookup throws.
     */
    private String getString(String key) {
        String result = null;
        if (this.bundle != null) {
            try {
                result = this.bundle.getString(key);
            } catch (Exception e) {
            }
        }
        return result;
    }
}
