// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common), which is not served here.
// Only the members the app calls. Like the real one, fromMediaImage reads the image at once (JPEG or
// YUV_420_888) into a bitmap, so the caller may close the image before detection runs.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Any rotationDegrees is accepted in this stub, whereas ML Kit's InputImage accepts only 0,
     * 90, 180 or 270 and throws IllegalArgumentException for other values.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Bitmap bitmap;
        if (image.getFormat() == ImageFormat.JPEG) {
            byte[] jpeg = bytesOf(image.getPlanes()[0].getBuffer());
            bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } else if (image.getFormat() == ImageFormat.YUV_420_888) {
            bitmap = fromYuv(image);
        } else {
            throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("The image could not be decoded");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    private static byte[] bytesOf(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    // Packs the three planes as NV21 and decodes them through a JPEG.
    private static Bitmap fromYuv(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = y.get(row * yRowStride + col);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = v.get(index);
                nv21[pos++] = u.get(index);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
