// Stand-in for ML Kit's Face (com.google.mlkit.vision.face), which is not served here: one face
// found by the stand-in FaceDetector, with its bounding box in the upright image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
