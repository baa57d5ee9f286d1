// Stand-in for Fresco, a renderer.
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    /**
     * Does nothing; real Fresco sets up its image pipeline.
     */
    public static void initialize(android.content.Context context) {
    }
}
