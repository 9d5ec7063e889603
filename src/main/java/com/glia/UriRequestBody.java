/*
 * Streams the content behind an Android Uri as an OkHttp request body of the given media type,
 * opening a fresh input stream each time writeTo runs. contentLength is not overridden, so OkHttp
 * treats the length as unknown (-1).
 */
package com.glia;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UriRequestBody extends RequestBody {

  private final MediaType mediaType;
  private final ContentResolver contentResolver;
  private final Uri uri;

  public UriRequestBody(MediaType mediaType, ContentResolver contentResolver, Uri uri) {
    this.mediaType = mediaType;
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  @Nullable
  public MediaType contentType() {
    return mediaType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    InputStream inputStream = contentResolver.openInputStream(uri);
    // A null stream becomes an IOException, so the request fails instead of sending an empty body.
    if (inputStream == null) {
      throw new IOException("Failed to open: " + uri);
    }
    // Closing the Okio source also closes the input stream, even when writeAll throws.
    try (Source source = Okio.source(inputStream)) {
      sink.writeAll(source);
    }
  }
}
