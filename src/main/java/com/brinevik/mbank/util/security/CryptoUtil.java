package com.brinevik.mbank.util.security;

import android.app.Application;

/**
 * 请求报文加密：用服务端证书的RSA公钥加密(RsaCipher)
 */
public final class CryptoUtil {

	public static String encrypt(Application application, String source) {
		try {
			return RsaCipher.getInstance(application).encrypt(source);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
