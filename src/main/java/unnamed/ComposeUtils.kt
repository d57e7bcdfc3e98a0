/*
 * Holds static helpers for a Compose-based Android app: positioning maths for arrangements,
 * modifier chaining, font loading, clipboard encoding of styled text, receiver and permission
 * compatibility, coroutine glue, a timeout queue, and composables for editing reminder, cheque and
 * installment entries and for the settings screen. Each composable follows the same sequence. It
 * opens a restart group and folds per-argument change codes into a dirty mask. It then either
 * skips or emits nodes inside balanced start/end groups, and finally stores an update block that
 * reruns it with the same arguments. TransactionDetails remembers one state holder per form field
 * and hands values and setters to ChequeSection, InstallmentSection or ReminderTimeSection
 * depending on the selected type. The timeout queue is a linked list behind WorkScheduler.head:
 * scheduleWatchdogTimeout inserts nodes in firing order, awaitTimeout removes expired ones, and
 * both use WorkScheduler.condition to coordinate.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Typography
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import org.xmlpull.v1.XmlPullParserException

/**
 * Abstract base over LayoutMeasure whose only instance member is align; every helper lives in the
 * companion as a static JVM member, so callers never need an instance.
 */
abstract class ComposeUtils : LayoutMeasure {

    companion object {

        /**
         * Nullable, mutable and process-wide; it holds null until something assigns it.
         */
        @JvmField
        var cachedVector: VectorIcon? = null

        /**
         * A bias of -1 places content at the start edge of the available width; alignEnd below
         * uses 1 for the opposite edge.
         */
        @JvmField
        val alignStart = BiasAlignment.Horizontal(-1.0f)

        @JvmField
        val alignEnd = BiasAlignment.Horizontal(1.0f)

        @JvmField
        val arrangeStart = TaggedArrangement(3)

        @JvmField
        val arrangeEnd = TaggedArrangement(2)

        @JvmField
        val arrangeTop = TopArrangement()

        /**
         * Same instance as arrangeStart, not a copy, so identity checks against either name match.
         */
        @JvmField
        val startAlign = arrangeStart

        /**
         * Same instance as arrangeTop; the columns in TransactionDetails and InfoHeader use
         * arrangeTop directly.
         */
        @JvmField
        val defaultSpec = arrangeTop

        @JvmField
        val arrangeSpaceEvenly = TaggedObject(10)

        @JvmField
        val arrangeSpaceAround = TaggedObject(12)

        /**
         * TransactionDetails uses this one for the notification row that holds the label group and
         * the switch.
         */
        @JvmField
        val arrangeSpaceBetween = TaggedObject(11)

        /**
         * Four shared composable lambdas, each wrapping a TaggedLambda with its own tag and a
         * fixed key; as static singletons they keep one identity for the life of the process.
         */
        @JvmField
        val firstLambda = ComposableLambda(TaggedLambda(6, 0.toByte()), false, -1142671837)

        @JvmField
        val secondLambda = ComposableLambda(TaggedLambda(7, 0.toByte()), false, 1259960176)

        @JvmField
        val thirdLambda = ComposableLambda(TaggedLambda(8, 0.toByte()), false, -1973320537)

        @JvmField
        val fourthLambda = ComposableLambda(TaggedLambda(9, 0.toByte()), false, -1718179950)

        @JvmField
        val sharedHandler = IndexedHandler(1)

        /**
         * A shared zero-length array, so code needing an empty stack trace can reuse it instead of
         * allocating one.
         */
        @JvmField
        val emptyStackTrace = arrayOfNulls<StackTraceElement>(0)

        @JvmField
        val sharedValue = TaggedValue(21)

        /**
         * Two distinct bare objects; they hold no data, so only their identity matters.
         */
        @JvmField
        val firstLock = Any()

        @JvmField
        val secondLock = Any()

        /**
         * Builds a fresh RestartScope of kind Restart for the given owner on every call; nothing
         * is cached.
         */
        @JvmStatic
        fun newRestartScope(owner: ScopeOwner, i: Int): RestartScope = RestartScope(owner, RestartKind.Restart)

        /**
         * Enqueues node so that it fires at the earlier of timeoutNanos from now and its own
         * deadline, keeping the list sorted by firing time. If the new node lands at the front, it
         * wakes the waiting thread.
         */
        @JvmStatic
        fun scheduleWatchdogTimeout(node: WorkScheduler, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the sentinel head and starts the watchdog thread exactly
            // once. Making it a daemon means the thread never keeps the JVM running by itself.
            if (WorkScheduler.head == null) {
                WorkScheduler.head = WorkScheduler()
                val thread = WatchdogThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            val nanoTime = System.nanoTime()
            val timeoutAt: Long
            // With both a timeout and a deadline, the sooner one wins. Example: now = 1000,
            // timeoutNanos = 500, deadline at 1300 gives min(500, 300) + 1000 = 1300.
            if (timeoutNanos != 0L && hasDeadline) {
                timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime
                node.timeoutAt = timeoutAt
            } else if (timeoutNanos != 0L) {
                timeoutAt = timeoutNanos + nanoTime
                node.timeoutAt = timeoutAt
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeoutAt = node.deadlineNanoTime()
                node.timeoutAt = timeoutAt
            }
            // Positions are compared as differences from the same nanoTime sample rather than as
            // absolute values, so the ordering stays correct even if System.nanoTime values wrap
            // around.
            val remaining = timeoutAt - nanoTime
            var previous = WorkScheduler.head!!
            var next: WorkScheduler?
            // Keep the queue ordered by the time each timeout fires
            while (true) {
                next = previous.next
                // The strict less-than puts a node after existing nodes with an equal remaining
                // time, so ties fire in insertion order.
                if (next == null || remaining < next.timeoutAt - nanoTime) {
                    break
                }
                previous = next
            }
            node.next = next
            previous.next = node
            // Only a new front node can shorten the watchdog's current wait; nodes inserted later
            // in the list leave that wait correct.
            if (previous === WorkScheduler.head) {
                WorkScheduler.condition.signal()
            }
        }

        /**
         * Returns false for the eight listed hop-by-hop header names, compared case-insensitively,
         * and true for every other name. A null name matches none of them, so it returns true.
         */
        @JvmStatic
        fun isEndToEndHeader(s: String?): Boolean =
            !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(s, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(s, ignoreCase = true) && !"Proxy-Authorization".equals(s, ignoreCase = true) &&
                !"TE".equals(s, ignoreCase = true) && !"Trailers".equals(s, ignoreCase = true) &&
                !"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(s, ignoreCase = true)

        /**
         * Appends a PolicyHolder wrapping o after the existing chain, so it runs after every
         * element already in tq.
         */
        @JvmStatic
        fun composeWithValue(tq: ModifierChain, o: Any?): ModifierChain = tq.then(
            PolicyHolder(o)
        )

        /**
         * Resolves a font resource to a Typeface. It uses the typeface cache first, then loads a
         * single font file or parses a font-family XML. Any missing, unreadable or unparsable
         * resource becomes Resources.NotFoundException.
         */
        @JvmStatic
        fun loadFontResource(font: FontResource, context: Context): Typeface {
            val resId = font.resId
            val lock = FontLoader.lock
            val restricted = context.isRestricted
            var typeface: Typeface? = null
            if (!restricted) {
                val value = TypedValue()
                val resources = context.resources
                // Passing true follows resource references to the final value. A null string means
                // the id does not point at a file, so it cannot be a font.
                resources.getValue(resId, value, true)
                val string = value.string
                if (string == null) {
                    throw Resources.NotFoundException(
                        "Resource \"" + resources.getResourceName(resId) + "\" (" +
                            Integer.toHexString(resId) + ") is not a Font: " + value
                    )
                }
                val path = string.toString()
                // Only paths under res/ are looked up. Any other path leaves typeface null, which
                // the check below turns into NotFoundException.
                if (path.startsWith("res/")) {
                    val assetCookie = value.assetCookie
                    val cache = TypefaceLoader.typefaceCache
                    // The cache key combines resources, id, path and asset cookie, so one id
                    // loaded through different asset cookies gets separate entries.
                    typeface = cache.get(TypefaceLoader.createResourceUid(resources, resId, path, assetCookie)) as Typeface?
                    if (typeface == null) {
                        try {
                            // A path that does not end in .xml is treated as a single font file
                            // and cached on success. An .xml path is parsed as a font family
                            // instead.
                            if (!path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                                val fileCookie = value.assetCookie
                                typeface = TypefaceLoader.compatImpl.createFromFontFile(context, resources, resId, path)
                                if (typeface != null) {
                                    cache.put(TypefaceLoader.createResourceUid(resources, resId, path, fileCookie), typeface)
                                }
                            } else {
                                val family = UiHelpers.parseFontFamily(resources.getXml(resId), resources)
                                // A family XML without a font-family tag is logged and yields null
                                // rather than throwing here.
                                if (family != null) {
                                    typeface = TypefaceLoader.createFromFamilyXml(
                                        context, family, resources, resId, path, value.assetCookie, null
                                    )
                                } else {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag")
                                    typeface = null
                                }
                            }
                        } catch (e: XmlPullParserException) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource " + path, e)
                            typeface = null
                        } catch (e: IOException) {
                            Log.e("ResourcesCompat", "Failed to read xml resource " + path, e)
                            typeface = null
                        }
                    }
                } else {
                    typeface = null
                }
                if (typeface == null) {
                    throw Resources.NotFoundException(
                        "Font resource ID #0x" + Integer.toHexString(resId) + " could not be retrieved."
                    )
                }
            }
            return typeface!!
        }

        /**
         * Appends an InputElement for source after the existing modifiers.
         */
        @JvmStatic
        fun thenInputElement(tq: ModifierChain, source: InputSource): ModifierChain = tq.then(
            InputElement(source)
        )

        /**
         * Appends a GraphicsLayerModifier built from ws after the existing modifiers.
         */
        @JvmStatic
        fun graphicsLayerWith(tq: ModifierChain, ws: ScrollAction): ModifierChain = tq.then(
            GraphicsLayerModifier(ws)
        )

        /**
         * Centres the whole group of items in totalSize and writes each item's start offset into
         * outPositions. outPositions must be at least as long as sizes.
         */
        @JvmStatic
        fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            // The leftover space is halved in floating point and each position is rounded
            // separately. Example: total 101, sizes [20, 30] gives a start of 25.5, so positions
            // are 26 and 46. If the items are larger than totalSize, the start is negative and the
            // overflow is split evenly on both sides.
            var current = (totalSize - consumed) / 2.0f
            if (!reverse) {
                val length = sizes.size
                var out = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[out] = Math.round(current)
                    current += size.toFloat()
                    index++
                    out++
                }
            } else {
                // In reverse, the last index receives the first position. With total 100 and sizes
                // [20, 30], index 1 gets 25 and index 0 gets 55.
                for (out in sizes.size - 1 downTo 0) {
                    val size = sizes[out]
                    outPositions[out] = Math.round(current)
                    current += size.toFloat()
                }
            }
        }

        /**
         * Puts the first item at 0 and the last item flush with the end, sharing the free space
         * equally between neighbours. Empty sizes writes nothing.
         */
        @JvmStatic
        fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            if (sizes.size != 0) {
                var index = 0
                var consumed = 0
                for (size in sizes) {
                    consumed += size
                }
                // Gap = free space / (count - 1), with max guarding the single-item case. Example:
                // total 100, sizes [10, 20, 30] gives a gap of 40 / 2 = 20 and positions 0, 30,
                // 70.
                val gap = (totalSize - consumed).toFloat() / Math.max(sizes.size - 1, 1)
                // A lone item in reverse starts at the gap, i.e. flush with the end. Example:
                // total 100, size [10] gives position 90 in reverse and 0 otherwise.
                var current = if (reverse && sizes.size == 1) gap else 0.0f
                if (!reverse) {
                    val length = sizes.size
                    var out = 0
                    while (index < length) {
                        val size = sizes[index]
                        outPositions[out] = Math.round(current)
                        current += size + gap
                        index++
                        out++
                    }
                } else {
                    for (out in sizes.size - 1 downTo 0) {
                        val size = sizes[out]
                        outPositions[out] = Math.round(current)
                        current += size + gap
                    }
                }
            }
        }

        /**
         * Splits the free space into count + 1 equal gaps, before, between and after the items.
         * Example: total 100, sizes [20, 20] gives a gap of 60 / 3 = 20 and positions 20, 60.
         */
        @JvmStatic
        fun placeSpaceEvenly(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            // An empty sizes array divides by 1 and writes nothing. A negative free space makes
            // every gap negative, so items overlap.
            val gap = (totalSize - consumed).toFloat() / (sizes.size + 1)
            if (!reverse) {
                val length = sizes.size
                var current = gap
                var out = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[out] = Math.round(current)
                    current += size + gap
                    index++
                    out++
                }
            } else {
                // Reverse uses the same gap but assigns positions from the last index down, so
                // index n-1 starts at one gap.
                var current = gap
                for (out in sizes.size - 1 downTo 0) {
                    val size = sizes[out]
                    outPositions[out] = Math.round(current)
                    current += size + gap
                }
            }
        }

        /**
         * A ValueBox is turned into a failure result carrying its cause; any other value,
         * including null, is returned unchanged.
         */
        @JvmStatic
        fun unwrapValue(o: Any?): Any? = if (o is ValueBox) {
            ResultHelper.createFailure(o.cause)
        } else {
            o
        }

        /**
         * Registers receiver so that only this app can send to it. On older APIs, which lack an
         * exported flag, it falls back to a package-scoped permission.
         */
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
            val sdk = Build.VERSION.SDK_INT
            // On API 33 and above, flag 4 is Context.RECEIVER_NOT_EXPORTED, so no permission
            // string is needed.
            if (sdk >= 33) {
                context.registerReceiver(receiver, filter, null, null, 4)
                return
            }
            // Below API 33 the receiver is guarded by
            // "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". The app must hold this
            // permission; a result of 0 means granted.
            var permission = context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (CompatHelpers.checkSelfPermission(context, permission) != 0) {
                // On API 29 and above, a second attempt uses opPackageName, which can differ from
                // the application package. Only if both checks fail does the method throw
                // RuntimeException naming the last permission tried.
                if (sdk >= 29) {
                    permission = context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                    if (CompatHelpers.checkSelfPermission(context, permission) == 0) {
                        context.registerReceiver(receiver, filter, permission, null)
                        return
                    }
                }
                throw RuntimeException(
                    InlineHelpers.concat(
                        "Permission ", permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"
                    )
                )
            }
            context.registerReceiver(receiver, filter, permission, null)
        }

        /**
         * Remembers an activity-result launcher at this composition position. The holder and the
         * launcher are created once, while the registration effect is rebuilt whenever the
         * registry, the saved key or the contract changes.
         */
        @JvmStatic
        fun rememberActivityResultLauncher(
            d: ActivityResultContract,
            ws: ScrollAction,
            rz1: ComposerScope,
            i: Int
        ): UnitValue? {
            val composer = rz1 as ComposerImpl
            composer.startReplaceableGroup(-1408504823)
            CompatHelpers.rememberUpdatedState(d, composer)
            // Wrapping the callback in updated state lets the registered effect always read the
            // newest ws without re-registering when only the lambda changes.
            val currentOnResult = CompatHelpers.rememberUpdatedState(ws, composer)
            // The key is produced by keyFactory through rememberSaveable with no inputs, so it
            // survives recreation and stays the same for this call site.
            val key = NodeSetter.rememberSaveable(arrayOfNulls<Any>(0), null, LauncherDefaults.keyFactory, composer, 3080, 6) as String
            val owner = RegistryOwnerLocal.current(composer)
            // An owner is required; without one, the method reports an illegal state and returns
            // null.
            if (owner != null) {
                val registry = owner.getActivityResultRegistry()
                composer.startReplaceableGroup(-3687241)
                var holderSlot = composer.rememberedValue()
                val empty = ComposerEmptyMarker.empty
                // Remembered slots start as the composer's empty marker; only the first
                // composition creates the ActivityResultHolder, and later ones reuse it.
                if (holderSlot === empty) {
                    holderSlot = ActivityResultHolder()
                    composer.updateRememberedValue(holderSlot)
                }
                composer.end(false)
                val holder = holderSlot as ActivityResultHolder
                composer.startReplaceableGroup(-3687241)
                var launcherSlot = composer.rememberedValue()
                if (launcherSlot === empty) {
                    // The launcher wraps the same holder, so the effect created below and the
                    // returned launcher share one holder.
                    launcherSlot = UnitValue(holder)
                    composer.updateRememberedValue(launcherSlot)
                }
                composer.end(false)
                val launcher = launcherSlot as UnitValue
                val factory = LauncherFactory(holder, registry, key, d, currentOnResult, 0)
                // Non-short-circuit or makes all three changed calls run every time. Each call
                // reads its own remembered slot, so skipping one would shift the slots read
                // afterwards.
                val keysChanged = composer.changed(registry) or composer.changed(key) or composer.changed(d)
                var effectSlot = composer.rememberedValue()
                if (keysChanged || effectSlot === empty) {
                    effectSlot = LauncherEffect(factory)
                    composer.updateRememberedValue(effectSlot)
                }
                effectSlot as LauncherEffect
                composer.end(false)
                return launcher
            }
            Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        /**
         * Clears the data slot for group i, then checks that it held exactly o. The slot is
         * emptied even when the check fails.
         */
        @JvmStatic
        fun releaseSlot(px: SlotTable, i: Int, o: Any?) {
            val index = px.dataIndex(i)
            val slots = px.slots
            val previous = slots[index]
            slots[index] = ComposerEmptyMarker.empty
            // The comparison is by identity, not equals; an equal but distinct object still counts
            // as out of sync.
            if (o === previous) {
                return
            }
            RuntimeErrors.fail("Slot table is out of sync (expected " + o + ", got " + previous + ")")
        }

        /**
         * Removes every TimedEntry whose position lies in [location, end) from a list sorted by
         * position. Entries before location and from end onwards stay.
         */
        @JvmStatic
        fun removeEntriesBefore(location: Int, end: Int, list: MutableList<Any?>) {
            var index = binarySearch(location, list)
            // A miss returns -(insertion point + 1), and these two steps recover the insertion
            // point. Example: positions [2, 5, 9] with location 4 gives -2, so the index becomes
            // 1. With end 9, only 5 is removed.
            if (index < 0) {
                index++
                index = -index
            }
            while (index < list.size && (list[index] as TimedEntry).position < end) {
                list.removeAt(index) as TimedEntry
            }
        }

        /**
         * Bits of i select defaults: bit 1 forces damping 1.0, bit 2 forces stiffness 1500, bit 4
         * forces a null threshold. Example: i = 3 gives (1.0, 1500, o); i = 0 passes all three
         * arguments through.
         */
        @JvmStatic
        fun defaultSpringSpec(f1: Float, f2: Float, o: Any?, i: Int): SpringSpec {
            val dampingRatio = if ((i and 1) != 0) 1.0f else f1
            val stiffness = if ((i and 2) != 0) 1500.0f else f2
            val threshold = if ((i and 4) != 0) null else o
            return SpringSpec(dampingRatio, stiffness, threshold)
        }

        /**
         * Returns a rebuilt copy without a body when response has one; null and bodiless responses
         * are returned as they are.
         */
        @JvmStatic
        fun stripBody(response: HttpResponse?): HttpResponse? {
            var result = response
            if ((if (result != null) result.body else null) != null) {
                val builder = result!!.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        /**
         * Puts text on the clipboard as plain text. When span styles exist, each span's attributes
         * are serialized into a Base64 Annotation covering the same range.
         */
        @JvmStatic
        fun toClipEntry(text: AnnotatedText): ClipContent {
            var spans: List<*>? = text.spanStyles
            val emptyList: List<*> = EmptyList.instance
            // Null spanStyles is treated as the shared empty list. With no spans, content stays
            // the plain text and no parcel is obtained.
            val list = spans ?: emptyList
            var content: CharSequence = text.text
            if (!list.isEmpty()) {
                val spannable = SpannableString(content)
                val encoder = ParcelEncoder()
                encoder.parcel = Parcel.obtain()
                if (spans == null) {
                    spans = emptyList
                }
                val size = spans.size
                for (index in 0 until size) {
                    val range = spans[index] as RangeItem
                    val style = range.item as SpanAttributes
                    val start = range.start
                    val end = range.end
                    // Each span starts from a newly obtained parcel, after recycling the previous
                    // one, so bytes from one span never leak into the next.
                    encoder.parcel.recycle()
                    encoder.parcel = Parcel.obtain()
                    val foreground = style.textForeground
                    val background = style.background
                    val letterSpacing = style.letterSpacing
                    val fontSize = style.fontSize
                    val foregroundColor = foreground.color()
                    val unspecifiedColor = ColorUtil.unspecified
                    // Every present attribute is written after its own tag byte (1 foreground
                    // color, 2 font size, 3 weight, and so on up to 12 shadow), and absent
                    // attributes write nothing. The stream therefore lists only the attributes
                    // that are set.
                    if (!ULongs.sameValue(foregroundColor, unspecifiedColor)) {
                        encoder.encodeByte(1.toByte())
                        val color = style.textForeground.color()
                        encoder.parcel.writeLong(color)
                    }
                    val unspecifiedUnit = TextUnits.unspecified
                    val sizeUnspecified = TextUnits.sameUnit(fontSize, unspecifiedUnit)
                    var synthesisCode = 2
                    if (!sizeUnspecified) {
                        encoder.encodeByte(2.toByte())
                        encoder.encodeTextUnit(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    if (fontWeight != null) {
                        encoder.encodeByte(3.toByte())
                        val weight = fontWeight.weight
                        encoder.parcel.writeInt(weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        val styleValue = fontStyle.value
                        encoder.encodeByte(4.toByte())
                        // The style byte is 1 only when the style value is exactly 1; every other
                        // value writes 0.
                        encoder.encodeByte(if (styleValue == 0 || styleValue != 1) 0.toByte() else 1.toByte())
                    }
                    val synthesis = style.fontSynthesis
                    if (synthesis != null) {
                        val synthesisValue = synthesis.value
                        encoder.encodeByte(5.toByte())
                        // Synthesis values map to bytes as follows: 0 gives 0, 65535 gives 1, 1
                        // keeps the initial 2, 2 gives 3, and anything else gives 0.
                        if (synthesisValue != 0) {
                            if (synthesisValue == 65535) {
                                synthesisCode = 1
                            } else if (synthesisValue != 1) {
                                if (synthesisValue == 2) {
                                    synthesisCode = 3
                                } else {
                                    synthesisCode = 0
                                }
                            }
                        } else {
                            synthesisCode = 0
                        }
                        encoder.encodeByte(synthesisCode.toByte())
                    }
                    val featureSettings = style.fontFeatureSettings
                    if (featureSettings != null) {
                        encoder.encodeByte(6.toByte())
                        encoder.parcel.writeString(featureSettings)
                    }
                    if (!TextUnits.sameUnit(letterSpacing, unspecifiedUnit)) {
                        encoder.encodeByte(7.toByte())
                        encoder.encodeTextUnit(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        val multiplier = baselineShift.multiplier
                        encoder.encodeByte(8.toByte())
                        encoder.encodeFloat(multiplier)
                    }
                    val transform = style.textGeometricTransform
                    if (transform != null) {
                        encoder.encodeByte(9.toByte())
                        encoder.encodeFloat(transform.scaleX)
                        encoder.encodeFloat(transform.skewX)
                    }
                    if (!ULongs.sameValue(background, unspecifiedColor)) {
                        encoder.encodeByte(10.toByte())
                        encoder.parcel.writeLong(background)
                    }
                    val decoration = style.textDecoration
                    if (decoration != null) {
                        encoder.encodeByte(11.toByte())
                        val mask = decoration.mask
                        encoder.parcel.writeInt(mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.encodeByte(12.toByte())
                        val shadowColor = shadow.color
                        encoder.parcel.writeLong(shadowColor)
                        val offset = shadow.offset
                        // The offset Long packs two float bit patterns. The high 32 bits are
                        // written first as one float, then the low 32 bits as the other.
                        encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                        encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                        encoder.encodeFloat(shadow.blurRadius)
                    }
                    // The marshalled parcel bytes are Base64-encoded with default flags; the
                    // resulting string becomes the annotation value.
                    val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                    // the range does not pick up the annotation.
                    spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                content = spannable
            }
            val data = ClipData.newPlainText("plain text", content)
            return ClipContent(data)
        }

        /**
         * Bits of i1 select defaults: bit 1 gives duration 300 instead of i, bit 2 gives delay 0
         * instead of 90, bit 4 gives linear easing instead of cg. Example: i1 = 0 gives (i, 90,
         * cg).
         */
        @JvmStatic
        fun defaultAnimationSpec(
            i: Int,
            i1: Int,
            cg: Easing?
        ): AnimationSpec {
            val duration = if ((i1 and 1) != 0) 300 else i
            val delay = if ((i1 and 2) != 0) 0 else 90
            val easing = if ((i1 and 4) != 0) Easings.linear else cg
            return AnimationSpec(duration, delay, easing)
        }

        /**
         * Clamps f1 to [0, 1], stores the result at fs[i] and returns 1. If clamping moved the
         * value by more than 1.05e-6, it stores NaN and returns 0 instead. Examples: 1.0000005
         * stores 1.0 and returns 1; 1.5 or -0.2 stores NaN and returns 0.
         */
        @JvmStatic
        fun clampFractionInto(f1: Float, fs: FloatArray, i: Int): Int {
            var f2 = 0.0f
            // A NaN input fails the less-than test, so f2 becomes NaN. The distance check is then
            // false, so NaN is stored and 0 is returned.
            if (!(f1 < 0.0f)) {
                f2 = f1
            }
            if (f2 > 1.0f) {
                f2 = 1.0f
            }
            if (Math.abs(f2 - f1) > 1.05E-6f) {
                f2 = Float.NaN
            }
            fs[i] = f2
            return if (!java.lang.Float.isNaN(f2)) 1 else 0
        }

        /**
         * Lays out the cheque form in a column with 8dp spacing: a focused title field, a payee
         * field, a row with bank and serial fields, and a row with amount and note. Title and
         * payee show errors when showErrors is set and they are empty.
         */
        @JvmStatic
        fun ChequeSection(
            title: String,
            onTitleChange: ScrollAction,
            payee: String,
            onPayeeChange: ScrollAction,
            bankName: String,
            onBankNameChange: ScrollAction,
            serialNumber: String,
            onSerialNumberChange: ScrollAction,
            amount: String,
            onAmountChange: ScrollAction,
            note: String,
            onNoteChange: ScrollAction,
            currency: String,
            focusTarget: FocusRequester,
            showErrors: Boolean,
            rz1: ComposerScope,
            i: Int,
            i1: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-1565626413)
            // Each tracked argument writes 4 (changed) or 2 (same) into its own 3-bit slot of the
            // mask: title at bit 1, payee at bit 7, bank at bit 13, serial at bit 19, amount at
            // bit 25.
            val dirty = i or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(payee)) 256 else 128) or
                (if (composer.changed(bankName)) 16384 else 8192) or
                (if (composer.changed(serialNumber)) 1048576 else 524288) or
                (if (composer.changed(amount)) 67108864 else 33554432)
            // Slots already supplied by the caller in i1 are kept. Only slots that are still zero
            // are filled by asking the composer about note, the note callback, currency,
            // focusTarget and showErrors.
            var dirty1 = if ((i1 and 6) == 0) {
                i1 or (if (composer.changed(note)) 4 else 2)
            } else {
                i1
            }
            if ((i1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onNoteChange)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(currency)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(focusTarget)) 2048 else 1024)
            }
            val dirty2 = if ((i1 and 0x6000) == 0) dirty1 or (if (composer.changed(showErrors)) 16384 else 8192) else dirty1
            // The mask picks bit 0 and the low bit of each 3-bit slot. It equals 0x12492492 only
            // when every slot reads 2 (same) and bit 0 is clear, and only then may the body be
            // skipped. Example: a changed title writes 4, which clears bit 1, so the body runs.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty2 and 0x2493) != 9362)) {
                val groupKey: Int
                val currencyRes: Int
                // An exact "Rial" match picks one string resource and group key; any other
                // currency, including a different capitalisation, picks the other.
                if (currency == "Rial") {
                    groupKey = -1328413008
                    currencyRes = 2131689858
                } else {
                    groupKey = -1328411887
                    currencyRes = 2131689896
                }
                val currencyLabel = InlineHelpers.stringResourceGroup(composer, groupKey, currencyRes, composer, false)
                val column = AlignmentFactory.create(
                    SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte())), AlignmentValues.start, composer, 6
                )
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val root = ModifierRoot.instance
                val columnModifier = Arrays2.materialize(composer, root)
                val factory = ComposeUpdateKeys.nodeFactory
                // A node is created when the composer is inserting and reused otherwise. The
                // setters below must follow in the same order each time, because they write into
                // the node's slots.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy
                NodeSetter.set(composer, setMeasurePolicy, column)
                val setLocalMap = ComposeUpdateKeys.setLocalMap
                NodeSetter.set(composer, setLocalMap, localMap)
                val keyHashValue: Int? = keyHash
                val setCompositeKeyHash = ComposeUpdateKeys.setCompositeKeyHash
                NodeSetter.setInt(composer, keyHashValue, setCompositeKeyHash)
                val initNode = ComposeUpdateKeys.initNode
                NodeSetter.setDeclared(composer, initNode)
                val setModifier = ComposeUpdateKeys.setModifier
                NodeSetter.set(composer, setModifier, columnModifier)
                // The error flag and the supporting error lambda use the same test, so the error
                // text appears exactly when the field is flagged.
                val titleError = showErrors && title.length == 0
                val titleSupporting: ComposableLambda? =
                    if (showErrors && title.length == 0) ComposableLambdas.accountTitleError else null
                // Only the title field carries focusTarget, so a focus request from the caller
                // lands on the title.
                UiHelpers.textField(
                    title, onTitleChange,
                    ComposeEffects.focusRequester(PaddingKt.fillMaxWidth(root, 1.0f), focusTarget),
                    false, null, ComposableLambdas.accountTitleLabel, titleSupporting, titleError,
                    null, null, null, 0, 0, null, null,
                    composer, (dirty and 0xe) or 0x180030, 0, 8376248
                )
                val payeeError = showErrors && payee.length == 0
                val payeeSupporting: ComposableLambda? =
                    if (showErrors && payee.length == 0) ComposableLambdas.accountPayeeError else null
                UiHelpers.textField(
                    payee, onPayeeChange, PaddingKt.fillMaxWidth(root, 1.0f),
                    false, null, ComposableLambdas.accountPayeeLabel, payeeSupporting, payeeError,
                    null, null, null, 0, 0, null, null,
                    composer, ((dirty shr 6) and 0xe) or 0x1801b0, 0, 8376248
                )
                // The bank and serial fields each take weight 1 in the row, so they split its
                // width equally.
                val rowArrangement = SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte()))
                val top = AlignmentValues.top
                val row = RowLayout.create(rowArrangement, top, composer, 6)
                val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = Arrays2.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, row)
                NodeSetter.set(composer, setLocalMap, rowLocalMap)
                InlineHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, rowModifier)
                val rowScope = RowScope.instance
                val bankModifier = rowScope.weight(root, 1.0f)
                val bankKeyboard = KeyboardSpec(123)
                UiHelpers.textField(
                    bankName, onBankNameChange, bankModifier, false, null, ComposableLambdas.accountBankLabel,
                    null, false, null, bankKeyboard, null, 0, 0, null, null,
                    composer, ((dirty shr 12) and 0xe) or 0x180030, 196608, 8355768
                )
                val serialModifier = rowScope.weight(root, 1.0f)
                val serialKeyboard = KeyboardSpec(123)
                UiHelpers.textField(
                    serialNumber, onSerialNumberChange, serialModifier, false, null, ComposableLambdas.accountSerialLabel,
                    null, false, null, serialKeyboard, null, 0, 0, null, null,
                    composer, ((dirty shr 18) and 0xe) or 0x180030, 196608, 8355768
                )
                // This closes the first row's node, so the amount and note row becomes a sibling
                // of it inside the column.
                composer.end(true)
                val secondRow = RowLayout.create(SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte())), top, composer, 6)
                val secondKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val secondLocalMap = composer.currentCompositionLocalMap()
                val secondModifier = Arrays2.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, secondRow)
                NodeSetter.set(composer, setLocalMap, secondLocalMap)
                InlineHelpers.updateCompositeKeyHash(secondKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, secondModifier)
                val amountModifier = rowScope.weight(root, 1.0f)
                val amountKeyboard = KeyboardSpec(123)
                // The amount label is built from the currency label chosen above, so switching
                // currency changes only the label text.
                UiHelpers.textField(
                    amount, onAmountChange, amountModifier, false, null,
                    ComposableLambdas.create(-2124833794, TextContent(currencyLabel, 4, 0.toByte()), composer),
                    null, false, null, amountKeyboard, null, 0, 0, null, null,
                    composer, ((dirty shr 24) and 0xe) or 0x180030, 196608, 8355768
                )
                UiHelpers.textField(
                    note, onNoteChange, rowScope.weight(root, 1.0f), false, null, ComposableLambdas.accountNoteLabel,
                    null, false, null, null, null, 0, 0, null, null,
                    composer, (dirty2 and 0xe) or 0x180000 or (dirty2 and 0x70), 0, 8388536
                )
                // The two end calls close the second row, then the column. They balance the three
                // reusable nodes opened in this method.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When the composer hands back a scope, the update block lets it rerun this function
            // with the same arguments without recomposing the caller.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChequeSectionUpdate(
                    title, onTitleChange, payee, onPayeeChange, bankName, onBankNameChange, serialNumber,
                    onSerialNumberChange, amount, onAmountChange, note, onNoteChange, currency, focusTarget, showErrors, i, i1
                )
            }
        }

        /**
         * Shows a primary-coloured heading, the time picker and a focused title field in a column
         * with 8dp spacing. The title is flagged as an error when showErrors is set and it is
         * empty.
         */
        @JvmStatic
        fun ReminderTimeSection(
            title: String,
            onTitleChange: ScrollAction,
            hour: Int,
            onHourChange: ScrollAction,
            minute: Int,
            onMinuteChange: ScrollAction,
            isAm: Boolean,
            onAmChange: ScrollAction,
            is24Hour: Boolean,
            focusTarget: FocusRequester,
            showErrors: Boolean,
            rz1: ComposerScope,
            i2: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(1548368419)
            val dirty = i2 or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(hour)) 256 else 128) or
                (if (composer.changed(minute)) 16384 else 8192) or (if (composer.changed(isAm)) 1048576 else 524288) or
                (if (composer.changed(is24Hour)) 67108864 else 33554432)
            // Unlike the other slots, showErrors gets its own mask, with 4 meaning changed and 2
            // meaning same, checked through the low two bits.
            val dirty1 = if (!composer.changed(showErrors)) 2 else 4
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                val column = AlignmentFactory.create(
                    SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte())), AlignmentValues.start, composer, 6
                )
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val root = ModifierRoot.instance
                val columnModifier = Arrays2.materialize(composer, root)
                val factory = ComposeUpdateKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, ComposeUpdateKeys.setMeasurePolicy, column)
                NodeSetter.set(composer, ComposeUpdateKeys.setLocalMap, localMap)
                NodeSetter.setInt(composer, keyHash, ComposeUpdateKeys.setCompositeKeyHash)
                NodeSetter.setDeclared(composer, ComposeUpdateKeys.initNode)
                NodeSetter.set(composer, ComposeUpdateKeys.setModifier, columnModifier)
                val heading = ResourceHelper.string(composer, 2131689892)
                val headingStyle = (composer.consume(TypographyLocal.local) as Typography).titleSmall
                TextKt.text(
                    heading, null, (composer.consume(PaletteLocal.local) as ThemePalette).primary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066
                )
                // The picker content is provided with LayoutDirection.Ltr, so the hour and minute
                // fields keep left-to-right order even when the app runs right-to-left.
                IconCache.provide(
                    LocalsHolder.layoutDirection.provides(LayoutDirection.Ltr),
                    ComposableLambdas.create(
                        -1617558311,
                        TimeHolderBinding(is24Hour, hour, onHourChange, minute, onMinuteChange, isAm, onAmChange),
                        composer
                    ),
                    composer, 56
                )
                val titleError = showErrors && title.length == 0
                val titleSupporting: ComposableLambda? =
                    if (showErrors && title.length == 0) ComposableLambdas.installmentTitleError else null
                UiHelpers.textField(
                    title, onTitleChange,
                    ComposeEffects.focusRequester(PaddingKt.fillMaxWidth(root, 1.0f), focusTarget),
                    false, null, ComposableLambdas.installmentTitleLabel, titleSupporting, titleError,
                    null, null, null, 0, 0, null, null,
                    composer, (dirty and 0xe) or 0x180030, 0, 8376248
                )
                // A single end closes the column; this composable opens only one reusable node.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReminderTimeSectionUpdate(
                    title, onTitleChange, hour, onHourChange, minute, onMinuteChange, isAm, onAmChange,
                    is24Hour, focusTarget, showErrors, i2
                )
            }
        }

        @JvmStatic
        fun defaultScale(): FloatPair {
            return FloatPair(1.0f, 1.0f)
        }

        /**
         * Lays out the installment form: a focused title field, an amount field labelled with the
         * currency, and a row with count and interval fields. Title and amount are flagged as
         * errors when showErrors is set and they are empty.
         */
        @JvmStatic
        fun InstallmentSection(
            title: String,
            onTitleChange: ScrollAction,
            amount: String,
            onAmountChange: ScrollAction,
            count: String,
            onCountChange: ScrollAction,
            interval: String,
            onIntervalChange: ScrollAction,
            currency: String,
            focusTarget: FocusRequester,
            showErrors: Boolean,
            rz1: ComposerScope,
            i: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(2094481687)
            // Here every slot, callbacks included, is checked only if the caller left it zero in
            // i, so a parent that already knows a slot's state avoids asking the composer again.
            var dirty = if ((i and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTitleChange)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAmountChange)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(count)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCountChange)) 131072 else 65536)
            }
            if ((i and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(interval)) 1048576 else 524288)
            }
            if ((i and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onIntervalChange)) 8388608 else 4194304)
            }
            if ((i and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(currency)) 67108864 else 33554432)
            }
            if ((i and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(focusTarget)) 536870912 else 268435456)
            }
            val dirty1 = if (composer.changed(showErrors)) 4 else 2
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                val groupKey: Int
                val currencyRes: Int
                // As in ChequeSection, only the exact string "Rial" picks the first resource.
                if (currency == "Rial") {
                    groupKey = -1542747308
                    currencyRes = 2131689858
                } else {
                    groupKey = -1542746187
                    currencyRes = 2131689896
                }
                val currencyLabel = InlineHelpers.stringResourceGroup(composer, groupKey, currencyRes, composer, false)
                val column = AlignmentFactory.create(
                    SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte())), AlignmentValues.start, composer, 6
                )
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val root = ModifierRoot.instance
                val columnModifier = Arrays2.materialize(composer, root)
                val factory = ComposeUpdateKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy
                NodeSetter.set(composer, setMeasurePolicy, column)
                val setLocalMap = ComposeUpdateKeys.setLocalMap
                NodeSetter.set(composer, setLocalMap, localMap)
                val keyHashValue: Int? = keyHash
                val setCompositeKeyHash = ComposeUpdateKeys.setCompositeKeyHash
                NodeSetter.setInt(composer, keyHashValue, setCompositeKeyHash)
                val initNode = ComposeUpdateKeys.initNode
                NodeSetter.setDeclared(composer, initNode)
                val setModifier = ComposeUpdateKeys.setModifier
                NodeSetter.set(composer, setModifier, columnModifier)
                val titleError = showErrors && title.length == 0
                val titleSupporting: ComposableLambda? =
                    if (showErrors && title.length == 0) ComposableLambdas.chequeTitleError else null
                UiHelpers.textField(
                    title, onTitleChange,
                    ComposeEffects.focusRequester(PaddingKt.fillMaxWidth(root, 1.0f), focusTarget),
                    false, null, ComposableLambdas.chequeTitleLabel, titleSupporting, titleError,
                    null, null, null, 0, 0, null, null,
                    composer, (dirty and 0xe) or 0x180000 or (dirty and 0x70), 0, 8376248
                )
                val amountError = showErrors && amount.length == 0
                val amountSupporting: ComposableLambda? =
                    if (showErrors && amount.length == 0) ComposableLambdas.chequeAmountError else null
                val amountModifier = PaddingKt.fillMaxWidth(root, 1.0f)
                val amountKeyboard = KeyboardSpec(123)
                // The amount label is a composable lambda over the chosen currency label, created
                // under a fixed key so it keeps its identity across recompositions.
                val amountLabel = ComposableLambdas.create(-1399360656, TextContent(currencyLabel, 3, 0.toByte()), composer)
                val amountFlags = dirty shr 6
                UiHelpers.textField(
                    amount, onAmountChange, amountModifier, false, null, amountLabel, amountSupporting, amountError,
                    null, amountKeyboard, null, 0, 0, null, null,
                    composer, (amountFlags and 0xe) or 0x180180 or (amountFlags and 0x70), 196608, 8343480
                )
                val row = RowLayout.create(
                    SpacedArrangement(8.0f, true, TaggedLambda(0, 0.toByte())), AlignmentValues.top, composer, 6
                )
                val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = Arrays2.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, row)
                NodeSetter.set(composer, setLocalMap, rowLocalMap)
                InlineHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, rowModifier)
                // The weight is the constant 1.0, so this check always passes. The weight is
                // clamped to Float.MAX_VALUE before building the modifier, and both fields end up
                // with weight 1.0, splitting the row equally.
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                var maxWeight = Float.MAX_VALUE
                val countWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val countKeyboard = KeyboardSpec(123)
                val countLabel = ComposableLambdas.chequeCountLabel
                val countFlags = dirty shr 12
                UiHelpers.textField(
                    count, onCountChange, countWeight, false, null, countLabel, null, false,
                    null, countKeyboard, null, 0, 0, null, null,
                    composer, (countFlags and 0xe) or 0x180000 or (countFlags and 0x70), 196608, 8355768
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                maxWeight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else maxWeight
                val intervalWeight = WeightModifier(maxWeight, true)
                val intervalKeyboard = KeyboardSpec(123)
                val intervalLabel = ComposableLambdas.chequeIntervalLabel
                val intervalFlags = dirty shr 18
                UiHelpers.textField(
                    interval, onIntervalChange, intervalWeight, false, null, intervalLabel, null, false,
                    null, intervalKeyboard, null, 0, 0, null, null,
                    composer, (intervalFlags and 0xe) or 0x180000 or (intervalFlags and 0x70), 196608, 8355768
                )
                // The two end calls close the row, then the column.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InstallmentSectionUpdate(
                    title, onTitleChange, amount, onAmountChange, count, onCountChange, interval, onIntervalChange,
                    currency, focusTarget, showErrors, i
                )
            }
        }

        /**
         * Full editor for one entry, new when entry is null. It remembers one mutable state per
         * field, seeded from entry or from defaults, and shows the section matching the selected
         * type. Below that come the notification switch, the optional notify-before options, the
         * repeat options and a bottom surface given every state holder.
         */
        @JvmStatic
        fun TransactionDetails(
            onDismiss: ComposableFunction,
            onSave: ScrollAction,
            onDelete: ComposableFunction?,
            entry: Reminder?,
            currency: String?,
            rz1: ComposerScope,
            i: Int
        ) {
            val startAlignment = AlignmentValues.start
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-615555249)
            val dirty = i or (if (composer.changedInstance(onSave)) 32 else 16) or
                (if (composer.changedInstance(onDelete)) 256 else 128) or
                (if (composer.changed(entry)) 2048 else 1024) or (if (composer.changed(currency)) 16384 else 8192)
            // Only bits 4, 7, 10 and 13 (onSave, onDelete, entry, currency) plus bit 0 decide
            // skipping; onDismiss is not part of the check.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2491) != 9360)) {
                val empty = ComposerEmptyMarker.empty
                // The focus requester is remembered once, so FocusEffect and the title field
                // always refer to the same instance.
                var focusSlot = composer.rememberedValue()
                if (focusSlot === empty) {
                    focusSlot = FocusRequester()
                    composer.updateRememberedValue(focusSlot)
                }
                val focusTarget = focusSlot as FocusRequester
                val keyboard = composer.consume(LocalsHolder.keyboardController) as SoftwareKeyboardController
                var errorsSlot = composer.rememberedValue()
                if (errorsSlot === empty) {
                    errorsSlot = CompatHelpers.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(errorsSlot)
                }
                val showErrors = errorsSlot as MutableState
                val keyboardChanged = composer.changed(keyboard)
                var effectSlot = composer.rememberedValue()
                // A new FocusEffect is stored when the keyboard controller changes. The launched
                // effect is keyed on the Unit instance, though, so it is launched once for this
                // position.
                if (keyboardChanged || effectSlot === empty) {
                    effectSlot = FocusEffect(focusTarget, keyboard, null, 2)
                    composer.updateRememberedValue(effectSlot)
                }
                ComposeEffects.launchedEffect(composer, effectSlot as BinaryFunction, UnitHolder.instance)
                var typeSlot = composer.rememberedValue()
                if (typeSlot === empty) {
                    // Every remembered field is seeded only on the first composition. After that,
                    // edits live in the state holders, and a later change of entry does not reseed
                    // them.
                    val type = entry?.type ?: "MEETING"
                    typeSlot = CompatHelpers.mutableStateOf(type)
                    composer.updateRememberedValue(typeSlot)
                }
                val typeState = typeSlot as MutableState
                val is24HourFormat = DateFormat.is24HourFormat(
                    composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                )
                var titleSlot = composer.rememberedValue()
                if (titleSlot === empty) {
                    val title = entry?.title ?: ""
                    titleSlot = CompatHelpers.mutableStateOf(title)
                    composer.updateRememberedValue(titleSlot)
                }
                val titleState = titleSlot as MutableState
                val time = entry?.time
                val parts: List<*>? = if (time != null) StringSplitter.split(time, arrayOf(":")) else null
                // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the current time is the
                // fallback for new entries.
                val now = Calendar.getInstance()
                var hour = now.get(11)
                var minute = now.get(12)
                // entry.time is split on ":"; the hour and minute replace the current time only
                // when they parse as integers. Example: "09:05" gives hour 9 and minute 5, while
                // "ab:05" keeps the current hour and uses minute 5.
                if (parts != null) {
                    val hourText = parts[0] as String?
                    if (hourText != null) {
                        val parsed = StringParsing.toIntOrNull(hourText)
                        if (parsed != null) {
                            hour = parsed
                        }
                    }
                }
                if (parts != null) {
                    val minuteText = parts[1] as String?
                    if (minuteText != null) {
                        val parsed = StringParsing.toIntOrNull(minuteText)
                        if (parsed != null) {
                            minute = parsed
                        }
                    }
                }
                var hourSlot = composer.rememberedValue()
                if (hourSlot === empty) {
                    // In 12-hour format, hour 0 shows as 12, hours 13 to 23 drop by 12, and 1 to
                    // 12 are unchanged. Example: 15 shows as 3 and 0 shows as 12.
                    val displayHour = if (!is24HourFormat) {
                        if (hour == 0) {
                            12
                        } else if (hour > 12) {
                            hour - 12
                        } else {
                            hour
                        }
                    } else {
                        hour
                    }
                    hourSlot = TimeOfDay.create(displayHour, composer)
                }
                val hourState = hourSlot as TimeHolder
                val minuteSlot = composer.rememberedValue()
                val minuteState = (if (minuteSlot === empty) TimeOfDay.create(minute, composer) else minuteSlot) as TimeHolder
                var amSlot = composer.rememberedValue()
                if (amSlot === empty) {
                    // The AM flag comes from the 24-hour value before conversion: 0 gives AM
                    // (shown as 12) and 12 gives PM (shown as 12).
                    amSlot = CompatHelpers.mutableStateOf(hour < 12)
                    composer.updateRememberedValue(amSlot)
                }
                val isAmState = amSlot as MutableState
                var payeeSlot = composer.rememberedValue()
                if (payeeSlot === empty) {
                    payeeSlot = CompatHelpers.mutableStateOf(entry?.payee ?: "")
                    composer.updateRememberedValue(payeeSlot)
                }
                val payeeState = payeeSlot as MutableState
                var bankSlot = composer.rememberedValue()
                if (bankSlot === empty) {
                    bankSlot = CompatHelpers.mutableStateOf(entry?.chequeNumber ?: "")
                    composer.updateRememberedValue(bankSlot)
                }
                val bankNameState = bankSlot as MutableState
                var serialSlot = composer.rememberedValue()
                if (serialSlot === empty) {
                    serialSlot = CompatHelpers.mutableStateOf(entry?.serialNumber ?: "")
                    composer.updateRememberedValue(serialSlot)
                }
                val serialState = serialSlot as MutableState
                var amountSlot = composer.rememberedValue()
                if (amountSlot === empty) {
                    amountSlot = CompatHelpers.mutableStateOf(entry?.amount?.toString() ?: "")
                    composer.updateRememberedValue(amountSlot)
                }
                val amountState = amountSlot as MutableState
                var noteSlot = composer.rememberedValue()
                if (noteSlot === empty) {
                    noteSlot = CompatHelpers.mutableStateOf(entry?.note ?: "")
                    composer.updateRememberedValue(noteSlot)
                }
                val noteState = noteSlot as MutableState
                var installmentAmountSlot = composer.rememberedValue()
                if (installmentAmountSlot === empty) {
                    installmentAmountSlot = CompatHelpers.mutableStateOf(entry?.installmentAmount?.toString() ?: "")
                    composer.updateRememberedValue(installmentAmountSlot)
                }
                val installmentAmountState = installmentAmountSlot as MutableState
                var countSlot = composer.rememberedValue()
                if (countSlot === empty) {
                    countSlot = CompatHelpers.mutableStateOf(entry?.installmentCount?.toString() ?: "")
                    composer.updateRememberedValue(countSlot)
                }
                val countState = countSlot as MutableState
                var intervalSlot = composer.rememberedValue()
                if (intervalSlot === empty) {
                    // Defaults for a new entry: type "MEETING", interval "1", both notify flags
                    // true, repeat "NONE", and every other text field empty.
                    intervalSlot = CompatHelpers.mutableStateOf(entry?.installmentInterval?.toString() ?: "1")
                    composer.updateRememberedValue(intervalSlot)
                }
                val intervalState = intervalSlot as MutableState
                var notifySlot = composer.rememberedValue()
                if (notifySlot === empty) {
                    notifySlot = CompatHelpers.mutableStateOf(if (entry != null) entry.notify else true)
                    composer.updateRememberedValue(notifySlot)
                }
                val notifyState = notifySlot as MutableState
                var notifyBeforeSlot = composer.rememberedValue()
                if (notifyBeforeSlot === empty) {
                    notifyBeforeSlot = CompatHelpers.mutableStateOf(if (entry != null) entry.notifyBefore else true)
                    composer.updateRememberedValue(notifyBeforeSlot)
                }
                val notifyBeforeState = notifyBeforeSlot as MutableState
                var repeatSlot = composer.rememberedValue()
                if (repeatSlot === empty) {
                    repeatSlot = CompatHelpers.mutableStateOf(entry?.repeat ?: "NONE")
                    composer.updateRememberedValue(repeatSlot)
                }
                val repeatState = repeatSlot as MutableState
                val rootModifier = PaddingModifiers.withInsets(PaddingKt.fillMaxSizeElement, InsetsSpec(7))
                val centerHorizontally = AlignmentValues.centerHorizontally
                val top = arrangeTop
                val outerColumn = AlignmentFactory.create(top, centerHorizontally, composer, 48)
                val outerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val outerLocalMap = composer.currentCompositionLocalMap()
                val outerModifier = Arrays2.materialize(composer, rootModifier)
                val factory = ComposeUpdateKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy
                NodeSetter.set(composer, setMeasurePolicy, outerColumn)
                val setLocalMap = ComposeUpdateKeys.setLocalMap
                NodeSetter.set(composer, setLocalMap, outerLocalMap)
                val outerKeyValue: Int? = outerKeyHash
                val setCompositeKeyHash = ComposeUpdateKeys.setCompositeKeyHash
                NodeSetter.setInt(composer, outerKeyValue, setCompositeKeyHash)
                val initNode = ComposeUpdateKeys.initNode
                NodeSetter.setDeclared(composer, initNode)
                val setModifier = ComposeUpdateKeys.setModifier
                NodeSetter.set(composer, setModifier, outerModifier)
                // The inner column takes weight 1 inside the outer column and scrolls vertically
                // with 16dp padding, while the surface at the bottom stays outside the scroll.
                val scrollModifier = PaddingModifiers.padding(
                    IconCache.verticalScroll(WeightModifier(1.0f, true), IconCache.rememberScrollState(composer), true),
                    16.0f
                )
                val scrollColumn = AlignmentFactory.create(top, centerHorizontally, composer, 48)
                val scrollKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val scrollLocalMap = composer.currentCompositionLocalMap()
                val scrollMaterialized = Arrays2.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, scrollColumn)
                NodeSetter.set(composer, setLocalMap, scrollLocalMap)
                InlineHelpers.updateCompositeKeyHash(scrollKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, scrollMaterialized)
                // A null entry selects the first heading resource, and an existing entry selects
                // the second.
                val heading = ResourceHelper.string(composer, if (entry == null) 2131689791 else 2131689620)
                val headingStyle = ThemeAccess.typography(composer).titleLarge
                TextKt.text(
                    heading, null, 0L, 0L, FontWeightSpec.boldWeight, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, composer, 1572864, 0, 131006
                )
                val root = ModifierRoot.instance
                Spacer.spacer(composer, PaddingKt.height(root, 8.0f))
                Spacer.boxLayout(
                    PaddingKt.fillMaxWidth(root, 1.0f), 0.0f,
                    ComposableLambdas.create(873836944, TypeSelector(typeState, showErrors, 2), composer),
                    composer, 390, 2
                )
                Spacer.spacer(composer, PaddingKt.height(root, 16.0f))
                val type = typeState.getValue() as String
                // "CHEQUE" shows ChequeSection, and "INSTALLMENT" shows InstallmentSection. Any
                // other type, including the default "MEETING", shows ReminderTimeSection. Each
                // branch uses its own replace-group key, so switching type discards the previous
                // branch's remembered slots.
                if (StringEquality.areEqual(type, "CHEQUE")) {
                    composer.startReplaceGroup(-1609223193)
                    val titleValue = titleState.getValue() as String
                    var onTitle = composer.rememberedValue()
                    if (onTitle === empty) {
                        // Each setter is remembered once and closes over state holders that are
                        // themselves remembered, so the same callback stays valid across
                        // recompositions.
                        onTitle = ClickHandler(titleState, showErrors, 3)
                        composer.updateRememberedValue(onTitle)
                    }
                    val payeeValue = payeeState.getValue() as String
                    var onPayee = composer.rememberedValue()
                    if (onPayee === empty) {
                        onPayee = ClickHandler(payeeState, showErrors, 4)
                        composer.updateRememberedValue(onPayee)
                    }
                    val bankValue = bankNameState.getValue() as String
                    var onBank = composer.rememberedValue()
                    if (onBank === empty) {
                        onBank = ClickCallback(bankNameState, 12)
                        composer.updateRememberedValue(onBank)
                    }
                    val serialValue = serialState.getValue() as String
                    var onSerial = composer.rememberedValue()
                    if (onSerial === empty) {
                        onSerial = ClickCallback(serialState, 13)
                        composer.updateRememberedValue(onSerial)
                    }
                    val amountValue = amountState.getValue() as String
                    var onAmount = composer.rememberedValue()
                    if (onAmount === empty) {
                        onAmount = ClickCallback(amountState, 14)
                        composer.updateRememberedValue(onAmount)
                    }
                    val noteValue = noteState.getValue() as String
                    var onNote = composer.rememberedValue()
                    if (onNote === empty) {
                        onNote = ClickCallback(noteState, 15)
                        composer.updateRememberedValue(onNote)
                    }
                    val showErrorsValue = showErrors.getValue() as Boolean
                    ChequeSection(
                        titleValue, onTitle as ScrollAction, payeeValue, onPayee as ScrollAction,
                        bankValue, onBank as ScrollAction, serialValue, onSerial as ScrollAction,
                        amountValue, onAmount as ScrollAction, noteValue, onNote as ScrollAction,
                        currency!!, focusTarget, showErrorsValue, composer, 818089008, ((dirty shr 6) and 0x380) or 0xc30
                    )
                    composer.end(false)
                } else if (!StringEquality.areEqual(type, "INSTALLMENT")) {
                    composer.startReplaceGroup(-1609194401)
                    val titleValue = titleState.getValue() as String
                    var onTitle = composer.rememberedValue()
                    if (onTitle === empty) {
                        onTitle = ClickHandler(titleState, showErrors, 7)
                        composer.updateRememberedValue(onTitle)
                    }
                    // The hour and minute states are read as ints through IntStateImpl, so the
                    // holders created by TimeOfDay.create must be that type.
                    val hourValue = (hourState as IntStateImpl).intValue()
                    var onHour = composer.rememberedValue()
                    if (onHour === empty) {
                        onHour = ClickHandlerTime(hourState, 1)
                        composer.updateRememberedValue(onHour)
                    }
                    val minuteValue = (minuteState as IntStateImpl).intValue()
                    var onMinute = composer.rememberedValue()
                    if (onMinute === empty) {
                        onMinute = ClickHandlerTime(minuteState, 2)
                        composer.updateRememberedValue(onMinute)
                    }
                    val isAmValue = isAmState.getValue() as Boolean
                    var onAm = composer.rememberedValue()
                    if (onAm === empty) {
                        onAm = ClickCallback(isAmState, 18)
                        composer.updateRememberedValue(onAm)
                    }
                    ReminderTimeSection(
                        titleValue, onTitle as ScrollAction, hourValue, onHour as ScrollAction, minuteValue,
                        onMinute as ScrollAction, isAmValue, onAm as ScrollAction, is24HourFormat, focusTarget,
                        showErrors.getValue() as Boolean, composer, 818089008
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1609207460)
                    val titleValue = titleState.getValue() as String
                    var onTitle = composer.rememberedValue()
                    if (onTitle === empty) {
                        onTitle = ClickHandler(titleState, showErrors, 5)
                        composer.updateRememberedValue(onTitle)
                    }
                    val installmentAmountValue = installmentAmountState.getValue() as String
                    var onInstallmentAmount = composer.rememberedValue()
                    if (onInstallmentAmount === empty) {
                        onInstallmentAmount = ClickHandler(installmentAmountState, showErrors, 6)
                        composer.updateRememberedValue(onInstallmentAmount)
                    }
                    val countValue = countState.getValue() as String
                    var onCount = composer.rememberedValue()
                    if (onCount === empty) {
                        onCount = ClickCallback(countState, 16)
                        composer.updateRememberedValue(onCount)
                    }
                    val intervalValue = intervalState.getValue() as String
                    var onInterval = composer.rememberedValue()
                    if (onInterval === empty) {
                        onInterval = ClickCallback(intervalState, 17)
                        composer.updateRememberedValue(onInterval)
                    }
                    val showErrorsValue = showErrors.getValue() as Boolean
                    InstallmentSection(
                        titleValue, onTitle as ScrollAction, installmentAmountValue, onInstallmentAmount as ScrollAction,
                        countValue, onCount as ScrollAction, intervalValue, onInterval as ScrollAction,
                        currency!!, focusTarget, showErrorsValue, composer, ((dirty shl 12) and 0xe000000) or 0x30c30c30
                    )
                    composer.end(false)
                }
                // Everything from here to the end of the scroll column is shown for every type.
                Spacer.spacer(composer, PaddingKt.height(root, 16.0f))
                Dividers.horizontalDivider(
                    PaddingModifiers.paddingSymmetric(root, 8.0f, 0.0f, 2), 0.0f,
                    ColorUtil.withAlpha(0.5f, ThemeAccess.colors(composer).outlineVariant), composer, 6, 2
                )
                Spacer.spacer(composer, PaddingKt.height(root, 12.0f))
                val notifyRowModifier = PaddingModifiers.paddingSymmetric(PaddingKt.fillMaxWidth(root, 1.0f), 8.0f, 0.0f, 2)
                val centerVertically = AlignmentValues.centerVertically
                // The notification row spans the full width with 8dp horizontal padding; it holds
                // the label row and the switch.
                val notifyRow = RowLayout.create(arrangeSpaceBetween, centerVertically, composer, 54)
                val notifyRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val notifyRowLocalMap = composer.currentCompositionLocalMap()
                val notifyRowMaterialized = Arrays2.materialize(composer, notifyRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, notifyRow)
                NodeSetter.set(composer, setLocalMap, notifyRowLocalMap)
                InlineHelpers.updateCompositeKeyHash(notifyRowKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, notifyRowMaterialized)
                val labelRow = RowLayout.create(arrangeStart, centerVertically, composer, 48)
                val labelRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val labelRowLocalMap = composer.currentCompositionLocalMap()
                val labelRowMaterialized = Arrays2.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, labelRow)
                NodeSetter.set(composer, setLocalMap, labelRowLocalMap)
                InlineHelpers.updateCompositeKeyHash(labelRowKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, labelRowMaterialized)
                // The icon is built once from its path data and stored in
                // IconHolder.notifications; later compositions reuse the cached vector.
                var icon = IconHolder.notifications
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val brush = SolidBrush(ColorUtil.black)
                    val path = PathBuilder(1)
                    path.moveTo(12.0f, 22.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(18.0f, 16.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                    path.lineTo(13.5f, 4.0f)
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                    path.verticalLineToRelative(0.68f)
                    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                    path.verticalLineToRelative(5.0f)
                    path.lineToRelative(-2.0f, 2.0f)
                    path.verticalLineToRelative(1.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineToRelative(-1.0f)
                    path.lineToRelative(-2.0f, -2.0f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, brush)
                    icon = builder.build()
                    IconHolder.notifications = icon
                }
                val tint: Long
                // The tint is primary while notifications are on and onSurfaceVariant otherwise.
                // Each branch gets its own replace group, so the slot layout matches per branch.
                if (notifyState.getValue() as Boolean) {
                    composer.startReplaceGroup(809133866)
                    tint = ThemeAccess.colors(composer).primary
                } else {
                    composer.startReplaceGroup(809135123)
                    tint = ThemeAccess.colors(composer).onSurfaceVariant
                }
                composer.end(false)
                IconTint.icon(icon, null, null, tint, composer, 48, 4)
                Spacer.spacer(composer, PaddingKt.width(root, 12.0f))
                TextKt.text(
                    ResourceHelper.string(composer, 2131689811), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131070
                )
                // This first end closes the inner label row, so the switch becomes its sibling in
                // the outer row, which closes at the next end after the switch.
                composer.end(true)
                val notifyValue = notifyState.getValue() as Boolean
                var onNotify = composer.rememberedValue()
                if (onNotify === empty) {
                    onNotify = ClickCallback(notifyState, 19)
                    composer.updateRememberedValue(onNotify)
                }
                Toggles.toggleSwitch(notifyValue, onNotify as ScrollAction, null, false, null, composer, 48, 124)
                composer.end(true)
                // The notify-before options exist only while the notify state is true. The else
                // branch opens an empty group with a different key, so the following end call
                // stays balanced.
                if (notifyState.getValue() as Boolean) {
                    composer.startReplaceGroup(1656317247)
                    Spacer.spacer(composer, PaddingKt.height(root, 12.0f))
                    val beforeModifier = PaddingModifiers.paddingSymmetric(PaddingKt.fillMaxWidth(root, 1.0f), 8.0f, 0.0f, 2)
                    val beforeColumn = AlignmentFactory.create(top, startAlignment, composer, 0)
                    val beforeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val beforeLocalMap = composer.currentCompositionLocalMap()
                    val beforeMaterialized = Arrays2.materialize(composer, beforeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetter.set(composer, setMeasurePolicy, beforeColumn)
                    NodeSetter.set(composer, setLocalMap, beforeLocalMap)
                    InlineHelpers.updateCompositeKeyHash(beforeKeyHash, composer, setCompositeKeyHash, composer, initNode)
                    NodeSetter.set(composer, setModifier, beforeMaterialized)
                    val beforeLabel = ResourceHelper.string(composer, 2131689848)
                    val beforeStyle = ThemeAccess.typography(composer).titleSmall
                    TextKt.text(
                        beforeLabel, null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        beforeStyle, composer, 0, 0, 131066
                    )
                    Spacer.spacer(composer, PaddingKt.height(root, 4.0f))
                    // OptionSelector gets notifyBeforeState here and repeatState below, with tags
                    // 0 and 1, inside a full-width box.
                    Spacer.boxLayout(
                        PaddingKt.fillMaxWidth(root, 1.0f), 0.0f,
                        ComposableLambdas.create(-1013777759, OptionSelector(notifyBeforeState, 0), composer),
                        composer, 390, 2
                    )
                    composer.end(true)
                } else {
                    composer.startReplaceGroup(1647965351)
                }
                composer.end(false)
                Spacer.spacer(composer, PaddingKt.height(root, 12.0f))
                val repeatModifier = PaddingModifiers.paddingSymmetric(PaddingKt.fillMaxWidth(root, 1.0f), 8.0f, 0.0f, 2)
                val repeatColumn = AlignmentFactory.create(top, startAlignment, composer, 0)
                val repeatKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val repeatLocalMap = composer.currentCompositionLocalMap()
                val repeatMaterialized = Arrays2.materialize(composer, repeatModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, setMeasurePolicy, repeatColumn)
                NodeSetter.set(composer, setLocalMap, repeatLocalMap)
                InlineHelpers.updateCompositeKeyHash(repeatKeyHash, composer, setCompositeKeyHash, composer, initNode)
                NodeSetter.set(composer, setModifier, repeatMaterialized)
                val repeatLabel = ResourceHelper.string(composer, 2131689851)
                val repeatStyle = ThemeAccess.typography(composer).titleSmall
                TextKt.text(
                    repeatLabel, null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    repeatStyle, composer, 0, 0, 131066
                )
                Spacer.spacer(composer, PaddingKt.height(root, 4.0f))
                Spacer.boxLayout(
                    PaddingKt.fillMaxWidth(root, 1.0f), 0.0f,
                    ComposableLambdas.create(-767648634, OptionSelector(repeatState, 1), composer),
                    composer, 390, 2
                )
                // These two end calls close the repeat column, then the scroll column; the outer
                // column closes after the surface.
                composer.end(true)
                composer.end(true)
                Surfaces.surface(
                    PaddingKt.fillMaxWidth(root, 1.0f), null, 0L, 0L, 2.0f, 8.0f, null,
                    ComposableLambdas.create(
                        1380049504,
                        TransactionBody(
                            entry, typeState, titleState, payeeState, installmentAmountState, onDelete, is24HourFormat,
                            onSave, hourState, isAmState, minuteState, bankNameState, serialState, amountState, noteState,
                            countState, intervalState, notifyState, notifyBeforeState, repeatState, showErrors
                        ),
                        composer
                    ),
                    composer, 12804102, 78
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The trailing 6 is passed through to TransactionDetailsUpdate together with the
                // original arguments.
                scope.updateBlock = TransactionDetailsUpdate(onDismiss, onSave, onDelete, entry, currency, i, 6)
            }
        }

        /**
         * Writes z into jt; it does nothing else.
         */
        @JvmStatic
        fun setBooleanState(jt: MutableState, z: Boolean) {
            jt.setValue(z)
        }

        /**
         * Draws a selectable rounded surface 40dp tall when compact and 48dp otherwise. A selected
         * row uses the primary container and no border. An unselected row uses surfaceVariant with
         * a 1dp outlineVariant border.
         */
        @JvmStatic
        fun ToggleRow(
            selected: Boolean,
            onClick: ComposableFunction,
            label: String,
            modifier: ModifierChain,
            compact: Boolean,
            rz1: ComposerScope,
            i: Int,
            i1: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-1573004964)
            var dirty = (if (composer.changed(selected)) 4 else 2) or i or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(label)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
            // Bit 0x10 of i1 means compact was not supplied. Its slot is then marked as not
            // needing a check, and compactValue falls back to false inside the body.
            val compactDefault = i1 and 0x10
            var compactValue = compact
            if (compactDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((i and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(compact)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (compactDefault != 0) {
                    compactValue = false
                }
                val sized = PaddingKt.height(modifier, if (compactValue) 40.0f else 48.0f)
                val shape = Shapes.rounded(12.0f)
                val container: Long
                if (selected) {
                    composer.startReplaceGroup(170730467)
                    container = ThemeAccess.colors(composer).primary
                } else {
                    composer.startReplaceGroup(170731715)
                    container = ThemeAccess.colors(composer).surfaceVariant
                }
                composer.end(false)
                val border: BorderStroke?
                if (selected) {
                    composer.startReplaceGroup(997755457)
                    composer.end(false)
                    border = null
                } else {
                    composer.startReplaceGroup(170733365)
                    border = StringEquality.border(1.0f, ThemeAccess.colors(composer).outlineVariant)
                    composer.end(false)
                }
                Surfaces.selectableSurface(
                    selected, onClick, sized, false, shape, container, 0L, 0.0f, border, null,
                    ComposableLambdas.create(750248306, ToggleBody(0, label, compactValue, selected), composer),
                    composer, dirty and 0x7e, 1480
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimeHolderBinding(selected, onClick, label, modifier, compactValue, i, i1)
            }
        }

        /**
         * Shows title in bold primary text above a full-width card with 24dp rounded corners whose
         * colour is the outline at 30% alpha; content is drawn inside the card.
         */
        @JvmStatic
        fun InfoHeader(title: String, content: ComposableLambda?, rz1: ComposerScope, i: Int) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-84433764)
            val dirty = i or (if (composer.changed(title)) 4 else 2)
            // Only title's slot and bit 0 decide skipping; content is not checked for changes.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = ModifierRoot.instance
                val padded = PaddingModifiers.paddingSymmetric(root, 0.0f, 12.0f, 1)
                val column = AlignmentFactory.create(arrangeTop, AlignmentValues.start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Arrays2.materialize(composer, padded)
                val factory = ComposeUpdateKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, ComposeUpdateKeys.setMeasurePolicy, column)
                NodeSetter.set(composer, ComposeUpdateKeys.setLocalMap, localMap)
                NodeSetter.setInt(composer, keyHash, ComposeUpdateKeys.setCompositeKeyHash)
                NodeSetter.setDeclared(composer, ComposeUpdateKeys.initNode)
                NodeSetter.set(composer, ComposeUpdateKeys.setModifier, materialized)
                val style = (composer.consume(TypographyLocal.local) as Typography).titleMedium
                val paletteLocal = PaletteLocal.local
                val color = (composer.consume(paletteLocal) as ThemePalette).primary
                val weight = FontWeightSpec.boldWeight
                TextKt.text(
                    title, PaddingModifiers.paddingEach(root, 8.0f, 0.0f, 0.0f, 8.0f, 6), color, 0L, weight, 0L, null, 0L,
                    0, false, 0, 0, style, composer, (dirty and 0xe) or 0x180030, 0, 131000
                )
                Surfaces.surface(
                    PaddingKt.fillMaxWidth(root, 1.0f), Shapes.rounded(24.0f),
                    ColorUtil.withAlpha(0.3f, (composer.consume(paletteLocal) as ThemePalette).outline), 0L, 1.0f, 0.0f, null,
                    ComposableLambdas.create(1358585387, CardContent(content, 4), composer), composer, 12607494, 104
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoHeaderUpdate(i, 17, content, title)
            }
        }

        /**
         * Settings screen: it resolves the view model, collects its flows, and may show a bottom
         * sheet, an info dialog or an input dialog. The content is a lazy list padded by 24dp at
         * the sides and by 32dp plus bottomPadding at the bottom.
         */
        @JvmStatic
        fun SettingsRoute(bottomPadding: Float, viewModel: SettingsViewModel?, rz1: ComposerScope, i: Int) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-983187043)
            // 0x10 always marks the view model's slot as same, so only bottomPadding and bit 0
            // decide skipping.
            val dirty = i or (if (composer.changed(bottomPadding)) 4 else 2) or 0x10
            var current: SettingsViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startDefaults()
                // When bit 0 of i is set and the defaults are still valid, the view model passed
                // in is reused. Otherwise one is obtained from the ViewModelStoreOwner, with its
                // default creation extras when it provides them.
                if ((i and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    current = viewModel
                } else {
                    composer.startReplaceableGroup(1729797275)
                    val owner = StoreOwnerLocal.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.getDefaultViewModelCreationExtras()
                    } else {
                        EmptyCreationExtras.INSTANCE
                    }
                    val model = ResourceHelper.viewModel(
                        ClassMapping.kotlinClass(SettingsViewModel::class.java), owner, extras, composer
                    )
                    composer.end(false)
                    current = model as SettingsViewModel
                }
                composer.endDefaults()
                val holder = current!!
                // entries, status and infoVisible recompose this screen whenever their flows emit.
                val entries = UiHelpers.collectAsState(holder.entriesFlow, composer)
                val status = UiHelpers.collectAsState(holder.statusFlow, composer)
                val infoVisible: ReadState = UiHelpers.collectAsState(holder.infoVisibleFlow, composer)
                val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                val language = composer.consume(ThemeLocals.language) as String
                // Only the exact language "fa" turns on right-to-left; every other language uses
                // left-to-right.
                val isPersian = StringEquality.areEqual(language, "fa")
                val direction = if (isPersian) LayoutDirection.Rtl else LayoutDirection.Ltr
                val lifecycleOwner = composer.consume(LocalLifecycleOwner)
                val effectChanged = composer.changedInstance(holder) or composer.changedInstance(lifecycleOwner)
                var effectSlot = composer.rememberedValue()
                val empty = ComposerEmptyMarker.empty
                if (effectChanged || effectSlot === empty) {
                    effectSlot = SettingsEffect(lifecycleOwner, 1, holder)
                    composer.updateRememberedValue(effectSlot)
                }
                // The disposable effect is keyed on the lifecycle owner, and the SettingsEffect
                // object is replaced whenever the view model or the owner instance changes.
                ComposeEffects.disposableEffect(lifecycleOwner, effectSlot as ScrollAction, composer)
                var dialogSlot = composer.rememberedValue()
                if (dialogSlot === empty) {
                    dialogSlot = CompatHelpers.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(dialogSlot)
                }
                val showDialog = dialogSlot as MutableState
                var dialogTextSlot = composer.rememberedValue()
                if (dialogTextSlot === empty) {
                    dialogTextSlot = CompatHelpers.mutableStateOf("")
                    composer.updateRememberedValue(dialogTextSlot)
                }
                val dialogText = dialogTextSlot as MutableState
                var sheetSlot = composer.rememberedValue()
                if (sheetSlot === empty) {
                    sheetSlot = CompatHelpers.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(sheetSlot)
                }
                val showSheet = sheetSlot as MutableState
                var sheetTextSlot = composer.rememberedValue()
                if (sheetTextSlot === empty) {
                    sheetTextSlot = CompatHelpers.mutableStateOf("")
                    composer.updateRememberedValue(sheetTextSlot)
                }
                val sheetText = sheetTextSlot as MutableState
                val sheetState = SheetHelpers.rememberSheetState(6, composer, 2)
                // Each overlay opens a replace group with its own key when shown, while every
                // hidden branch shares key 1550208229. Every path therefore opens exactly one
                // group before the matching end.
                if (showSheet.getValue() as Boolean) {
                    composer.startReplaceGroup(1553196970)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        // The dismiss callback is remembered once and closes over showSheet, so
                        // the same callback is reused while the sheet is open.
                        dismissSlot = ToggleCallback(showSheet, 27)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    SheetHelpers.modalSheet(
                        dismissSlot as ComposableFunction, null, sheetState, 0.0f, false, Shapes.sheetShape(),
                        0L, 0L, 0L, SheetDefaults.dragHandle, null, null,
                        ComposableLambdas.create(
                            -9268394,
                            EditDialogContent(direction, sheetText, entries, showSheet, holder, context, language),
                            composer
                        ),
                        composer, 6, 7130
                    )
                } else {
                    composer.startReplaceGroup(1550208229)
                }
                composer.end(false)
                // The info dialog is driven by the view model's flow, not by local state, unlike
                // the sheet and the input dialog.
                if (infoVisible.getValue() as Boolean) {
                    composer.startReplaceGroup(1555620395)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SettingsRowHelper(13)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    Dialogs.basicDialog(
                        dismissSlot as ComposableFunction,
                        ComposableLambdas.heightIntrinsic(ModifierRoot.instance, IntrinsicSize.Min), null,
                        ComposableLambdas.create(1725926901, DialogText(context, language, direction, 2), composer),
                        composer, 3126, 4
                    )
                } else {
                    composer.startReplaceGroup(1550208229)
                }
                composer.end(false)
                if (showDialog.getValue() as Boolean) {
                    composer.startReplaceGroup(1556857388)
                    val shape = Shapes.rounded(28.0f)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = ToggleCallback(showDialog, 28)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as ComposableFunction
                    val text = ComposableLambdas.create(
                        -720084504,
                        InputDialogContent(direction, entries, dialogText, showDialog, holder, context, language),
                        composer
                    )
                    // The confirm buttons receive dialogText and showDialog, so they read the
                    // typed text and can hide the dialog.
                    val buttons = DialogButtons(context, language, direction, holder, dialogText, showDialog, 2)
                    val confirm = ComposableLambdas.create(-302195802, buttons, composer)
                    val title = ComposableLambdas.create(115692900, DialogText(context, language, direction, 0), composer)
                    val icon = ComposableLambdas.create(-1822846397, DialogText(context, language, direction, 1), composer)
                    AlertDialogs.alertDialog(
                        onDismiss, text, null, confirm, title, icon, shape, 0L, 0L, 0L, 0L, null, composer, 1772598
                    )
                } else {
                    composer.startReplaceGroup(1550208229)
                }
                composer.end(false)
                val listModifier = PaddingModifiers.paddingSymmetric(
                    ComposeEffects.background(
                        PaddingKt.fillMaxSizeElement, (composer.consume(PaletteLocal.local) as ThemePalette).background,
                        RectShapes.rectangle
                    ),
                    24.0f, 0.0f, 2
                )
                // Example: bottomPadding 56 gives 88dp of bottom content padding.
                val contentPadding = PaddingModifiers.paddingValues(24.0f, 32.0f + bottomPadding, 5)
                // The list builder is rebuilt when the entries, view model, status, context,
                // language or direction change. Otherwise the remembered builder is reused, so the
                // lazy list sees the same lambda.
                val listChanged = composer.changed(entries) or composer.changedInstance(holder) or composer.changed(status) or
                    composer.changedInstance(context) or composer.changed(language) or composer.changed(isPersian)
                var listSlot = composer.rememberedValue()
                if (listChanged || listSlot === empty) {
                    val listContent = SettingsScreen(
                        holder, entries, context, status, language, dialogText, showDialog, sheetText, showSheet, isPersian
                    )
                    composer.updateRememberedValue(listContent)
                    listSlot = listContent
                }
                ResourceHelper.lazyColumn(
                    0, 506, null, null, null, composer, null, listSlot as ScrollAction, null, listModifier,
                    contentPadding, false
                )
            } else {
                composer.skipToGroupEnd()
                current = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SettingsRouteUpdate(bottomPadding, current, i, 1)
            }
        }

        /**
         * Shows a chip whose label is the given text, with transparent chip colours; LabelBody
         * receives the selected flag and the click callback.
         */
        @JvmStatic
        fun LabelChip(
            label: String,
            selected: Boolean,
            onClick: ScrollAction,
            rz1: ComposerScope,
            i: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(568803918)
            val dirty = (if (composer.changed(label)) 4 else 2) or i or (if (composer.changed(selected)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                ChipHelper.chip(
                    ComposableLambdas.create(-1758168532, TextContent(label, 8, 0.toByte()), composer),
                    null, null, null, null,
                    ComposableLambdas.create(-1377176399, LabelBody(selected, onClick, 2), composer),
                    BadgeHelper.chipColors(ColorUtil.transparent, composer), composer, 196614, 414
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabelChipUpdate(label, selected, onClick, i, 2)
            }
        }

        /**
         * Uses an empty modifier when bit 1 of i1 marks it as omitted. It remembers one
         * ListItemState for this position and delegates to ListItemContent.
         */
        @JvmStatic
        fun ListItemHost(
            tq: ModifierChain?,
            at: BinaryFunction?,
            rz1: ComposerScope,
            i: Int,
            i1: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-1298353104)
            val modifierDefault = i1 and 1
            var dirty = if (modifierDefault != 0) {
                i or 6
            } else if ((i and 6) == 0) {
                (if (composer.changed(tq)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(at)) 32 else 16)
            }
            var modifier = tq
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    modifier = ModifierRoot.instance
                }
                var stateSlot = composer.rememberedValue()
                if (stateSlot === ComposerEmptyMarker.empty) {
                    // The state is created once with ContextKeys.noReusePolicy and kept for this
                    // call site's lifetime.
                    stateSlot = ListItemState(ContextKeys.noReusePolicy)
                    composer.updateRememberedValue(stateSlot)
                }
                // Shifting by 3 moves this function's modifier and measure-policy codes into the
                // slots ListItemContent uses for its second and third parameters.
                ListItemContent(stateSlot as ListItemState, modifier, at, composer, (dirty shl 3) and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListItemHostUpdate(modifier, at, i, i1)
            }
        }

        /**
         * Emits one node from NodeFactory.subcompose and sets its root state, composition context,
         * measure policy, locals, modifier and key hash in that order. After a non-skipped
         * composition it registers a side effect bound to g.
         */
        @JvmStatic
        fun ListItemContent(
            g: ListItemState,
            tq: ModifierChain?,
            at: BinaryFunction?,
            rz1: ComposerScope,
            i: Int
        ) {
            val composer = rz1 as ComposerImpl
            composer.startRestartGroup(-511989831)
            var dirty = if ((i and 6) == 0) {
                (if (composer.changedInstance(g)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(tq)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(at)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val compositionContext = ComposeEffects.rememberContext(composer)
                val materialized = Arrays2.materialize(composer, tq)
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeFactory.subcompose
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(composer, g.setRoot, g)
                NodeSetter.set(composer, g.setCompositionContext, compositionContext)
                NodeSetter.set(composer, g.setMeasurePolicy, at)
                NodeSetter.set(composer, ComposeUpdateKeys.setLocalMap, localMap)
                NodeSetter.setDeclared(composer, ComposeUpdateKeys.initNode)
                NodeSetter.set(composer, ComposeUpdateKeys.setModifier, materialized)
                NodeSetter.setInt(composer, keyHash, ComposeUpdateKeys.setCompositeKeyHash)
                composer.end(true)
                // The side effect is only registered when the composer is not skipping.
                // ContentLambda is rebuilt only when g changes identity, and otherwise reuses the
                // remembered one.
                if (!composer.getSkipping()) {
                    composer.startReplaceGroup(-1259244916)
                    val stateChanged = composer.changedInstance(g)
                    var effectSlot = composer.rememberedValue()
                    if (stateChanged || effectSlot === ComposerEmptyMarker.empty) {
                        effectSlot = ContentLambda(22, g)
                        composer.updateRememberedValue(effectSlot)
                    }
                    ComposeEffects.sideEffect(effectSlot as ComposableFunction, composer)
                } else {
                    composer.startReplaceGroup(-1266202711)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListItemContentUpdate(g, tq, at, i)
            }
        }

        /**
         * Attaches e2 to e1 as suppressed, ignoring the call when both are the same object, since
         * Throwable.addSuppressed rejects self-suppression. API 19 and above, or an unknown API
         * level, use the direct call; older levels use a reflective method when it was found.
         */
        @JvmStatic
        fun addSuppressedSafe(e1: Throwable, e2: Throwable) {
            if (e1 !== e2) {
                val apiLevel = VersionHolder.apiLevel
                if (apiLevel == null || apiLevel.toInt() >= 19) {
                    e1.addSuppressed(e2)
                    return
                }
                val method: Method? = SuppressedHolder.addSuppressed
                if (method != null) {
                    method.invoke(e1, e2)
                }
            }
        }

        /**
         * Suspends until the lifecycle in e1 reaches at least STARTED, then returns Unit. The
         * observer it registers is removed whether waiting ends normally or with an exception.
         */
        @JvmStatic
        fun collectWhileStarted(e1: FlowHolder, p: ContinuationBase): Any? {
            val frame: StartedContinuation
            // A frame whose label carries the sign bit is being re-entered for a resume. The bit
            // is cleared and the frame reused, so the saved lifecycle and observer reference
            // survive.
            if (p is StartedContinuation && (p.label and Int.MIN_VALUE) != 0) {
                frame = p
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = StartedContinuation(p)
            }
            val result = frame.result
            val label = frame.label
            val done = UnitHolder.instance
            val observerRef: ObjectRef
            val lifecycle: FlowHolder
            if (label == 0) {
                ResultHelper.throwOnFailure(result)
                // If the lifecycle is already STARTED or RESUMED, the method returns at once
                // without registering an observer.
                if (e1.currentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    return done
                }
                observerRef = ObjectRef()
                lifecycle = e1
                val outcome: Any?
                try {
                    frame.lifecycle = e1
                    frame.observerRef = observerRef
                    // The label is set to 1 before suspending, so the resumed call takes the
                    // second branch.
                    frame.label = 1
                    val continuation = CancellableContinuation(1, ThemeAccess.intercepted(frame))
                    continuation.initCancellability()
                    val observer = StartObserver(continuation)
                    observerRef.element = observer
                    e1.addObserver(observer)
                    outcome = continuation.getResult()
                } catch (t: Throwable) {
                    // If registration or the suspend attempt throws, the observer is removed
                    // before the exception is rethrown, so it is not left attached.
                    val pending = observerRef.element as StateObserver?
                    if (pending != null) {
                        lifecycle.removeObserver(pending)
                    }
                    throw t
                }
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } else {
                // Any label other than 0 or 1 is reported as an illegal resume and returns null.
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                observerRef = frame.observerRef
                lifecycle = frame.lifecycle
                try {
                    ResultHelper.throwOnFailure(result)
                } catch (t: Throwable) {
                    val pending = observerRef.element as StateObserver?
                    if (pending != null) {
                        lifecycle.removeObserver(pending)
                    }
                    throw t
                }
            }
            // The observer is always detached once waiting ends
            val observer = observerRef.element as StateObserver?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            return done
        }

        /**
         * Returns the next expired node, already unlinked and marked with state 2. It returns null
         * when the caller should loop and wait again, and the head itself when the queue stayed
         * empty for the whole idle timeout.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): WorkScheduler? {
            val head = WorkScheduler.head!!
            val node = head.next
            if (node == null) {
                val start = System.nanoTime()
                // With an empty queue it waits up to idleTimeoutMillis. Returning the head only
                // when the queue is still empty and the full idle time has passed lets the caller
                // tell idleness apart from an early wake-up.
                WorkScheduler.condition.await(WorkScheduler.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = WorkScheduler.head!!
                if (currentHead.next == null && System.nanoTime() - start >= WorkScheduler.idleTimeoutNanos) {
                    return WorkScheduler.head
                }
                return null
            }
            val nanoTime = System.nanoTime()
            val waitNanos = node.timeoutAt - nanoTime
            // If the first node has not expired, the method waits only until its firing time and
            // returns null. A newly inserted earlier node signals the condition and cuts this wait
            // short.
            if (waitNanos > 0L) {
                WorkScheduler.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = WorkScheduler.head!!
            // An expired node is unlinked from the front and its next pointer cleared before it is
            // returned.
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        /**
         * Collects uo through a RunReceiver that records downstream errors in errorRef. It returns
         * null on normal completion. On failure it returns the exception, rethrows it, or merges
         * it with a recorded downstream error.
         */
        @JvmStatic
        fun runBlockingOrNull(uo: UnitProvider, rn: SubmitHandler, p: ContinuationBase): Serializable? {
            val frame: RunState
            if (p is RunState && (p.label and Int.MIN_VALUE) != 0) {
                frame = p
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = RunState(p)
            }
            val result = frame.result
            val label = frame.label
            val errorRef: ObjectRef
            lateinit var failure: Throwable
            if (label == 0) {
                ResultHelper.throwOnFailure(result)
                errorRef = ObjectRef()
                try {
                    val receiver = RunReceiver(rn, 0, errorRef)
                    frame.errorRef = errorRef
                    frame.label = 1
                    // If collecting suspends, the marker is returned and the resumed call reaches
                    // the label 1 branch with errorRef restored from the frame.
                    val outcome = uo.collect(receiver, frame)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    return null
                } catch (t: Throwable) {
                    failure = t
                }
            } else {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                errorRef = frame.errorRef
                try {
                    ResultHelper.throwOnFailure(result)
                    return null
                } catch (t: Throwable) {
                    failure = t
                }
            }
            // A failure already reported downstream, or the job's own cancellation, is rethrown as is
            val downstream = errorRef.element as Throwable?
            if (downstream == null || downstream != failure) {
                val job = frame.getContext().get(ContextKeys.jobKey) as JobHandle?
                var cancellation: CancellationException? = null
                if (job != null && job.isCancelled()) {
                    cancellation = job.cancellationException()
                }
                if (cancellation == null || cancellation != failure) {
                    if (downstream == null) {
                        return failure
                    }
                    // A cancellation failure is attached to D and D is thrown; any other failure
                    // carries D as suppressed and F is thrown.
                    if (failure is CancellationException) {
                        addSuppressedSafe(downstream, failure)
                        throw downstream
                    }
                    addSuppressedSafe(failure, downstream)
                    throw failure
                }
            }
            throw failure
        }

        /**
         * Below API 33, POST_NOTIFICATIONS is answered by whether notifications are enabled: 0
         * (granted) or -1 (denied). All other cases use the platform check for this process's pid
         * and uid.
         */
        @JvmStatic
        fun checkPermissionCompat(context: Context, s: String): Int {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s)) {
                if (NotificationHelper(context).manager.areNotificationsEnabled()) {
                    return 0
                }
                return -1
            }
            return context.checkPermission(s, android.os.Process.myPid(), android.os.Process.myUid())
        }

        /**
         * Walks the group tree from group i and appends node values to list in order. A node group
         * is added as a whole and its children are not visited.
         */
        @JvmStatic
        fun collectLeafIndices(lx: IndexTree, list: ArrayList<Any?>, i: Int) {
            val isNode = lx.isNode(i)
            val groups = lx.groups
            if (isNode) {
                list.add(lx.node(i))
                return
            }
            // Each group takes five ints in groups, and the one at offset 3 is the group's size
            // including itself, so the group ends at i + size. Example: group 0 of size 4 with
            // children 1 (size 2) and 3 (size 1) visits 1, then 3.
            val end = groups[i * 5 + 3] + i
            var child = i + 1
            while (child < end) {
                collectLeafIndices(lx, list, child)
                child += groups[child * 5 + 3]
            }
        }

        /**
         * Converts d from yf's unit to yf2's unit without truncating to whole units. Example: 2.5
         * seconds to milliseconds gives convert = 1000, so 2500.0.
         */
        @JvmStatic
        fun convertDuration(d: Double, yf: TimeUnitHolder, yf2: TimeUnitHolder): Double {
            val targetUnit = yf2.timeUnit
            val sourceUnit = yf.timeUnit
            val convert = targetUnit.convert(1L, sourceUnit)
            if (convert > 0L) {
                return d * convert
            }
            // When the source unit is finer, convert truncates to 0, so the method divides by the
            // reverse factor. Example: 1500 ms to seconds is 1500 / 1000 = 1.5.
            return d / sourceUnit.convert(1L, targetUnit)
        }

        /**
         * Appends a DrawModifier running ws after the existing modifiers.
         */
        @JvmStatic
        fun drawWithContent(tq: ModifierChain, ws: ScrollAction): ModifierChain {
            return tq.then(DrawModifier(ws))
        }

        /**
         * Appends a ClipModifier built from ws after the existing modifiers.
         */
        @JvmStatic
        fun clipToBounds(tq: ModifierChain, ws: ScrollAction): ModifierChain {
            return tq.then(ClipModifier(ws))
        }

        /**
         * Appends a DrawLayerModifier built from ws after the existing modifiers.
         */
        @JvmStatic
        fun drawLayerWith(tq: ModifierChain, ws: ScrollAction): ModifierChain {
            return tq.then(DrawLayerModifier(ws))
        }

        /**
         * Binary search over TimedEntry positions sorted ascending. It returns the matching index,
         * or -(insertion point + 1) when no entry has that position. With duplicates, any matching
         * index may be returned.
         */
        @JvmStatic
        fun binarySearch(location: Int, list: List<*>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift halves the sum without overflowing into a negative index.
                val mid = (low + high) ushr 1
                val comparison = StringEquality.compare((list[mid] as TimedEntry).position, location)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            low++
            return -low
        }

        /**
         * Returns the stored value when oo's current object is a StateRecord, and null for any
         * other type or for null.
         */
        @JvmStatic
        fun findStateValue(oo: TaggedAccess): Any? {
            val current = oo.current()
            val record: StateRecord? = if (current is StateRecord) current else null
            if (record != null) {
                return record.stored
            }
            return null
        }
    }

    /**
     * Each concrete subclass defines this; no helper in the companion calls it.
     */
    abstract fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
}
