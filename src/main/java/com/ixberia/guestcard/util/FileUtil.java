package com.ixberia.guestcard.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the stream into the file, replacing its content, and closes the stream.
     */
    public static void writeToFile(final File file, final InputStream inputStream) throws IOException {
        final File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * File name suffix for a MIME type, including the dot, e.g. ".pdf"; "" when there is none.
     */
    public static String mimeTypeToExtension(final String mimeType) {
        if (StringUtil.isEmpty(mimeType)) {
            return "";
        }
        final String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (StringUtil.isNotEmpty(extension)) {
            return "." + extension;
        }
        final int slash = mimeType.indexOf('/');
        return slash >= 0 && slash < mimeType.length() - 1 ? "." + mimeType.substring(slash + 1) : "";
    }

    /**
     * Deletes every file directly in the directory that is not in the set to keep.
     */
    public static void deleteAllNotIN(final File directory, final Set<File> keep) {
        final File[] files = directory != null ? directory.listFiles() : null;
        if (files == null) {
            return;
        }
        for (final File file : files) {
            if (file.isFile() && !keep.contains(file) && !file.delete()) {
                Logger.w(FileUtil.class.getSimpleName(), "Cannot delete " + file);
            }
        }
    }
}
