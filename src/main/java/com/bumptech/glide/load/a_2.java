/*
 * Tries a list of header parsers in order against one image source and returns the first answer
 * other than the miss value, which is -1 or UNKNOWN. The two stream methods wrap a stream that
 * lacks mark support, mark it once and reset it after every parser, so each parser starts from the
 * same position. The buffer method calls s6.a_2.c on the buffer after each parser instead. A null
 * source or an empty parser list returns the miss value.
 */
package com.bumptech.glide.load;

import a6.b_2;

import g6.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    public static int a(
            b_2 byteArrayPool,
            InputStream is,
            List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        int result = -1;
        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes, and a parser that reads past it can
        // leave reset() unable to return to the mark.
        is.mark(5 * 1024 * 1024);
        for (ImageHeaderParser parser : parsers) {
            try {
                result = parser.c(is, byteArrayPool);
                if (result != -1) {
                    break;
                }
            } finally {
                // The reset sits in finally, so the next parser, or the caller, gets the stream
                // back at the mark whether this parser hits, misses or throws.
                is.reset();
            }
        }
        return result;
    }

    public static ImageHeaderParser.ImageType b(
            b_2 byteArrayPool,
            InputStream is,
            List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        // This is the same single mark as in a, and each reset below returns to it.
        is.mark(5 * 1024 * 1024);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.d(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
            throws IOException {

        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.a(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // This runs after every parser, including one that throws, before the next parser
                // sees the buffer.
                s6.a_2.c(byteBuffer);
            }
        }
       return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
