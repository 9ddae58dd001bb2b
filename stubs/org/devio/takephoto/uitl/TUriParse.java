// Stands in for TakePhoto's org.devio.takephoto.uitl.TUriParse: between file paths and Uris.
package org.devio.takephoto.uitl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TUriParse {

    /**
     * A Uri another app may write path through; its folder is made if missing. From Android 7 it is
     * the content Uri of the FileProvider "<package>.fileprovider" when the manifest declares one,
     * else a file Uri.
     */
    public static Uri getTempUri(Context context, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (RuntimeException noProvider) {
                // No such provider, or path outside its folders.
            }
        }
        return Uri.fromFile(file);
    }

    /** The file behind uri: its path for a file Uri, else a copy of its content in the cache folder. */
    public static String getFilePathWithUri(Uri uri, Context context) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        return copy.getAbsolutePath();
    }
}
