/*
 * Runs one of many unrelated zero-argument tasks, picked by kind, and casts the single stored
 * source to the type that branch needs. Whatever a branch throws, checked exceptions included, is
 * rethrown unchanged through sneakyThrow. The largest branch decodes an image in three passes over
 * one buffered source. The first pass peeks the bounds and the second peeks the EXIF orientation.
 * The third does the full decode with a power-of-two sample size and density scaling, then rotates
 * or mirrors the result. Kinds with no case of their own treat the source as a Callable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.Ringtone;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import ir.melrator.calendar.data.local.CalendarDatabase_Impl;
import ir.melrator.calendar.ui.AlarmActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.datastore.core.FileStorage;
import androidx.sqlite.SQLiteDriver;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import okio.BufferedSource;
import okio.Okio;
import okio.PeekSource;

import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0 {

    /**
     * Selects the branch in invoke. Source must be an instance of the type that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public TaskDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The single try covers every branch, so checked exceptions from close, read or call reach
        // the caller as they are.
        try {
            switch (this.kind) {
                case 0:
                    AlarmActivity alarmActivity = (AlarmActivity) this.source;
                    int stable = AlarmActivity.$stable;
                    Ringtone ringtone = alarmActivity.ringtone;
                    // Ringtone and vibrator may be null, so each is stopped only if present. Then
                    // the activity finishes and its task is removed.
                    if (ringtone != null) {
                        ringtone.stop();
                    }
                    Vibrator vibrator = alarmActivity.vibrator;
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                    alarmActivity.finishAndRemoveTask();
                    return Unit.INSTANCE;
                case 1:
                    ((Job) this.source).cancel((CancellationException) null);
                    return Unit.INSTANCE;
                case 2:
                    return ((ProducingSource) this.source).produce();
                case 3:
                    // Returns a list view over the stored array rather than a copy.
                    return ArraysKt.asList((Object[]) this.source);
                case 4:
                    // Reads a Kotlin Lazy, so the value is computed on first use and reused
                    // afterwards.
                    return (CachedResult) ((LazyOwner) this.source).lazyResult.getValue();
                case 5:
                    BitmapDecoder decoder = (BitmapDecoder) this.source;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = decoder.options;
                    ImageSource imageSource = decoder.source;
                    BufferedSource byteSource = imageSource.open();
                    // Read errors are recorded on this wrapper instead of escaping through
                    // BitmapFactory. The recorded exception is checked and rethrown after each
                    // pass.
                    ExceptionCatchingSource catchingSource = new ExceptionCatchingSource(byteSource);
                    BufferedSource bufferedSource = Okio.buffer(catchingSource);
                    // First pass only reads the image bounds from a peeked copy of the source.
                    options.inJustDecodeBounds = true;
                    // A peek reads ahead without consuming bufferedSource, so the EXIF pass and
                    // the full decode both start again at the first byte.
                    PeekSource boundsPeek = new PeekSource(bufferedSource);
                    BufferedSource boundsSource = Okio.buffer(boundsPeek);
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels.
                    BitmapFactory.decodeStream(boundsSource.inputStream(), null, options);
                    Exception exception = (Exception) catchingSource.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.paint;
                    String mimeType = options.outMimeType;
                    Set supportedMimeTypes = ExifUtils.supportedMimeTypes;
                    ExifData exifData;
                    // EXIF is only read for MIME types in supportedMimeTypes; other images get
                    // ExifData.NONE, with no rotation and no mirroring.
                    if (mimeType != null && ExifUtils.supportedMimeTypes.contains(mimeType)) {
                        boolean debug = ExifReader.DEBUG;
                        PeekSource exifPeek = new PeekSource(bufferedSource);
                        BufferedSource exifSource = Okio.buffer(exifPeek);
                        InputStream exifStream = exifSource.inputStream();
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader exifReader = new ExifReader(exifInput);
                        ExifAttribute flipAttribute = exifReader.findAttribute("Orientation");
                        int flipOrientation;
                        // A missing or unparsable Orientation attribute counts as 1, which neither
                        // mirrors nor rotates.
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // Orientations 2, 4, 5 and 7 mirror the image.
                        boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        ExifAttribute rotationAttribute = exifReader.findAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotation;
                        // Orientations 3 and 4 give 180, 5 and 8 give 270, 6 and 7 give 90, and
                        // all others give 0. Orientation 7, for example, yields a mirrored image
                        // rotated 90 degrees.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        exifData = new ExifData(rotation, flipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotationDegrees = exifData.rotationDegrees;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exifException = (Exception) catchingSource.exception;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = decodeOptions.colorSpace;
                    Context context = decodeOptions.context;
                    ImageSize size = decodeOptions.size;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.premultipliedAlpha;
                    Bitmap.Config config = decodeOptions.config;
                    // A rotated or mirrored image is later redrawn through a Canvas into a new
                    // bitmap of the decoded config. A null or HARDWARE config is therefore
                    // replaced by ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is only chosen for JPEG input, and only when allowed and ARGB_8888
                    // was the pick.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                    // When the source reports RGBA_F16, that config wins over the chosen one
                    // unless HARDWARE was requested.
                    options.inPreferredConfig = (outConfig != f16Config || config == Bitmap.Config.HARDWARE) ? config : f16Config;
                    ImageMetadata metadata = imageSource.metadata();
                    // A resource decoded at original size is scaled by BitmapFactory itself, from
                    // the resource density to the display density.
                    if (metadata instanceof ResourceMetadata && Intrinsics.areEqual(size, ImageSize.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int srcWidth = options.outWidth;
                        if (srcWidth > 0 && options.outHeight > 0) {
                            int srcHeight = options.outHeight;
                            // For 90 and 270 degrees, width and height are swapped, so the target
                            // is compared with the image as it will be shown.
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                srcWidth = options.outHeight;
                            }
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                srcHeight = options.outWidth;
                            }
                            ScaleMode scale = decodeOptions.scale;
                            ImageSize original = ImageSize.ORIGINAL;
                            int dstWidth = Intrinsics.areEqual(size, original) ? srcWidth : SizeUtils.toPx(size.width, scale);
                            int dstHeight = Intrinsics.areEqual(size, original) ? srcHeight : SizeUtils.toPx(size.height, scale);
                            // The integer ratio is rounded down to a power of two. With a
                            // 4000x3000 source and a 1000x1000 target, width gives 4 and height
                            // gives highestOneBit(3) = 2.
                            int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                            int ordinal = scale.ordinal();
                            // Ordinal 0 keeps the smaller sample (2 in the example) and ordinal 1
                            // the larger (4). Any other ordinal throws.
                            if (ordinal == 0) {
                                widthSample = Math.min(widthSample, heightSample);
                            } else {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                widthSample = Math.max(widthSample, heightSample);
                            }
                            // A source smaller than the target gives a ratio of 0, and
                            // highestOneBit(0) is 0, so the sample is clamped to 1.
                            int sampleSize = widthSample >= 1 ? widthSample : 1;
                            options.inSampleSize = sampleSize;
                            double sampleDivisor = sampleSize;
                            // The scale left over after sampling is computed here. With sample 2
                            // in the example, width gives 1000/2000 = 0.5 and height gives
                            // 1000/1500 ≈ 0.667.
                            double widthScale = dstWidth / (srcWidth / sampleDivisor);
                            double heightScale = dstHeight / (srcHeight / sampleDivisor);
                            int scaleOrdinal = scale.ordinal();
                            // Ordinal 0 keeps the larger scale, 0.667, so both target sides are
                            // covered. Ordinal 1 keeps the smaller, 0.5, so the image fits inside
                            // the target.
                            if (scaleOrdinal == 0) {
                                widthScale = Math.max(widthScale, heightScale);
                            } else {
                                if (scaleOrdinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                widthScale = Math.min(widthScale, heightScale);
                            }
                            // When inexact sizes are allowed, upscaling is dropped to 1.0 and only
                            // downscaling is applied.
                            double scaleFactor = (!decodeOptions.allowInexactSize || widthScale <= 1.0d) ? widthScale : 1.0d;
                            options.inScaled = !(scaleFactor == 1.0d);
                            if (scaleFactor != 1.0d) {
                                if (scaleFactor > 1.0d) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. Putting
                                    // Integer.MAX_VALUE on one side keeps the ratio precise. A
                                    // factor of 0.5 gives a target of roundToInt(1073741823.5) =
                                    // 1073741824 against MAX_VALUE.
                                    options.inDensity = MathKt.roundToInt(2.147483647E9d / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = MathKt.roundToInt(2.147483647E9d * scaleFactor);
                                }
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // The full decode reads bufferedSource from its start, since the earlier
                        // passes only peeked. If decoding throws, closeFinally closes the source
                        // and the error is rethrown.
                        bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
                    } catch (Throwable decodeError) {
                        CloseableKt.closeFinally(bufferedSource, decodeError);
                        throw decodeError;
                    }
                    bufferedSource.close();
                    Exception decodeException = (Exception) catchingSource.exception;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap != null) {
                        // The bitmap is tagged with the device density, so the drawable reports
                        // its size at display density.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotationDegrees > 0) {
                            Matrix matrix = new Matrix();
                            // The transform turns about the bitmap's centre and is then shifted so
                            // its bounds start at 0,0. For a 100x50 bitmap turned 90 degrees, the
                            // bounds become x 25..75 and y -25..75, so the matrix is translated by
                            // (-25, 25).
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            if (isFlipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotationDegrees > 0) {
                                matrix.postRotate(rotationDegrees, centerX, centerY);
                            }
                            RectF bounds = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0f || bounds.top != 0.0f) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // For 90 and 270 degrees the output swaps width and height. A null
                            // config falls back to ARGB_8888.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.paint);
                            // The source bitmap is recycled once it has been drawn into the
                            // transformed one.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        // The flag is true when the image was sampled down or density-scaled, so
                        // it is not at full resolution.
                        return new DecodeResult(new BitmapDrawable(resources, bitmap), options.inSampleSize > 1 || options.inScaled);
                    }
                    // Reached only when decoding returned null and no read error was recorded.
                    throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                case 6:
                    return ((NestedHolder) this.source).inner.target.fetch();
                case 7:
                    return (StoredValue) this.source;
                case 8:
                    return new CalendarDaoImpl((CalendarDatabase_Impl) this.source);
                case 9:
                    HolidayRepository repository = (HolidayRepository) this.source;
                    try {
                        // Reads holidays.json from the app assets as UTF-8 in 8192-character
                        // chunks, then decodes the whole string as a list of Holiday.
                        InputStream stream = repository.context.getAssets().open("holidays.json");
                        List holidays;
                        try {
                            Charset charset = Charsets.UTF_8;
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                            String json;
                            try {
                                StringWriter writer = new StringWriter();
                                char[] buffer = new char[8192];
                                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                    writer.write(buffer, 0, read);
                                }
                                json = writer.toString();
                            } catch (Throwable readError) {
                                // closeFinally closes the reader with the read error attached,
                                // then the error is rethrown to the outer handlers.
                                CloseableKt.closeFinally(reader, readError);
                                throw readError;
                            }
                            reader.close();
                            Json jsonFormat = repository.lazyHolder;
                            KSerializer holidaySerializer = Holiday.Companion.serializer();
                            holidays = (List) jsonFormat.decodeFromString(BuiltinSerializersKt.ListSerializer(holidaySerializer), json);
                        } catch (Throwable useError) {
                            CloseableKt.closeFinally(stream, useError);
                            throw useError;
                        }
                        stream.close();
                        return holidays;
                    } catch (Exception ignored) {
                        return CollectionsKt.emptyList();
                    }
                case 10:
                    ((ComponentActivity) this.source).reportFullyDrawn();
                    return null;
                case 11:
                    // ":memory:" is SQLite's name for a private in-memory database.
                    return ((SQLiteDriver) this.source).open(":memory:");
                case 12:
                    return ((LegacyTextFieldState) this.source).getLayoutResult();
                case 13:
                    return new AnimatedFloat((AnimatedFloatSource) this.source, 0.0f);
                case 14:
                    // Returns the element at index 2. A list with fewer than three items throws
                    // IndexOutOfBoundsException, and a non-Integer throws ClassCastException.
                    Object item = ((List) this.source).get(2);
                    return (Integer) item;
                case 15:
                    ((AutoCloseable) this.source).close();
                    return Unit.INSTANCE;
                case 16:
                    File file = (File) this.source;
                    // The path is removed from the datastore's shared set of active files while
                    // holding the lock that guards that set.
                    synchronized (FileStorage.Companion.getActiveFilesLock$datastore_core_release()) {
                        FileStorage.Companion.getActiveFiles$datastore_core_release().remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                case 17:
                    LazyOpenHelper lazyHelper = (LazyOpenHelper) this.source;
                    Context helperContext = lazyHelper.context;
                    String name = lazyHelper.name;
                    SQLiteOpenHelper helper;
                    // A named database that should skip backups is placed under the no-backup
                    // directory by absolute path. Otherwise the name is passed as given, including
                    // null.
                    if (name != null && lazyHelper.useNoBackupDirectory) {
                        File noBackupFilesDir = helperContext.getNoBackupFilesDir();
                        String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), name).getAbsolutePath();
                        helper = new FrameworkOpenHelper(helperContext, absolutePath, new DatabaseRef(22), lazyHelper.callback, lazyHelper.allowDataLossOnRecovery);
                    } else {
                        helper = new FrameworkOpenHelper(helperContext, lazyHelper.name, new DatabaseRef(22), lazyHelper.callback, lazyHelper.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied after construction, from the holder's flag.
                    helper.setWriteAheadLoggingEnabled(lazyHelper.writeAheadLoggingEnabled);
                    return helper;
                case 18:
                    return StateFlowKt.MutableStateFlow(((StateSource) this.source).current());
                case 19:
                    Object systemService = ((View) ((InputMethodHost) this.source).host).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                case 20:
                    ToggleState toggleState = ((ToggleOwner) this.source).state;
                    // Returns false only when the state is enabled and not active; every other
                    // combination returns true.
                    return Boolean.valueOf((toggleState.isEnabled() && !toggleState.isActive()) ? false : true);
                case 21:
                    Job job = ((JobOwner) this.source).job;
                    // The job may not have started yet, so it is cancelled only if present.
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    return Unit.INSTANCE;
                case 22:
                    return ((ComponentHost) this.source).currentState().value;
                case 23:
                    ((ActivityResultLauncher) this.source).launch("image/*");
                    return Unit.INSTANCE;
                case 24:
                    // Creates a BaseInputConnection for the held view with fullEditor set to
                    // false.
                    return new BaseInputConnection(((InputViewHolder) this.source).view, false);
                case 25:
                    ((Controller) this.source).handler.handle();
                    return Unit.INSTANCE;
                case 26:
                    return (ConvertedValue) TypeConverters.convert(((ValueProvider) this.source).load());
                case 27:
                    PendingCall call = (PendingCall) this.source;
                    return call.target.apply(call.argument);
                case 28:
                    PolymorphicSerializer serializer = (PolymorphicSerializer) this.source;
                    // Builds an open polymorphic descriptor named
                    // "kotlinx.serialization.Polymorphic" with no type parameters, configured from
                    // the serializer. It is then bound to the serializer's base class.
                    return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new PolymorphicDescriptorBuilder(serializer)), serializer.getBaseClass());
                default:
                    // Any kind without its own case runs the source as a Callable.
                    return ((Callable) this.source).call();
            }
        } catch (Throwable thrown) {
            // Unwraps nothing: the original throwable reaches the caller as it is. The throw
            // keyword lets the compiler treat this as the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked at runtime, so any Throwable passes
        // through unchanged.
        throw (T) thrown;
    }
}
