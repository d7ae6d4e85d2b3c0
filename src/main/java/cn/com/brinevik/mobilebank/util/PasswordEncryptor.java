package cn.com.brinevik.mobilebank.util;

/**
 * 交易密码加密：与DataEncoder相同的DES编码
 */
public final class PasswordEncryptor {

	public String encrypt(String password) throws Exception {
		return new DataEncoder().encode(password);
	}
}
