// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit.vision.face), which is not served
// here. The app builds only the default options.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    private FaceDetectorOptions() {
    }

    public static class Builder {
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
