/*
 * Runs fling animations on a ScrollScope under a fixed MotionDurationScale, and chooses between
 * decay-based and spec-based approaches for a pair of floats. animate and animateValue both go
 * through runAnimation, which runs one AnimationStep in that context and then passes 0 to the
 * offset callback. Equality and hashing use all three constructor values.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.withContext
import kotlin.math.abs

class AnimatedFloatState(
    val source: SnapLayoutInfoProvider,
    val easing: DecaySpec,
    val animationSpec: FloatAnimationSpec
) : FlingHandler {
    val initialValue: MotionDurationScale = MotionScales.standard
    override suspend fun animate(qo: ScrollScope, f: Float): Float {
        return animateValue(qo, f, Callbacks.ignoreOffset)
    }

    suspend fun runAnimation(un: ScrollScope, f: Float, e: OffsetCallback): AnimationResult {
        // initialValue is part of the coroutine context for the whole step, and the cast assumes
        // AnimationStep returns an AnimationResult.
        val animationResult = withContext(initialValue) { AnimationStep(this@AnimatedFloatState, f, e, un).invoke() } as AnimationResult
        e.invoke(0f)
        return animationResult
    }

    suspend fun animateValue(un: ScrollScope, f2: Float, ws: OffsetCallback): Float {
        val animationResult = runAnimation(un, f2, ws)
        return if (animationResult.offset.toFloat() != 0f) (animationResult.state.value as Number).toFloat() else 0f
    }

    override fun equals(obj: Any?): Boolean = obj is AnimatedFloatState &&
        obj.animationSpec == animationSpec &&
        obj.easing == easing &&
        obj.source == source

    override fun hashCode(): Int = source.hashCode() + ((easing.hashCode() + (animationSpec.hashCode() * 31)) * 31)

    suspend fun animateRange(
        un: ScrollScope,
        f: Float,
        f2: Float,
        xx: ProgressCallback
    ): FloatSource {
        // If either argument is zero, no approach runs and a state is built directly from f and
        // f2.
        if (abs(f) == 0f || abs(f2) == 0f) return AnimationStates.create(f, f2, 28)
        val realValue = FloatVectorConverter(easing.floatSpec).interpolate(AnimationVector1D(0f), AnimationVector1D(f2))
        // The interpolated magnitude decides the approach: at or above abs(f) it uses
        // DecayApproach, otherwise SpecApproach.
        val scrollAnimation = if (abs(realValue.value) >= abs(f)) DecayApproach(14, easing) else SpecApproach(16, animationSpec)
        return scrollAnimation.approach(un, f, f2, xx).state
    }
}
