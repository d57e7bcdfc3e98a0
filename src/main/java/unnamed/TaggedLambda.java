/*
 * Bundles many unrelated one-argument callbacks into one class: caseId picks the branch of invoke,
 * and captured1 and captured2 hold whatever that branch closed over, cast back to the types it
 * needs. Most branches perform a side effect and return Unit, such as removing a pending request,
 * drawing content with an outline, launching a coroutine, navigating or updating state. Branches
 * 11, 14, 15 and 16 instead return a value they build. Branch 11 resolves a typeface by narrowing
 * a font list by weight, loading the first match through a shared cache and falling back to
 * platform typefaces. Every throwable from a branch is rethrown unchanged through sneakyThrow, so
 * checked IO errors from branch 17's file copy reach the caller undeclared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class TaggedLambda implements ScrollAction {
    /**
     * Selects the switch branch in invoke; any value from 29 upward, or a negative one, lands in
     * the default branch.
     */
    public final int caseId;
    /**
     * The types of both captured values depend on caseId, and each branch casts them itself, so a
     * mismatched pairing fails with ClassCastException only when invoke runs.
     */
    public final Object captured1;
    public final Object captured2;

    /**
     * The argument order (captured1, caseId, captured2) differs from the field order, so callers
     * must pass the id in the middle.
     */
    public TaggedLambda(Object captured1, int caseId, Object captured2) {
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch runs inside this try so that any throwable, checked or not, is funnelled
        // through sneakyThrow at the end.
        try {
            switch (this.caseId) {
                // Completion handler: whatever the throwable is, the request is taken out of the
                // owner's registry.
                case 0: {
                    HandlerRegistry owner = (HandlerRegistry) this.captured1;
                    PendingRequest request = (PendingRequest) this.captured2;
                    Throwable error = (Throwable) value;
                    owner.unregister(request);
                    return Unit.INSTANCE;
                }
                // Tear-down on dispose: the subscription is disposed and the waiting completion is
                // finished with Unit.
                case 1: {
                    LifecycleBinding owner = (LifecycleBinding) this.captured1;
                    CompletionHolder holder = (CompletionHolder) this.captured2;
                    DisposeEvent event = (DisposeEvent) value;
                    Unit unit = Unit.INSTANCE;
                    Subscription subscription = owner.subscription;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    // Clearing the field after disposing makes a second dispose event find null
                    // and skip the call.
                    owner.subscription = null;
                    CompletionHandle completion = holder.completion;
                    if (completion != null) {
                        completion.complete(unit);
                    }
                    // Clearing the holder means the completion is finished once; a repeated event
                    // sees null and does nothing.
                    holder.completion = null;
                    return unit;
                }
                // Starts a coroutine on the captured scope with a TaggedSuspendLambda (tag 9)
                // carrying the event and state, and returns at once without waiting for it.
                case 2: {
                    LaunchScope scope = (LaunchScope) this.captured1;
                    ViewState state = (ViewState) this.captured2;
                    InputEvent event = (InputEvent) value;
                    PaddingModifiers.launchJob(scope, null, null, new TaggedSuspendLambda(event, state, null, 9), 3);
                    return Unit.INSTANCE;
                }
                // Drawing order matters: content is drawn first so the outline in the captured
                // brush lands on top of it.
                case 3: {
                    OutlineShape owner = (OutlineShape) this.captured1;
                    FillBrush brush = (FillBrush) this.captured2;
                    ContentDrawer drawer = (ContentDrawer) value;
                    drawer.drawContent();
                    DrawHelpers.drawOutline(drawer, owner, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                // Same as branch 3, except the outline comes from the holder's outline field at
                // draw time rather than a captured shape.
                case 4: {
                    ShapeHolder owner = (ShapeHolder) this.captured1;
                    FillBrush brush = (FillBrush) this.captured2;
                    ContentDrawer drawer = (ContentDrawer) value;
                    drawer.drawContent();
                    DrawHelpers.drawOutline(drawer, owner.outline, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                // Hands the received float to a FloatStateCoroutine (tag 0) launched on the scope,
                // so the state change happens asynchronously.
                case 5: {
                    LaunchScope scope = (LaunchScope) this.captured1;
                    AnimatedPanelState state = (AnimatedPanelState) this.captured2;
                    // Unboxing a null value here throws NullPointerException, which is rethrown
                    // like any other error.
                    float floatValue = (Float) value;
                    PaddingModifiers.launchJob(scope, null, null, new FloatStateCoroutine(state, floatValue, null, 0), 3);
                    return Unit.INSTANCE;
                }
                // On completion or failure the waiting task is removed from the owner's registry;
                // the throwable itself is not inspected.
                case 6: {
                    CallbackHolder owner = (CallbackHolder) this.captured1;
                    WaitingTask request = (WaitingTask) this.captured2;
                    Throwable error = (Throwable) value;
                    owner.registry.remove(request);
                    return Unit.INSTANCE;
                }
                // Draws the content, then overlays a rectangle in the captured brush while the
                // indicator is pressed or hovered.
                case 7: {
                    IndicatorNode owner = (IndicatorNode) this.captured1;
                    FillBrush brush = (FillBrush) this.captured2;
                    ContentDrawer drawer = (ContentDrawer) value;
                    drawer.drawContent();
                    // Because || short-circuits, hoveredState is read only when pressedState is
                    // false.
                    if ((Boolean) owner.pressedState.getValue() || (Boolean) owner.hoveredState.getValue()) {
                        DrawHelpers.drawRect(drawer, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                // Applies the captured value to the receiver through the owner's target.
                case 8: {
                    PropertyOwner owner = (PropertyOwner) this.captured1;
                    PropertyValue request = (PropertyValue) this.captured2;
                    PropertyReceiver receiver = (PropertyReceiver) value;
                    receiver.getClass();
                    owner.target.apply(receiver, request);
                    return Unit.INSTANCE;
                }
                // Drag delta callback: the packed offset is scaled by the direction sign, reduced
                // to a single float for the state's axis, and passed to the owner's target.
                case 9: {
                    DragCallback owner = (DragCallback) this.captured1;
                    DraggableState state = (DraggableState) this.captured2;
                    long delta = ((PackedOffset) value).packed;
                    long scaled;
                    // reverseDirection chooses -1 instead of 1 as the factor handed to
                    // OffsetMath.times.
                    if (state.reverseDirection) {
                        scaled = OffsetMath.times(-1.0F, delta);
                    } else {
                        scaled = OffsetMath.times(1.0F, delta);
                    }
                    Axis orientation = state.orientation;
                    DeltaConverter converter = DeltaConverters.DEFAULT;
                    // Take the low 32 bits for the vertical axis, the high 32 bits otherwise
                    float intBitsToFloat = Float.intBitsToFloat((int) (orientation == Axis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // kind 0 means the target is a DraggableNode whose channel receives the
                    // converted delta; any other kind treats the target as a FloatSink fed the raw
                    // float.
                    switch (owner.kind) {
                        case 0: {
                            DraggableNode node = (DraggableNode) owner.target;
                            // offer enqueues into the node's channel rather than handling the
                            // delta inline.
                            ChannelUtils.offer(node.channel, node.toDelta(intBitsToFloat));
                            break;
                        }
                        default:
                            ((FloatSink) owner.target).accept(intBitsToFloat);
                            break;
                    }
                    return Unit.INSTANCE;
                }
                // Same cleanup as branch 0 for a PendingTask: the handler registry drops it
                // whatever the throwable.
                case 10: {
                    HandlerRegistry owner = (HandlerRegistry) this.captured1;
                    PendingTask request = (PendingTask) this.captured2;
                    Throwable error = (Throwable) value;
                    owner.unregister(request);
                    return Unit.INSTANCE;
                }
                // Typeface resolution: value is the callback handed to a background load, while
                // the result is either an immediate result, an async result, or null when nothing
                // could be resolved.
                case 11: {
                    FontResolver resolver = (FontResolver) this.captured1;
                    TypefaceRequest request = (TypefaceRequest) this.captured2;
                    ScrollAction onLoaded = (ScrollAction) value;
                    AsyncFontLoader loader = resolver.asyncLoader;
                    PlatformFontLoader source = resolver.platformLoader;
                    FallbackFunction fallbackFn = resolver.fallbackResolver;
                    FontFamilyBase family = request.fontFamily;
                    Object result;
                    // Only a list-based family goes through font matching; any other family leaves
                    // result null and drops to the platform path further down.
                    if (!(family instanceof FontListFamily)) {
                        result = null;
                    } else {
                        List candidates = ((FontListFamily) family).fonts;
                        FontWeightValue style = request.fontWeight;
                        int flags = request.fontStyle;
                        // First pass keeps fonts whose weight equals the requested one, and only
                        // when the requested style flags are 0.
                        int initialCapacity = candidates.size();
                        ArrayList list = new ArrayList<>(initialCapacity);
                        int candidateCount = candidates.size();
                        for (int i = 0; i < candidateCount; i++) {
                            Object current;
                            Object element = current = candidates.get(i);
                            if (StringEquality.isEqual(((FontEntry) current).weight, style) && flags == 0) {
                                list.add(element);
                            }
                        }
                        // With no exact match the code narrows the candidates and then picks the
                        // nearest weight.
                        if (list.isEmpty()) {
                            int styleCapacity = candidates.size();
                            ArrayList styleMatches = new ArrayList<>(styleCapacity);
                            int styleCount = candidates.size();
                            for (int i = 0; i < styleCount; i++) {
                                Object current;
                                Object element = current = candidates.get(i);
                                ((FontEntry) current).getClass();
                                // When flags is 0 every candidate is kept; otherwise this list
                                // stays empty and the full candidate list is used unchanged.
                                if (flags == 0) {
                                    styleMatches.add(element);
                                }
                            }
                            if (!styleMatches.isEmpty()) {
                                candidates = styleMatches;
                            }
                            // Choose the closest available weight, searching below or above depending on the requested weight
                            int comparison = style.compareWeight(FontWeightValue.LOWER_BOUND);
                            // The requested weight value that each candidate is measured against.
                            int target = style.weight;
                            // Requests below the lower bound prefer the closest lighter weight and
                            // take the closest heavier one only when nothing lighter exists.
                            if (comparison < 0) {
                                int weightCount = candidates.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                // Tracks the heaviest weight below the target and the lightest
                                // weight above it; for example, weights 100, 200 and 400 against a
                                // target of 250 end with below 200 and above 400.
                                for (int i = 0; i < weightCount; i++) {
                                    FontWeightValue candidateWeight = ((FontEntry) candidates.get(i)).weight;
                                    int weight = candidateWeight.weight;
                                    if (StringEquality.compare(weight, target) < 0) {
                                        if (below == null || StringEquality.compare(weight, below.weight) > 0) {
                                            below = candidateWeight;
                                        }
                                    } else {
                                        // A weight equal to the target is an exact hit: both
                                        // trackers take it and the scan stops early.
                                        if (StringEquality.compare(weight, target) <= 0) {
                                            below = candidateWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || StringEquality.compare(weight, above.weight) < 0) {
                                            above = candidateWeight;
                                        }
                                    }
                                }
                                // Lighter wins in this branch, so above is used only when below
                                // stayed null.
                                if (below == null) {
                                    below = above;
                                }
                                // Collects every candidate carrying the chosen weight, so several
                                // fonts of that weight can all survive.
                                int matchCapacity = candidates.size();
                                list = new ArrayList<>(matchCapacity);
                                int matchCount = candidates.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object current;
                                    Object element = current = candidates.get(i);
                                    if (StringEquality.isEqual(((FontEntry) current).weight, below)) {
                                        list.add(element);
                                    }
                                }
                            } else {
                                // Requests above the upper bound use the same scan but prefer the
                                // closest heavier weight.
                                FontWeightValue upperBound = FontWeightValue.UPPER_BOUND;
                                if (style.compareWeight(upperBound) > 0) {
                                    int weightCount = candidates.size();
                                    FontWeightValue below = null;
                                    FontWeightValue above = null;
                                    for (int i = 0; i < weightCount; i++) {
                                        FontWeightValue candidateWeight = ((FontEntry) candidates.get(i)).weight;
                                        int weight = candidateWeight.weight;
                                        if (StringEquality.compare(weight, target) < 0) {
                                            if (below == null || StringEquality.compare(weight, below.weight) > 0) {
                                                below = candidateWeight;
                                            }
                                        } else {
                                            if (StringEquality.compare(weight, target) <= 0) {
                                                below = candidateWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || StringEquality.compare(weight, above.weight) < 0) {
                                                above = candidateWeight;
                                            }
                                        }
                                    }
                                    // Heavier wins here: with weights 100, 200 and 400 against
                                    // 250, the pick is 400; below is used only when nothing
                                    // heavier was found.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int matchCapacity = candidates.size();
                                    list = new ArrayList<>(matchCapacity);
                                    int matchCount = candidates.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object current;
                                        Object element = current = candidates.get(i);
                                        if (StringEquality.isEqual(((FontEntry) current).weight, below)) {
                                            list.add(element);
                                        }
                                    }
                                } else {
                                    // Requests between the bounds scan only candidates no heavier
                                    // than the upper bound and, again, prefer the closest heavier
                                    // one.
                                    int weightCount = candidates.size();
                                    FontWeightValue below = null;
                                    FontWeightValue above = null;
                                    for (int i = 0; i < weightCount; i++) {
                                        FontWeightValue candidateWeight = ((FontEntry) candidates.get(i)).weight;
                                        // Candidates above the upper bound are skipped in this
                                        // first scan.
                                        if (StringEquality.compare(candidateWeight.weight, upperBound.weight) <= 0) {
                                            int weight = candidateWeight.weight;
                                            if (StringEquality.compare(weight, target) < 0) {
                                                if (below == null || StringEquality.compare(weight, below.weight) > 0) {
                                                    below = candidateWeight;
                                                }
                                            } else {
                                                if (StringEquality.compare(weight, target) <= 0) {
                                                    below = candidateWeight;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || StringEquality.compare(weight, above.weight) < 0) {
                                                    above = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    // The heavier match wins when there is one; otherwise the
                                    // closest lighter one is used.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int matchCapacity = candidates.size();
                                    list = new ArrayList<>(matchCapacity);
                                    int matchCount = candidates.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object current;
                                        Object element = current = candidates.get(i);
                                        if (StringEquality.isEqual(((FontEntry) current).weight, below)) {
                                            list.add(element);
                                        }
                                    }
                                    // If no candidate at or below the upper bound matched, a
                                    // second scan looks at candidates at or above the upper bound.
                                    if (list.isEmpty()) {
                                        FontWeightValue minWeight = FontWeightValue.UPPER_BOUND;
                                        int fallbackWeightCount = candidates.size();
                                        FontWeightValue closestBelow = null;
                                        FontWeightValue closestAbove = null;
                                        for (int i = 0; i < fallbackWeightCount; i++) {
                                            FontWeightValue candidateWeight = ((FontEntry) candidates.get(i)).weight;
                                            // minWeight is set to UPPER_BOUND just above, so only
                                            // weights at or above that bound take part.
                                            if (minWeight == null || StringEquality.compare(candidateWeight.weight, minWeight.weight) >= 0) {
                                                int weight = candidateWeight.weight;
                                                if (StringEquality.compare(weight, target) < 0) {
                                                    if (closestBelow == null || StringEquality.compare(weight, closestBelow.weight) > 0) {
                                                        closestBelow = candidateWeight;
                                                    }
                                                } else {
                                                    if (StringEquality.compare(weight, target) <= 0) {
                                                        closestBelow = candidateWeight;
                                                        closestAbove = closestBelow;
                                                        break;
                                                    }
                                                    if (closestAbove == null || StringEquality.compare(weight, closestAbove.weight) < 0) {
                                                        closestAbove = candidateWeight;
                                                    }
                                                }
                                            }
                                        }
                                        // As before, the closest heavier weight wins over the
                                        // closest lighter one.
                                        if (closestAbove != null) {
                                            closestBelow = closestAbove;
                                        }
                                        int fallbackCapacity = candidates.size();
                                        list = new ArrayList<>(fallbackCapacity);
                                        int fallbackCount = candidates.size();
                                        for (int i = 0; i < fallbackCount; i++) {
                                            Object current;
                                            Object element = current = candidates.get(i);
                                            if (StringEquality.isEqual(((FontEntry) current).weight, closestBelow)) {
                                                list.add(element);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        TypefaceCache cache = loader.cache;
                        LabeledOption s;
                        // Only the first surviving font is loaded; the others in the list are
                        // ignored.
                        if (list.size() > 0) {
                            FontEntry font = (FontEntry) list.get(0);
                            font.getClass();
                            TypefaceHelper lock = (TypefaceHelper) cache.lock;
                            Object loaded;
                            lookup: {
                                // The cache lookup runs under the cache's lock; the LRU store is
                                // checked first, then the permanent store.
                                synchronized (lock) {
                                    CacheKey key = new CacheKey(font);
                                    CacheEntry entry = (CacheEntry) ((LruStore) cache.lruStore).get(key);
                                    if (entry == null) {
                                        entry = (CacheEntry) ((PermanentStore) cache.permanentStore).find(key);
                                    }
                                    if (entry != null) {
                                        loaded = entry.value;
                                        // A cache hit leaves the labelled block, skipping both the
                                        // platform load and the cache write below.
                                        break lookup;
                                    }
                                }
                                // Loading happens outside the lock, so the lock is not held while
                                // the platform loader works.
                                try {
                                    loaded = source.load(font);
                                } catch (Exception failure) {
                                    // A failed load falls back to the fallback function, and that
                                    // result is cached under the font's key like a real load.
                                    loaded = fallbackFn.invoke(request);
                                }
                                cache.getClass();
                                CacheKey key = new CacheKey(font);
                                synchronized ((TypefaceHelper) cache.lock) {
                                    // A null load is stored in the permanent store and any other
                                    // value in the LRU store; a later hit on a null entry yields
                                    // null, so the code below switches to the fallback.
                                    if (loaded == null) {
                                        ((PermanentStore) cache.permanentStore).store(key, new CacheEntry(null));
                                    } else {
                                        ((LruStore) cache.lruStore).put(key, new CacheEntry(loaded));
                                    }
                                }
                            }
                            // Both a null load and a cached null are replaced by the fallback
                            // function's typeface.
                            Object typeface = loaded == null ? fallbackFn.invoke(request) : loaded;
                            // Synthesis adjusts the loaded typeface for the requested weight and
                            // style relative to the chosen font.
                            Object synthesized = NodeSetter.applySynthesis(request.synthesis, typeface, font, request.fontWeight, request.fontStyle);
                            s = new LabeledOption(null, synthesized);
                        } else {
                            // With no matching font at all, the fallback typeface is used
                            // directly.
                            Object typeface = fallbackFn.invoke(request);
                            s = new LabeledOption(null, typeface);
                        }
                        List pending = (List) s.first;
                        Object loadedValue = s.second;
                        // Without a pending font list the result is complete and immutable; with
                        // one, a background job is started and an async result wrapping the
                        // pending load is returned.
                        if (pending == null) {
                            result = new ImmutableTypefaceResult(loadedValue, true);
                        } else {
                            TypefaceCache cacheForLoad = loader.cache;
                            PendingFontLoad pendingLoad = new PendingFontLoad(pending, loadedValue, request, cacheForLoad, onLoaded, source);
                            // The job is launched undispatched on the loader's scope, so it starts
                            // running before launchJob returns; the PendingFontLoad keeps onLoaded
                            // for when loading finishes.
                            PaddingModifiers.launchJob(loader.scope, null, StartMode.UNDISPATCHED, new TaggedCoroutine(5, null, pendingLoad), 1);
                            result = new AsyncTypefaceResult(pendingLoad);
                        }
                    }
                    // Platform fallback, reached when the family was not a font list.
                    if (result == null) {
                        TypefaceHelper helper = (TypefaceHelper) resolver.platformResolver.factory;
                        FontFamilyBase family2 = request.fontFamily;
                        int flags2 = request.fontStyle;
                        FontWeightValue style2 = request.fontWeight;
                        ImmutableTypefaceResult immediate;
                        resolveTypeface: {
                            Typeface typeface;
                            // A null or default family goes to the default typeface branch;
                            // generic families choose a named sans-serif variant; anything else
                            // cannot be resolved here.
                            if (family2 != null && !(family2 instanceof DefaultFontFamily)) {
                                if (!(family2 instanceof GenericFontFamily)) {
                                    immediate = null;
                                    break resolveTypeface;
                                }
                                GenericFontFamily generic = (GenericFontFamily) family2;
                                // Helper kind 5 creates plain sans-serif directly; other kinds
                                // choose a family name from the weight.
                                switch (helper.kind) {
                                    case 5: {
                                        generic.getClass();
                                        typeface = TypefaceHelper.create("sans-serif", style2, flags2);
                                        break;
                                    }
                                    default: {
                                        generic.getClass();
                                        // Integer division gives the weight class: 50 gives 0 and
                                        // thin, 350 gives 3 and light, 500 gives 5 and medium, 600
                                        // gives 6 and plain sans-serif, 900 gives 9 and black.
                                        int weightClass = style2.weight / 100;
                                        String familyName;
                                        if (weightClass >= 0 && weightClass < 2) {
                                            familyName = "sans-serif-thin";
                                        } else if (2 <= weightClass && weightClass < 4) {
                                            familyName = "sans-serif-light";
                                        } else if (weightClass != 4) {
                                            if (weightClass == 5) {
                                                familyName = "sans-serif-medium";
                                            } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                                familyName = "sans-serif-black";
                                            } else {
                                                familyName = "sans-serif";
                                            }
                                        } else {
                                            familyName = "sans-serif";
                                        }
                                        // A named family that resolves to the default typeface counts as not found
                                        if (familyName.length() == 0 || StringEquality.isEqual(typeface = TypefaceHelper.createWithName(familyName, style2, flags2), Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(flags2, style2))) || StringEquality.isEqual(typeface, TypefaceHelper.createWithName(null, style2, flags2))) {
                                            typeface = null;
                                        }
                                        // If the named variant was rejected, plain sans-serif is
                                        // created instead.
                                        if (typeface == null) {
                                            typeface = TypefaceHelper.createWithName("sans-serif", style2, flags2);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                // The default family asks the helper for a typeface with no family
                                // name, using create for kind 5 and createWithName otherwise.
                                switch (helper.kind) {
                                    case 5:
                                        typeface = TypefaceHelper.create(null, style2, flags2);
                                        break;
                                    default:
                                        typeface = TypefaceHelper.createWithName(null, style2, flags2);
                                        break;
                                }
                            }
                            // Any family reaching this point produces an immediate, immutable
                            // result.
                            immediate = new ImmutableTypefaceResult(typeface, true);
                        }
                        if (immediate != null) {
                            result = immediate;
                        } else {
                            // An unsupported family kind is reported and invoke returns null.
                            Diagnostics.report("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
                // Cancellation cleanup: the pending runnable is removed from the owner's handler
                // so it will not run later.
                case 12: {
                    HandlerOwner owner = (HandlerOwner) this.captured1;
                    PendingRunnable request = (PendingRunnable) this.captured2;
                    Throwable error = (Throwable) value;
                    owner.handler.removeCallbacks(request);
                    return Unit.INSTANCE;
                }
                // Like branch 3, but the outline's colour is read from the node's colour animation
                // at draw time, so each frame uses the animated colour.
                case 13: {
                    OutlineShape owner = (OutlineShape) this.captured1;
                    BackgroundNode state = (BackgroundNode) this.captured2;
                    ContentDrawer drawer = (ContentDrawer) value;
                    drawer.drawContent();
                    AnimatableValue animation = state.colorAnimation;
                    animation.getClass();
                    // The animation's current value is a packed colour, wrapped in a solid brush.
                    long color = ((PackedColor) animation.getCurrentValue()).value;
                    DrawHelpers.drawOutline(drawer, owner, new SolidBrush(color), 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                // Effect setup: the registration is added and the owner marked active, and the
                // returned TaggedDisposable (tag 3) carries the same owner and registration.
                case 14: {
                    ScopeRegistry owner = (ScopeRegistry) this.captured1;
                    Registration request = (Registration) this.captured2;
                    EffectScope effectScope = (EffectScope) value;
                    owner.entries.add(request);
                    owner.activeState.setValue(Boolean.TRUE);
                    return new TaggedDisposable(owner, 3, request);
                }
                // Starts tracking the captured value and returns a TaggedDisposable with tag 4
                // built from the same owner and value.
                case 15: {
                    RegistryEntryHolder owner = (RegistryEntryHolder) this.captured1;
                    Object request = this.captured2;
                    EffectScope effectScope = (EffectScope) value;
                    owner.tracked.track(request);
                    return new TaggedDisposable(owner, 4, request);
                }
                // Builds a registry holder from the owner, the restored state and the incoming
                // map.
                case 16: {
                    SaveableRegistryOwner owner = (SaveableRegistryOwner) this.captured1;
                    RestoredState request = (RestoredState) this.captured2;
                    Map map = (Map) value;
                    return new RegistryEntryHolder(owner, map, request);
                }
                // Image picker result: the picked content is copied into a new file under the
                // app's files directory, and the file's Uri is stored in the state.
                case 17: {
                    Context owner = (Context) this.captured1;
                    MutableState state = (MutableState) this.captured2;
                    Uri uri = (Uri) value;
                    // A null Uri does nothing and leaves the state unchanged.
                    if (uri != null) {
                        // Copy the picked image into the app's private receipts folder
                        InputStream input = owner.getContentResolver().openInputStream(uri);
                        File filesDir = owner.getFilesDir();
                        File dir = new File(filesDir, "receipts");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // A random UUID in the name gives each copy its own file, so earlier
                        // copies are not overwritten.
                        String name = "receipt_" + UUID.randomUUID() + ".jpg";
                        File target = new File(dir, name);
                        copied: {
                            // With a null stream the copy block is skipped.
                            if (input != null) {
                                Throwable error;
                                copyFailed:
                                {
                                    FileOutputStream output;
                                    try {
                                        // If the output cannot be opened, the error goes to the
                                        // shared failure path, which closes the input and
                                        // rethrows.
                                        output = new FileOutputStream(target);
                                    } catch (Throwable openError) {
                                        error = openError;
                                        break copyFailed;
                                    }
                                    try {
                                        byte[] buffer = new byte[8192];
                                        // Copies in 8192-byte chunks until read returns -1 at end
                                        // of stream.
                                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (Throwable copyError) {
                                        try {
                                            // A copy error closes the output with that error as
                                            // cause and is then rethrown; the inner catch turns
                                            // it, or any close error, into the shared failure.
                                            throw copyError;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableUtils.closeWithCause(output, copyError);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                error = closeFailure;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    // Closing the output flushes it; a close failure takes the
                                    // same path as a copy failure.
                                    try {
                                        output.close();
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break copyFailed;
                                    }
                                    // On success the input is closed and the block exits to store
                                    // the Uri.
                                    input.close();
                                    break copied;
                                }
                                Throwable failure = error;
                                try {
                                    // The failure is rethrown while finally closes the input with
                                    // it as cause; the state is not updated.
                                    throw failure;
                                } finally {
                                    CloseableUtils.closeWithCause(input, failure);
                                }
                            }
                        }
                        // The Uri points at the copied file rather than at the picked content.
                        Uri savedUri = Uri.fromFile(target);
                        savedUri.getClass();
                        state.setValue(savedUri);
                    }
                    return Unit.INSTANCE;
                }
                // Menu selection: index 0 goes to calendar, 1 to pro_tools, 2 to about_us and 3 to
                // settings; any other index keeps calendar.
                case 18: {
                    NavController owner = (NavController) this.captured1;
                    MutableState state = (MutableState) this.captured2;
                    int intValue = (Integer) value;
                    String route = "calendar";
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue == 3) {
                                    route = "settings";
                                }
                            } else {
                                route = "about_us";
                            }
                        } else {
                            route = "pro_tools";
                        }
                    }
                    // After navigating, the captured flag is set to false.
                    owner.navigate(route, new RouteOptions(owner, 0));
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // Semantics for a clickable text item: sets a float property to 1, attaches the
                // text and registers onClick as the click action.
                case 19: {
                    String text = (String) this.captured1;
                    ComposableFunction onClick = (ComposableFunction) this.captured2;
                    SemanticsReceiver receiver = (SemanticsReceiver) value;
                    PropertyRef[] properties = SemanticsProps.PROPERTIES;
                    PropertyRef property = SemanticsProps.PROPERTIES[11];
                    receiver.set(SemanticsKeys.floatKey, 1.0F);
                    SemanticsProps.applyText(receiver, text);
                    // IndexedCallback with index 1 wraps onClick so it can be stored as the click
                    // action.
                    IndexedCallback callback = new IndexedCallback(1, onClick);
                    receiver.set(ActionKeys.clickAction, new LabeledAction(null, callback));
                    return Unit.INSTANCE;
                }
                // Layer transform: scales the layer by the animated value and moves the transform
                // origin from the owner's current offset.
                case 20: {
                    AnimatedPanelState owner = (AnimatedPanelState) this.captured1;
                    AnimatableValue request = (AnimatableValue) this.captured2;
                    LayerScope layer = (LayerScope) value;
                    float panelOffset = owner.model.offset.current();
                    // Reads the low 32 bits of the packed layer size as a float.
                    float intBitsToFloat = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                    // Skips the update when either value is NaN or the size part is zero, which
                    // would otherwise divide by zero.
                    if (!Float.isNaN(panelOffset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        float floatValue = ((Number) request.getCurrentValue()).floatValue();
                        layer.setScaleX(ScaleMath.horizontalScale(layer, floatValue));
                        layer.setScaleY(ScaleMath.verticalScale(layer, floatValue));
                        // Origin x is fixed at 0.5; y is (offset + size) / size, so an offset of
                        // -50 with a size of 200 gives 0.75.
                        layer.setOrigin(StringResources.pack(0.5f, (panelOffset + intBitsToFloat) / intBitsToFloat));
                    }
                    return Unit.INSTANCE;
                }
                // Cancels the child handle first, then resumes the target with the result.
                case 21: {
                    CompletionHandle owner = (ChildHandle) this.captured1;
                    ResumeTarget request = (ResumeTarget) this.captured2;
                    ContinuationResult result = (ContinuationResult) value;
                    owner.cancel(null);
                    request.resumeWith(result);
                    return Unit.INSTANCE;
                }
                // Draws rounded or plain depending on the node's flag, with start and end widths
                // converted to pixels.
                case 22: {
                    DividerNode owner = (DividerNode) this.captured1;
                    PathTarget scope = (PathTarget) this.captured2;
                    LayoutDrawScope draw = (LayoutDrawScope) value;
                    boolean rounded = owner.rounded;
                    float start = owner.startWidth;
                    if (rounded) {
                        LayoutDrawScope.drawRounded(draw, scope, draw.toPx(start), draw.toPx(owner.endWidth));
                    } else {
                        draw.drawPlain(scope, draw.toPx(start), draw.toPx(owner.endWidth), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                // Same as branch 22 for a border node.
                case 23: {
                    BorderNode owner = (BorderNode) this.captured1;
                    PathTarget scope = (PathTarget) this.captured2;
                    LayoutDrawScope draw = (LayoutDrawScope) value;
                    boolean rounded = owner.rounded;
                    float start = owner.startWidth;
                    if (rounded) {
                        LayoutDrawScope.drawRounded(draw, scope, draw.toPx(start), draw.toPx(owner.endWidth));
                    } else {
                        draw.drawPlain(scope, draw.toPx(start), draw.toPx(owner.endWidth), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                // Replays the recorded list action with the scope's recording flag set to true
                // around it.
                case 24: {
                    State owner = (MutableState) this.captured1;
                    ArrayList list = (ArrayList) this.captured2;
                    LayoutDrawScope draw = (LayoutDrawScope) value;
                    ListAction action = new ListAction(0, list);
                    draw.recording = true;
                    action.invoke(draw);
                    draw.recording = false;
                    // The state is read after drawing; its value is discarded.
                    owner.getValue();
                    return Unit.INSTANCE;
                }
                // Same as branch 8 for a config value.
                case 25: {
                    ConfigOwner owner = (ConfigOwner) this.captured1;
                    ConfigValue request = (ConfigValue) this.captured2;
                    PropertyReceiver receiver = (PropertyReceiver) value;
                    receiver.getClass();
                    owner.target.apply(receiver, request);
                    return Unit.INSTANCE;
                }
                // Builds the tools list: header, search, converter, two small-tool rows and a
                // promo card, each with a key and a content type.
                case 26: {
                    ScrollAction owner = (ScrollAction) this.captured1;
                    String route = (String) this.captured2;
                    ListContentScope scope = (ListContentScope) value;
                    scope.getClass();
                    ContentBlock header = PaddingModifiers.headerBlock;
                    ListBuilder builder = (ListBuilder) scope;
                    // Each call adds one item with a key and content type; items appear in call
                    // order.
                    builder.item("header", "header", header);
                    // The four tool cards share the owner callback and differ only in index 0 to
                    // 3.
                    ToolCardContent searchCard = new ToolCardContent(owner, 0);
                    builder.item("search", "tool_card", new ContentBlock(searchCard, true, -1961905150));
                    ToolCardContent converterCard = new ToolCardContent(owner, 1);
                    builder.item("converter", "tool_card", new ContentBlock(converterCard, true, -1712626749));
                    ToolCardContent firstGrid = new ToolCardContent(owner, 2);
                    builder.item("secondary_grid_1", "small_tool_row", new ContentBlock(firstGrid, true, -1463348348));
                    ToolCardContent secondGrid = new ToolCardContent(owner, 3);
                    builder.item("secondary_grid_2", "small_tool_row", new ContentBlock(secondGrid, true, -1214069947));
                    // The promo card receives the captured route string.
                    PromoContent promo = new PromoContent(route, 2);
                    builder.item("tahvil_sal", "promo_card", new ContentBlock(promo, true, -964791546));
                    return Unit.INSTANCE;
                }
                // Sends the value to the channel, then to the optional listener.
                case 27: {
                    ValueChannel owner = (ValueChannel) this.captured1;
                    ValueListener callback = (ValueListener) this.captured2;
                    owner.offer(value);
                    if (callback != null) {
                        callback.onValue(value);
                    }
                    return Unit.INSTANCE;
                }
                // Close handler: under the owner's lock it records the close cause and moves the
                // state to ShutDown.
                case 28: {
                    RecomposeHost owner = (RecomposeHost) this.captured1;
                    Throwable cause = (Throwable) this.captured2;
                    Throwable error = (Throwable) value;
                    synchronized (owner.lock) {
                        // A non-cancellation error is attached as suppressed to the cause; for
                        // example, an IllegalStateException arriving with an IOException cause
                        // ends up suppressed inside it.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    kotlin.ExceptionsKt.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            // Without a cause, any incoming error is dropped and closeCause
                            // becomes null.
                            cause = null;
                        }
                        owner.closeCause = cause;
                        StateFlowCell stateFlow = owner.stateFlow;
                        HostState shutDown = HostState.ShutDown;
                        stateFlow.getClass();
                        // Moves to ShutDown whatever the current state is.
                        stateFlow.setValue(shutDown);
                    }
                    return Unit.INSTANCE;
                }
                // Any other caseId stores the previous and next screen states together as a pair
                // in the owner's state.
                default: {
                    TransitionHolder owner = (TransitionHolder) this.captured1;
                    ScreenState previous = (ScreenState) this.captured2;
                    ScreenState next = (ScreenState) value;
                    StatePair pair = new StatePair(previous, next);
                    owner.state.setValue(pair);
                    return Unit.INSTANCE;
                }
            }
        } catch(Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not, is
        // thrown as is.
        throw (T) thrown;
    }
}
