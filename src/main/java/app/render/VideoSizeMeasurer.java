/*
 * Computes the view size from the measure specs, using the rotation, video size and scale mode
 * stored through the setters. A rotation of 90 or 270 swaps the specs first. A zero video
 * dimension returns the spec sizes unchanged. Otherwise the scale mode picks 16:9, 4:3, match
 * parent, original size, center crop or fit.
 */
package app.render;

import android.view.View;

public class VideoSizeMeasurer {
    public int rotation;
    public int videoHeight;
    public int videoWidth;
    public int scaleMode;

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int rotation = this.rotation;
        if (rotation == 90 || rotation == 270) {
            // swap the width and height specs when the video is turned sideways
            widthMeasureSpec = widthMeasureSpec + heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec - heightMeasureSpec;
            widthMeasureSpec -= heightMeasureSpec;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Both video dimensions start at 0, so until setVideoSize gives nonzero values the spec
        // sizes are returned.
        if (!(this.videoHeight == 0 || this.videoWidth == 0)) {
            int finalW;
            int finalH;
            switch (scaleMode) {
                case 1:
                    // 16:9
                    finalH = width / 16 * 9;
                    // If the 16:9 height does not fit, the height drives the size instead; height
                    // 500 gives width 500 / 9 * 16 = 880.
                    if (height <= finalH) {
                        finalW = height / 9 * 16;
                        finalH = height;
                    } else {
                        finalW = width;
                    }
                    break;
                case 2:
                    // 4:3
                    finalH = width / 4 * 3;
                    if (height <= finalH) {
                        finalW = height / 3 * 4;
                        finalH = height;
                    } else {
                        finalW = width;
                    }
                    break;
                case 3:
                    // match parent: hand back the measure specs unchanged
                    finalW = widthMeasureSpec;
                    finalH = heightMeasureSpec;
                    break;
                case 4:
                    // original video size
                    finalW = this.videoWidth;
                    finalH = this.videoHeight;
                    break;
                case 5:
                    // center crop
                    if (this.videoWidth * height > width * this.videoHeight) {
                        finalW = this.videoWidth * height / this.videoHeight;
                        finalH = height;
                    } else {
                        finalH = this.videoHeight * width / this.videoWidth;
                        finalW = width;
                    }
                    break;
                default:
                    // fit inside while keeping the aspect ratio
                    if (this.videoWidth * height < width * this.videoHeight) {
                        finalW = this.videoWidth * height / this.videoHeight;
                        finalH = height;
                    } else if (this.videoWidth * height <= width * this.videoHeight) {
                        finalW = width;
                        finalH = height;
                    } else {
                        finalH = this.videoHeight * width / this.videoWidth;
                        finalW = width;
                    }
                    break;
            }
            return new int[]{finalW, finalH};
        }
        return new int[]{width, height};
    }

    public void setScaleType(int scaleType) {
        this.scaleMode = scaleType;
    }

    public void setRotation(int rotation2) {
        this.rotation = rotation2;
    }

    public void setVideoSize(int videoWidth2, int videoHeight2) {
        this.videoWidth = videoWidth2;
        this.videoHeight = videoHeight2;
    }
}
