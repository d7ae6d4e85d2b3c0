package com.app.payment;

import static org.junit.Assert.assertEquals;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.app.codec.CodecUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardTransactionTest.Card.class)
public class CardTransactionTest {

    /** The card: answers each command as a contactless debit card would. */
    @Implements(IsoDep.class)
    public static class Card extends ShadowIsoDep {
        static boolean present = true;
        public static String number = "6228480012345678";

        @Implementation
        protected byte[] transceive(byte[] cmd) throws IOException {
            if (!present) {
                throw new IOException("Tag was lost.");
            }
            String c = CodecUtil.bytesToHex(cmd, cmd.length);
            String r;
            if (c.startsWith("00A404000E")) {
                r = "6F1C840E325041592E5359532E4444463031A50A4F08A000000333010101";
            } else if (c.startsWith("00A4040008")) {
                r = "6F1C8408A000000333010101A5109F380D" + "9F66049F02069F1A029A039C01";
            } else if (c.startsWith("80A8")) {
                r = "770F82027C00940408010100" + "9F36020001";
            } else if (c.equals("00B2010C00")) {
                r = "701D5A08" + number + "5F3401018C0D" + "9F02069F03069F1A029A039C01";
            } else if (c.startsWith("80AE8000")) {
                String acData = c.substring(10, c.length() - 2);
                byte[] mac = sha(acData);
                r = "7714" + "9F270180" + "9F2608" + CodecUtil.bytesToHex(mac, 8) + "9F36020001";
            } else if (c.equals("80CA9F790000")) {
                r = "9F7906000000001050";
            } else {
                return CodecUtil.hexToBytes("6D00");
            }
            return CodecUtil.hexToBytes(r + "9000");
        }
    }

    static byte[] sha(String hex) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(CodecUtil.hexToBytes(hex));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card's tag, as the NFC reader hands it on when the card is held to the phone. */
    public static Tag tag() {
        return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {TagTechnology.ISO_DEP},
                new Bundle[] {new Bundle()}, 0L);
    }

    @Test
    public void cardTakenAwayFailsAndAsksToHoldIt() {
        Card.present = false;
        CardTransaction card = new CardTransaction(RuntimeEnvironment.getApplication(), tag());
        assertEquals("1", card.initTransaction());
        assertEquals("0", card.queryBalance());
        Card.present = true;
    }
}
