/*
 * Works out whether an image is animated WebP or animated AVIF, and decodes it through the
 * platform ImageDecoder. The same two methods serve two input types, picked by kind. A kind of 0
 * takes a ByteBuffer. Any other kind takes an InputStream, which is read into a buffer before
 * decoding. Header parsing uses the decoder's parsers list, and for streams also its daoHolder.
 */
package imagedecode;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import decoding.DialogActionListener;

import load.Checksum;
import load.ImageDecoderEntry;

import engine.Transformation;

import pool.DaoHolder;

import header.Holder;

public final class AnimatedImageDecoder implements ImageDecoderEntry{
    /**
     * Picks the input type: 0 casts data to ByteBuffer and any other value casts it to
     * InputStream, so passing the other type throws ClassCastException.
     */
    public final int kind;
    public final DialogActionListener decoder;

    public AnimatedImageDecoder(DialogActionListener dialogActionListener, int i) {
        this.kind = i;
        this.decoder = dialogActionListener;
    }

    @Override
    public final boolean isAnimated(Object data, Checksum options) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                DialogActionListener dialogActionListener = this.decoder;
                ImageHeaderParser$ImageType imageType = Holder.getType((ArrayList) dialogActionListener.parsers, byteBuffer);
                // Animated WebP counts on every API level, but animated AVIF counts only from API
                // 31 up; on older devices an AVIF result returns false.
                if (imageType == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
            default:
                InputStream inputStream = (InputStream) data;
                DialogActionListener dialogActionListener2 = this.decoder;
                // Reading a header from a stream also needs daoHolder, which the ByteBuffer path
                // above does not pass.
                ImageHeaderParser$ImageType imageType3 = Holder.getType((ArrayList) dialogActionListener2.parsers, inputStream, (DaoHolder) dialogActionListener2.daoHolder);
                if (imageType3 == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType3 == ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Transformation decode(Object data, int width, int height, Checksum options) throws IOException {
        ByteBuffer buffer;
        switch (this.kind) {
            case 0:
                return DialogActionListener.decodeSource(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
            default:
                // The whole stream is read into a buffer first, so both branches build the
                // ImageDecoder source from a ByteBuffer.
                buffer = streams.StreamBuffers.fromStream((InputStream) data);
                return DialogActionListener.decodeSource(ImageDecoder.createSource(buffer), width, height, options);
        }
    }
}
