// Stand-in for ML Kit's FaceDetection (com.google.mlkit.vision.face), which is not served here.
// The detector has no ML Kit model (and android.media.FaceDetector has no implementation on the
// Robolectric host): it looks for faces by skin colour. Skin pixels (a common RGB rule) are grouped
// into connected regions; a region counts as a face when it covers at least 2% of the picture, is
// about as tall as wide or taller (an upright head), and fills most of its box (an oval does).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetection {
    private static final int WORK_WIDTH = 160;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "face-detection");
        thread.setDaemon(true);
        return thread;
    });

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.call(EXECUTOR, () -> detect(image));
    }

    private static List<Face> detect(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // Detection runs on a small copy; the boxes are scaled back to the upright picture.
        float scale = Math.min(1f, (float) WORK_WIDTH / upright.getWidth());
        int width = Math.max(1, Math.round(upright.getWidth() * scale));
        int height = Math.max(1, Math.round(upright.getHeight() * scale));
        int[] pixels = new int[width * height];
        Bitmap.createScaledBitmap(upright, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);

        boolean[] skin = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            skin[i] = isSkin(pixels[i]);
        }
        List<Face> faces = new ArrayList<>();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start]) {
                continue;
            }
            // Flood fill of one region, clearing its pixels as they are counted.
            skin[start] = false;
            queue.add(start);
            int area = 0, left = width, top = height, right = -1, bottom = -1;
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % width, y = p / width;
                area++;
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
                int[] next = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1, y > 0 ? p - width : -1, y < height - 1 ? p + width : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n]) {
                        skin[n] = false;
                        queue.add(n);
                    }
                }
            }
            int boxWidth = right - left + 1, boxHeight = bottom - top + 1;
            float ratio = (float) boxHeight / boxWidth;
            if (area * 50 >= pixels.length && ratio >= 0.8f && ratio <= 2f && area >= 0.6f * boxWidth * boxHeight) {
                faces.add(new Face(new Rect(Math.round(left / scale), Math.round(top / scale),
                        Math.round((right + 1) / scale), Math.round((bottom + 1) / scale))));
            }
        }
        return faces;
    }

    private static boolean isSkin(int color) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && spread > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
