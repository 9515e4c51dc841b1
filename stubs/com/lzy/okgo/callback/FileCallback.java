package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served by any registry): a reply saved as a file, under
 * the app's download folder and named after the address's last path segment.
 */
public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = OkGo.getContext().getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(OkGo.getContext().getFilesDir(), "download");
        }
        dir.mkdirs();
        File file = new File(dir, response.request().url().pathSegments().get(response.request().url().pathSize() - 1));
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
