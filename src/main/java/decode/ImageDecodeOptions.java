package decode;

/** Options a bitmap was decoded with (handed to image.callback.BitmapLoadListener). */
public class ImageDecodeOptions {
}
