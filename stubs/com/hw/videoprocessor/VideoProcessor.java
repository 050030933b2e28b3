/*
 * Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: process copies
 * the input to the output unchanged; size, bitrate and frame rate are taken and left unused.
 */
package com.hw.videoprocessor;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    private String input;
    private String output;

    public static VideoProcessor processor(Context context) {
        return new VideoProcessor();
    }

    public VideoProcessor input(String input) {
        this.input = input;
        return this;
    }

    public VideoProcessor output(String output) {
        this.output = output;
        return this;
    }

    public VideoProcessor outWidth(int width) {
        return this;
    }

    public VideoProcessor outHeight(int height) {
        return this;
    }

    public VideoProcessor bitrate(int bitrate) {
        return this;
    }

    public VideoProcessor frameRate(int frameRate) {
        return this;
    }

    public void process() throws IOException {
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
