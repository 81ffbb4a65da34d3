package app.pool;

/** The byte-array pool the image header parsers read through (Glide's ArrayPool). */
public interface ByteArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
