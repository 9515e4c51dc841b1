package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for ImageSelector (com.donkingliang.imageselector, not served by any
 * registry): a window-less activity that opens the platform's image picker, copies each picked
 * image into the app's files dir and returns the copies' paths under "select_result".
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_MULTIPLE = "multiple";
    public static final String EXTRA_MAX_COUNT = "max_count";
    private static final String SELECT_RESULT = "select_result";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the picker is already open.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        if (max > 0 && uris.size() > max) {
            uris = uris.subList(0, max);
        }

        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(getFilesDir(), "image_selector");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            // Image decoders read the format from the bytes, so the copy needs no extension.
            File file = new File(dir, "select_" + now + "_" + i);
            try {
                copy(uri, file);
                paths.add(file.getAbsolutePath());
            } catch (IOException e) {
                // A picture that cannot be read is left out.
                e.printStackTrace();
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(SELECT_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void copy(Uri uri, File file) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
