// Stand-ins for Coil's image decoder internals that TaskDispatcher case 5 (BitmapFactoryDecoder.decode) reads:
// BitmapDecoder = BitmapFactoryDecoder, DecodeOptions = coil.request.Options, ImageSource = coil.decode.ImageSource,
// ImageMetadata / ResourceMetadata = ImageSource.Metadata / ResourceMetadata, ExceptionCatchingSource = Coil's source
// wrapper that keeps the read error, DecodeUtils.paint = the decoder's filter Paint, ExifUtils / ExifReader /
// ExifInputStream / ExifAttribute / ExifData = Coil's EXIF helpers over androidx.exifinterface (no EXIF library here:
// no tag is found, so every image counts as orientation 1), ImageSize / ScaleMode / SizeUtils = coil.size.Size,
// Scale and Dimension.toPx, DecodeResult = coil.decode.DecodeResult. Only the members case 5 uses.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Set;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

final class BitmapDecoder {
    DecodeOptions options;
    ImageSource source;
}

final class DecodeOptions {
    ColorSpace colorSpace;
    Context context;
    ImageSize size;
    boolean premultipliedAlpha;
    Bitmap.Config config;
    boolean allowRgb565;
    ScaleMode scale;
    boolean allowInexactSize;
}

abstract class ImageSource {
    abstract BufferedSource open();

    abstract ImageMetadata metadata();
}

class ImageMetadata {
}

final class ResourceMetadata extends ImageMetadata {
    int density;
}

final class ExceptionCatchingSource extends ForwardingSource {
    Exception exception;

    ExceptionCatchingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }
}

final class DecodeUtils {
    static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
}

final class ExifUtils {
    static final Set<String> supportedMimeTypes = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");
}

final class ExifInputStream {
    final InputStream in;

    ExifInputStream(InputStream in) {
        this.in = in;
    }
}

final class ExifAttribute {
    int intValue(ByteOrder order) {
        return 1;
    }
}

final class ExifReader {
    static final boolean DEBUG = false;
    final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    ExifReader(ExifInputStream in) {
    }

    ExifAttribute findAttribute(String tag) {
        return null;
    }
}

final class ExifData {
    static final ExifData NONE = new ExifData(0, false);
    final int rotationDegrees;
    final boolean isFlipped;

    ExifData(int rotationDegrees, boolean isFlipped) {
        this.rotationDegrees = rotationDegrees;
        this.isFlipped = isFlipped;
    }
}

final class ImageSize {
    static final ImageSize ORIGINAL = new ImageSize(null, null);
    final Object width;
    final Object height;

    ImageSize(Object width, Object height) {
        this.width = width;
        this.height = height;
    }
}

enum ScaleMode { FILL, FIT }

final class SizeUtils {
    static int toPx(Object dimension, ScaleMode scale) {
        if (dimension instanceof Integer) return (Integer) dimension;
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}

final class DecodeResult {
    final Drawable drawable;
    final boolean isSampled;

    DecodeResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
