package com.android.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads addresses into the cache folder that SdkEnv.onCreate names.
 */
public final class SdkCache {
    static final SdkCache cache = new SdkCache();

    public interface CacheCallback {
        void onSuccess(int tag, String path);

        void onFailure(int tag);
    }

    public static SdkCache cache() {
        return cache;
    }

    /**
     * Gives the local file's path, or null when the download fails; with useCache a file already
     * downloaded is given without a new download. Blocks, so call it off the main thread.
     */
    public String cacheUrl(String url, boolean useCache) {
        File dir = SdkEnv.env().cacheDir;
        // The file is named by the URL's hash in hex; a hash of 255 gives "ff". Two URLs with the
        // same hash share one file.
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        if (useCache && file.isFile()) {
            return file.getPath();
        }
        // The download is written to a .part file and renamed only at the end. A broken download
        // never leaves a file that useCache would take as complete.
        File part = new File(dir, file.getName() + ".part");
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status but 200 gives null, and no file is written.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Both streams are closed even if copying throws.
                    out.close();
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
            // A failed rename gives null.
            return part.renameTo(file) ? file.getPath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            // Drops the partial file so the next call starts over.
            part.delete();
            return null;
        }
    }

    /**
     * Downloads on a thread of its own and reports there.
     */
    public void cacheUrl(final int tag, final String url, final boolean useCache, final CacheCallback callback) {
        // Each call makes a new thread. Callbacks run on it, not on the main thread, so UI work
        // must be posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = cacheUrl(url, useCache);
                if (path != null) {
                    callback.onSuccess(tag, path);
                } else {
                    callback.onFailure(tag);
                }
            }
        }).start();
    }
}
