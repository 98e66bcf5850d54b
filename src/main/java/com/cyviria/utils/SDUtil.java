/*
 * Stores and reads images and text files under a folder on external storage, rooted at SD_ROOT.
 * The static initializer fixes SD_ROOT once at class load, and every other method builds its path
 * by appending a name to it. Image methods name each file after the last segment of its URL.
 * Saving is skipped when free space falls below a threshold.
 */
package com.cyviria.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;

public class SDUtil {

	/**
	 * TAG
	 */
	private static final String TAG = "SDUtil";
	private static Boolean SD_exist = false;
	private static String SD_ROOT = "";
	private static final int mTimeDiff = -1627869184;

	public static final String FOLDER = "tv";

	/**
	 * init
	 */
	static {
		// Runs once at class load; if storage is not mounted, SD_ROOT stays the bare storage root
		// without the tv folder, and no folder is created.
		SD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
		SD_exist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (SD_exist) {
			SD_ROOT += File.separator + FOLDER;
			File file = new File(SD_ROOT);
			if (!file.exists() || !file.isDirectory()) {
				boolean bo = file.mkdir();
				Log.i(TAG, "file  mkdir:" + bo);
			} else {
				Log.i(TAG, "file  mkdir:");
			}
		}
	}

	public static boolean isExistLogo(String url) {
		String filename = convertUrlToFileName(url);
		File file = new File(SD_ROOT + "/" + filename);
		return file.exists();
	}

	public static String convertUrlToFileName(String url) {
		String filename = null;
		int i = url.lastIndexOf("/");
		if (i > -1) {
			filename = url.substring(i + 1);
		}
		return filename;
	}

	public static void saveBmpToSd(Bitmap bm, String url) {
		if (bm == null) {
			Log.w(TAG, " trying to savenull bitmap");
			return;
		}

		// avoid saving to sd
		if (FREE_SD_SPACE_NEEDED_TO_CACHE > freeSpaceOnSd()) {
			Log.w(TAG, "Low free space onsd, do not cache");
			return;
		}

		String filename = convertUrlToFileName(url);
		File file = new File(SD_ROOT + "/" + filename);
		try {
			file.createNewFile();
			OutputStream outStream = new FileOutputStream(file);
			// PNG is lossless, so the quality argument has no effect.
			bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.flush();
			outStream.close();
			Log.i(TAG, "Image saved tosd");
		} catch (FileNotFoundException e) {
			Log.w(TAG, "FileNotFoundException");
		} catch (IOException e) {
			Log.w(TAG, "IOException");
		}
	}

	public static void saveDrawableToSd(final Drawable drawable, String url) {
		Bitmap bm = drawable2Bitmap(drawable);
		saveBmpToSd(bm, url);
	}

	/**
	 * A BitmapDrawable yields its own bitmap. A nine-patch is drawn at its intrinsic size into a
	 * new bitmap, which is ARGB_8888 unless the drawable is opaque. Any other type gives null,
	 * which saveBmpToSd logs and skips.
	 */
	public static Bitmap drawable2Bitmap(final Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			bitmap = bitmapDrawable.getBitmap();
		} else if (drawable instanceof NinePatchDrawable) {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
							: Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			drawable.draw(canvas);
		}
		return bitmap;
	}

	private static final int MB = 1024 * 1024;
	private static final int FREE_SD_SPACE_NEEDED_TO_CACHE = 10; // Mb

	public static int freeSpaceOnSd() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Multiplying as doubles avoids int overflow; for example, 2,621,440 blocks of 4096 bytes
		// is 10240 MB, then truncated to an int.
		double sdFreeMB = ((double) stat.getAvailableBlocks() * (double) stat
				.getBlockSize()) / MB;
		return (int) sdFreeMB;
	}

	public static Bitmap getLogoBitmap(String url) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		Bitmap bm;

		String filename = convertUrlToFileName(url);
		String path = SD_ROOT + "/" + filename;
		// decodeFile returns null when the file is missing or cannot be decoded.
		bm = BitmapFactory.decodeFile(path, opts);

		return bm;
	}

	public static Drawable getLogoDrawable(String url) {
		Bitmap bm = getLogoBitmap(url);
		Drawable drawable = new BitmapDrawable(bm);
		return drawable;
	}

	public static String getLogoPath(String url) {
		String filename = convertUrlToFileName(url);
		String path = SD_ROOT + "/" + filename;
		return path;
	}

	/**
	 * Deletes the file only if it is present; a directory with contents is not removed.
	 */
	public static void removeTextFromSD(String filename) {
		File file = new File(SD_ROOT + "/" + filename);
		if (file.exists()) {
			file.delete();
		}
	}

	public static File getFile(String filename) {

		File file = new File(SD_ROOT + "/" + filename);
		return file;
	}

	public static String readTextFromSD(String filename) {
		String content = "";

		File file = new File(SD_ROOT + "/" + filename);
		if (!file.exists()) {
			return null;
		}
		try (BufferedReader input = new BufferedReader(new FileReader(file))) {
			String line;

			// Every line gets a newline, so "a\r\nb" reads back as "a\nb\n". A missing file gives
			// null, and an empty file gives an empty string.
			while ((line = input.readLine()) != null) {
				content += line + "\n";
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return content;
	}

	public static void writeTextToSD(String con, String filename) {
		File file = new File(SD_ROOT + "/" + filename);

		if (!file.exists()) {
			try {
				// For "a/b/c.txt" this creates SD_ROOT/a and then SD_ROOT/a/b before creating the
				// file itself.
				String[] arr = filename.split("/");
				if (arr.length > 1) {
					String folder = SD_ROOT + "";
					for (int i = 0; i < arr.length - 1; i++) {
						folder = folder + "/" + arr[i];
						File f = new File(folder);
						f.mkdirs();
					}

				}
				file.createNewFile();
			} catch (IOException e) {
				System.out.println("文件创建失败！");
				e.printStackTrace();
			}
		}

		// FileWriter truncates the file, so existing content is replaced rather than appended to.
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
			writer.write(con);
		} catch (IOException e) {
			Log.e("IOException", "IOException");
			e.printStackTrace();
		}

	}

	public static boolean existsFile(String filename) {
		File file = new File(SD_ROOT + "/" + filename);
		return file.exists();
	}

}
