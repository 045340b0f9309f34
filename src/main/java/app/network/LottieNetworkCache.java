/*
 * Stores downloaded animation data as files in a dedicated cache folder. writeCacheFile takes the
 * temporary form of the name from cacheFileName and gets or creates the folder through
 * getNetworkCacheDir. It then copies the input stream into the file and returns it. Both streams
 * are closed on exit, even when the copy fails.
 */
package app.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LottieNetworkCache {
    public final NetworkCacheProvider provider;

    public LottieNetworkCache(e5.c cacheProvider) {
        this.provider = cacheProvider;
    }

    public static String cacheFileName(String str, CacheFormat cacheFormat, boolean temp) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        String suffix = cacheFormat.extension;
        if (temp) {
            StringBuilder tempSuffix = new StringBuilder(".temp");
            tempSuffix.append(cacheFormat.extension);
            suffix = tempSuffix.toString();
        }
        sb.append(suffix);
        return sb.toString();
    }

    public final File getNetworkCacheDir() {
        e5.c cacheProvider = (e5.c) this.provider;
        Objects.requireNonNull(cacheProvider);
        File file = new File(cacheProvider.a.getCacheDir(), "lottie_network_cache");
        // A plain file at this path would block mkdirs, so it is removed first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeCacheFile(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        String fileName = cacheFileName(str, cacheFormat, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }
}
