/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, carrying ciphertext as
 * uppercase hex. The String methods turn text into UTF-8 bytes and pass them to the byte-level
 * methods. Those methods derive a 32-character key through buildAesKey, and the String methods
 * then hex-encode the result. Decryption runs the same path in reverse. The overloads without a
 * key use one fixed key string, and the byte-level methods print any failure and return null.
 */
package com.oa.sihongyj.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES对称加解密算法
 */
@SuppressWarnings("unused")
public class AesUtil {
	/**
	 * 获取一个合法的密钥
	 */
	private static SecretKeySpec buildAesKey(String skey) {
		if (skey == null) {
			skey = "";
		}
		StringBuffer sb = new StringBuffer(32);
		sb.append(skey);
		// Pads on the right with '0' characters and then cuts to 32, so "abc" becomes "abc"
		// followed by 29 zeros, and null is treated as an empty key. The result is 32 bytes, the
		// AES-256 size, only when every character is one byte in UTF-8. Otherwise cipher init
		// throws and the callers return null.
		while (sb.length() < 32) {
			sb.append("0");
		}
		if (sb.length() > 32) {
			sb.setLength(32);
		}
		byte[] skey_data = null;
		try {
			skey_data = sb.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		SecretKeySpec skeySpec = new SecretKeySpec(skey_data, "AES");
		return skeySpec;
	}

	/**
	 * 加密
	 */
	public static String encrypt(String content) {
		return encryptWithKey(content, "YOUR_AES_KEY");
	}

	public static byte[] encryptBytes(byte[] content, String keyString) {
		try {
			SecretKeySpec skeySpec = buildAesKey(keyString);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			byte[] ret = cipher.doFinal(content);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 加密
	 */
	public static String encryptWithKey(String content, String keyString) {
		byte[] ret = null;
		try {
			ret = content.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		String enc = bytesToHex(encryptBytes(ret, keyString));
		return enc;
	}

	/**
	 * 解密
	 */
	public static String decrypt(String content) {
		return decryptWithKey(content, "YOUR_AES_KEY");
	}

	/**
	 * 解密
	 */
	public static byte[] decryptBytes(byte[] content, String keyString) {
		try {
			SecretKeySpec skeySpec = buildAesKey(keyString);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] ret = cipher.doFinal(content);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 解密
	 */
	public static String decryptWithKey(String content, String keyString) {
		byte[] ret = null;
		try {
			ret = hexToBytes(content);
		} catch (Exception e) {
			e.printStackTrace();
		}

		ret = decryptBytes(ret, keyString);
		// A wrong key or bad padding reaches this point as null from decryptBytes.
		if (ret == null) {
			return null;
		}

		String strRet = null;
		try {
			strRet = new String(ret, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return strRet;
	}

	/**
	 * 字节码数组转换为十六进制字符串
	 */
	public static String bytesToHex(byte[] buf) {
		String txt;

		int len = buf.length;
		StringBuffer bfText = new StringBuffer(len * 2);
		for (byte b : buf) {
			// Masking with 0xFF maps a negative byte into 0..255, so -1 gives "ff". A single digit
			// such as 5 gets a leading zero and becomes "05".
			String tmpStr = Integer.toHexString(0xFF & b);
			if (tmpStr.length() == 1) {
				bfText.append("0");
			}
			bfText.append(tmpStr);
		}
		txt = bfText.toString();
		return txt.toUpperCase();
	}

	/**
	 * 将16进制字符串解码为byte数组
	 */
	private static byte[] hexToBytes(String strhex) {
		if (strhex == null) {
			return new byte[0];
		}
		int l = strhex.length();
		if (l < 2) {
			return new byte[0];
		}

		strhex = strhex.toLowerCase();

		// Reads two characters per byte, so an odd trailing character is ignored. Input shorter
		// than two characters has already returned an empty array.
		l = strhex.length() / 2;
		byte[] result = new byte[l];
		for (int i = 0; i < l; ++i) {
			String tmp = strhex.substring(2 * i, 2 * i + 2);
			result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
		}
		return result;
	}
}
