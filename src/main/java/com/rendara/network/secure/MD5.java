/*
 * Computes MD5 digests of files, strings and byte arrays and renders each 16-byte result as 32
 * lowercase hex characters through bytesToStr. Failures come back as null, except that the
 * byte-array form lets NoSuchAlgorithmException reach its caller.
 */
package com.rendara.network.secure;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5信息摘要工具类。
 */
public class MD5 {
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * 字节数组转换为16进制
	 */
	private static String bytesToStr(byte[] md5Array) {
		final int byteArraySize = 16;
		char chars[] = new char[32];
		int index = 0;
		for (int i = 0; i < byteArraySize; ++i) {
			// The byte is sign-extended to int, so the mask is needed after the shift; for byte
			// 0xAB (-85) this gives 'a' and the next line gives 'b'.
			chars[index++] = HEX_DIGITS[md5Array[i] >>> 4 & 0xf];
			chars[index++] = HEX_DIGITS[md5Array[i] & 0xf];
		}
		return new String(chars);
	}

	/**
	 * 计算文件的MD5值
	 */
	public static String getFileMD5(File file) {
		// 如果参数的文件不存在直接返回null
		if (!file.isFile()) {
			return null;
		}
		// 缓冲区
		byte[] buffer = new byte[1024];
		// 读取的长度
		int len;
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			try (FileInputStream inputStream = new FileInputStream(file)) {
				// Only the len bytes actually read reach the digest, so a short last chunk adds no
				// stale buffer bytes.
				while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// 将byte[] md5Array转换为16进制
		return bytesToStr(digest.digest());
	}

	/**
	 * 使用md5摘要算法对字符串进行散列，返回结果为16进制的字符串。
	 * 
	 * @param value 要加密的字符串。
	 * @return 加密后的十六进制字符串。
	 */
	public static String hexdigest(String value) {
		if (null == value) {
			return null;
		}
		try {
			// getBytes() uses the platform default charset, so non-ASCII text hashes to whatever
			// bytes that charset yields.
			return hexdigest(value.getBytes());
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * 使用md5摘要算法对字符数组进行散列，返回结果为16进制的字符串。
	 * 
	 * @param value
	 *            要加密的字符数组。
	 * @return 加密后的十六进制字符串。
	 * @throws NoSuchAlgorithmException
	 *             如果JDK中不支持md5摘要算法时，抛出此异常。
	 */
	public static String hexdigest(byte[] value) throws NoSuchAlgorithmException {

		MessageDigest digest = MessageDigest.getInstance("MD5");
		digest.update(value);
		return bytesToStr(digest.digest());
	}
}
