// Stand-in for ML Kit's FaceDetector (com.google.mlkit.vision.face), which is not served here.
// process() runs off the main thread and completes a Play Services Task with the faces found.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);

    /** Nothing to release: the stand-in holds no model. */
    default void close() {
    }
}
