/*
 * Gathers images for screens. It launches the gallery picker or the camera with request codes that
 * the calling Activity matches in onActivityResult, and it creates timestamped JPEG files for
 * camera output. It also turns a returned Uri into a filesystem path. For the camera, call
 * getCurrentPhotoFile, pass that file to getImageFromCamera, and read the same file back after the
 * result. getPathFromUri tries the file scheme first, then the media DATA column, and finally
 * copies the content into the cache folder.
 */
package com.selleza.chezd.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.selleza.chezd.global.App;
import com.selleza.chezd.global.RequestCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 照片工具：相册选图（请求码0）、拍照（请求码1）、取得图片文件路径
 */
public class PhotoUtil {

    /**
     * 从相册选图
     */
    public static void getImageFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, RequestCode.PICK_IMAGE);
    }

    /**
     * 新建拍照保存的文件
     */
    public static File getCurrentPhotoFile() {
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // External storage can be unavailable, so getExternalFilesDir returns null and the private
        // cache folder is used instead.
        if (dir == null) {
            dir = App.getInstance().getCacheDir();
        }
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        // The name comes from the current time, as IMG_<millis>.jpg.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 拍照，照片存入给定文件
     */
    public static void getImageFromCamera(Activity activity, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to this file instead of putting a thumbnail in the
        // result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, RequestCode.CAPTURE_CAMERA);
    }

    /**
     * 拍照文件的Uri
     */
    public static Uri getCurrentPhotoUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * 取得Uri对应的文件路径；内容Uri无文件路径时复制到缓存文件
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file: Uris, such as those built by getCurrentPhotoUri, already carry the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                // The path is used only when a row exists, the column is non-empty and the file is
                // still on disk; otherwise the code falls through to copying.
                if (cursor.moveToFirst() && !StringUtils.isEmpty(cursor.getString(0))
                        && new File(cursor.getString(0)).exists()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // 没有DATA列，下面复制内容
            } finally {
                // The cursor is closed on every path, including the early return.
                cursor.close();
            }
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // Copies the content through an 8 KB buffer, and both streams close automatically. Any
        // failure, including a null input stream, yields null.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 显示图片
     */
    public static void setImageUri(ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }
}
