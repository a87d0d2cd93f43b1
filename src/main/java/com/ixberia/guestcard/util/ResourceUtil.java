/*
 * Keeps remote resources as local files in Config.RESOURCE_DIR, one file per URL, named from the
 * URL's hash plus an extension derived from the MIME type. The download methods fetch with the
 * shared OkHttp client only when that file is missing or empty. The image loaders hand Picasso an
 * already cached file and never the URL, so an image shows only after its resource has been
 * downloaded.
 */
package com.ixberia.guestcard.util;

import android.widget.ImageView;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResourceUtil {

    // Ensure non-instantiability.
    private ResourceUtil() {

    }

    /**
     * Only looks on disk: returns null for a null resource, an empty URL, or a file not yet
     * downloaded, and never starts a download.
     */
    public static File getResourceFromMemory(final EmbeddedResource resource) {
        File file = getFileFor(resource);
        if (file == null || !file.exists()) return null;
        return file;
    }

    public static File downloadResource(final String url, final String extension) throws IOException {
        File file = getFileFor(url, extension);
        // A zero-length file is treated as missing, so a cached copy that ended up empty is
        // fetched again; a non-empty file is returned without any request.
        if (!file.exists() || file.length() == 0) {
            Request request = new Request.Builder().url(url).build();
            OkHttpClient client = Config.OK_HTTP_CLIENT;
            Response response = client.newCall(request).execute();
            // On a non-2xx status the response is closed and an IOException carrying the code is
            // thrown, so nothing is written.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code() + " for " + url);
            }
            InputStream is = response.body().byteStream();
            FileUtil.writeToFile(file, is);
        }
        return file;
    }

    public static boolean isImage(final EmbeddedResource resource) {
        // Case-sensitive prefix test, so "image/png" matches but "IMAGE/PNG" does not; isPdf below
        // compares ignoring case.
        return StringUtil.isNotEmpty(resource.getMimeType()) && resource.getMimeType().startsWith("image/");
    }

    public static boolean isPdf(final EmbeddedResource resource) {
        return StringUtil.isNotEmpty(resource.getMimeType()) && resource.getMimeType().equalsIgnoreCase("application/pdf");
    }

    public static File downloadResource(final EmbeddedResource resource) throws IOException {
        // Resources without a MIME type and HTML pages (any case of "text/html") return null and
        // are never fetched or cached.
        if (!StringUtil.isNotEmpty(resource.getMimeType())) return null;
        if (StringUtil.isNotEmpty(resource.getMimeType()) && resource.getMimeType().equalsIgnoreCase("text/html")) return null;
        File file = getFileFor(resource);
        if (!file.exists() || file.length() == 0) {
            Request request = new Request.Builder().url(resource.getUrl()).build();
            OkHttpClient client = Config.OK_HTTP_CLIENT;
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code() + " for " + resource.getUrl());
            }
            InputStream is = response.body().byteStream();
            FileUtil.writeToFile(file, is);
        }
        return file;
    }

    private static File getFileFor(final EmbeddedResource resource) {
        if (resource != null) {
            return getFileFor(resource.getUrl(), FileUtil.mimeTypeToExtension(resource.getMimeType()));
        }
        return null;
    }

    /**
     * The name depends only on the URL's hashCode and the extension, so the same URL maps to the
     * same file across runs; a hash of -42 with extension E gives "sc_-42" followed by E. An empty
     * URL yields null.
     */
    private static File getFileFor(final String url, final String extension) {
        if (StringUtil.isNotEmpty(url)) {
            return new File(Config.RESOURCE_DIR, "sc_" + url.hashCode() + extension);
        } else {
            return null;
        }
    }

    public static void loadImageIntoResizeDimen(final EmbeddedResource embeddedResource, final
    ImageView imageView, final Integer placeholder, final Integer errorPlaceholder, final
                                                int resizeTargetDimensionWidthId, final int
                                                        resizeTargetDimensionHeightId) {
        loadImageIntoResizeDimen(embeddedResource, imageView, placeholder, errorPlaceholder, resizeTargetDimensionWidthId, resizeTargetDimensionHeightId, null);
    }

    /**
     * Resizes to the width and height held in dimension resources, passing null pixel sizes so the
     * dimension branch below is taken.
     */
    public static void loadImageIntoResizeDimen(final EmbeddedResource embeddedResource, final
    ImageView imageView, final Integer placeholder, final Integer errorPlaceholder, final
                                                int resizeTargetDimensionWidthId, final int
                                                        resizeTargetDimensionHeightId, final Callback
                                                callback) {
        loadImageInto(embeddedResource, imageView, placeholder, errorPlaceholder, null, null, resizeTargetDimensionWidthId, resizeTargetDimensionHeightId, callback);
    }

    /**
     * Resizes to exact pixel sizes; in the method below, pixel sizes take precedence over
     * dimension IDs.
     */
    public static void loadImageIntoResizePixel(final EmbeddedResource embeddedResource, final
    ImageView imageView, final Integer placeholder, final Integer errorPlaceholder, final
                                                int resizeTargetWidth, final int
                                                        resizeTargetHeight, final Callback
                                                callback) {
        loadImageInto(embeddedResource, imageView, placeholder, errorPlaceholder, resizeTargetWidth, resizeTargetHeight, null, null, callback);
    }

    /**
     * Loads the image at its own size, with no resize or crop.
     */
    public static void loadImageInto(final EmbeddedResource embeddedResource, final
    ImageView imageView, final Integer placeholder, final Integer errorPlaceholder) {
        loadImageInto(embeddedResource, imageView, placeholder, errorPlaceholder, null, null, null, null, null);
    }

    private static void loadImageInto(final EmbeddedResource embeddedResource, final
    ImageView imageView, final Integer placeholder, final Integer errorPlaceholder, final
                                      Integer resizeTargetWidth, final Integer resizeTargetHeight, final
                                      Integer resizeTargetDimensionWidthId, final Integer resizeTargetDimensionHeightId, final Callback
                                              callback) {

        // Only the local cache is consulted. When the file is absent, the error placeholder is set
        // directly, or the view is left unchanged if none is given, and the callback is not
        // invoked.
        File cachedFile = getResourceFromMemory(embeddedResource);
        if (cachedFile == null) {
            if (errorPlaceholder!=null) {
                imageView.setImageResource(errorPlaceholder);
            }
        } else {
            RequestCreator creator = Picasso.get().load(cachedFile);
            // Every caller passes both sizes or neither, so the Integer values are never null when
            // unboxed for resize; both resize branches crop to fill the target.
            if ((resizeTargetHeight != null) || (resizeTargetWidth != null)) {
                creator.centerCrop();
                creator.resize(resizeTargetWidth, resizeTargetHeight);
            } else if ((resizeTargetDimensionHeightId != null) || (resizeTargetDimensionWidthId != null)) {
                creator.centerCrop();
                // resizeDimen takes dimension resource IDs and resolves them to pixels.
                creator.resizeDimen(resizeTargetDimensionWidthId, resizeTargetDimensionHeightId);
            }
            if (placeholder != null) {
                creator.placeholder(placeholder);
            }
            if (errorPlaceholder!=null) {
                creator.error(errorPlaceholder);
            }
            creator.into(imageView, callback);
        }
    }

}
