/*
 * Encrypts strings with the RSA public key of the X.509 certificate stored as the server_rsa raw
 * resource. getInstance keeps one shared instance and rebuilds it when none exists or its cipher
 * is null. encrypt splits the UTF-8 bytes into 100-byte chunks, encrypts each chunk with PKCS#1
 * padding and returns the joined result through ByteStringEncoder.
 */
package com.brinevik.mbank.util.security;

import android.app.Application;

import cn.com.brinevik.mobilebank.util.ByteStringEncoder;

import com.brinevik.fjnx.mbank.android.R;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.apache.commons.lang.ArrayUtils;

/**
 * RSA公钥加密算法实现
 * 
 */
public final class RsaCipher
{
    /** 
     * 单例模式的实现 
     * @param application
     * @return
     */
    public static RsaCipher getInstance(Application application)
    {
        // A null cipher marks a failed setup, so the next call tries the whole load again.
        if (instance == null || instance.cipher == null)
        {
            instance = new RsaCipher();
            try
            {
                // 装入证书
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream in = application.getBaseContext().getResources().openRawResource(R.raw.server_rsa);
                Certificate cert;
                try
                {
                    cert = cf.generateCertificate(in);
                }
                finally
                {
                    in.close();
                }
                PublicKey publicKey = cert.getPublicKey();
                // 初始化cipher
                instance.cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                instance.cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            }

            catch (Exception e)
            {
                // Any setup error leaves cipher null, yet the instance is still returned to the
                // caller.
                instance.cipher = null;
            }
        }
        return instance;
    }

    // 单例的引用 
    private static RsaCipher instance = null;
    // 加密类
    private Cipher cipher;

    /**
     * 加密方法
     * 
     * @param source
     *            源数据
     * @return
     * @throws UnsupportedEncodingException 
     * @throws CloneNotSupportedException 
     * @throws IllegalBlockSizeException 
     * @throws BadPaddingException 
     */
    public String encrypt(String source) throws UnsupportedEncodingException, CloneNotSupportedException, BadPaddingException, IllegalBlockSizeException
    {
        byte[] b = null;
        byte[] source0 = source.getBytes("UTF-8");
        // 按每段100字节分段加密
        for (int i = 0; i < source0.length; i += 100)
        {
            // RSA with PKCS#1 padding accepts at most the key length minus 11 bytes per block, so
            // each chunk must stay within that limit. subarray clamps the end, so 250 bytes give
            // chunks of 100, 100 and 50.
            byte[] subarray = ArrayUtils.subarray(source0, i, i + 100);
            byte[] doFinal = cipher.doFinal(subarray);
            b = ArrayUtils.addAll(b, doFinal);
        }
        ByteStringEncoder encoder = new ByteStringEncoder();
        return encoder.encode(b);
    }

}
