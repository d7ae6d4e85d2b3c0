package cn.com.brinevik.mobilebank.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public final class FileUtil {
	// 下载安装包至少需要的空间
	private static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	public static void write(String path, byte[] data) throws IOException {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}

	// 外部存储是否挂载且剩余空间足够
	public static boolean hasEnoughSpace() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return false;
		}
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return stat.getAvailableBytes() >= MIN_FREE_BYTES;
	}
}
