/*
 * Dispatches one Function1 to one of four callbacks chosen by kind. Kind 0 draws the content, then
 * a painter shifted by value and rotated 45 degrees. Kind 1 limits a slider value by value and
 * notifies on change. Kind 2 places a quad at an animated or fixed x. Any other kind steps a
 * time-based animation and reports the value change. invoke casts target, source and its input to
 * the types each branch needs, so the constructor arguments and the caller's input must match the
 * kind.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases, and every other value runs the
     * default animation branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: x translation for 0, limit for 1, fallback x for 2, and time
     * divisor for the default branch, where zero switches to animation.convert instead.
     */
    public final float value;
    public final Object source;
    public final Object target;

    public ActionFunction(QuadDrawable quadDrawable, DrawableSource drawableSource, float value) {
        this.kind = 2;
        this.target = quadDrawable;
        this.source = drawableSource;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        float clamped = 0.0f;
        float amount = this.value;
        Object source = this.source;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Painter painter = (Painter) target;
                GraphicsLayer graphicsLayer = (GraphicsLayer) source;
                DrawWrapper drawWrapper = (DrawWrapper) input;
                drawWrapper.drawContent();
                DrawSpec drawSpec = drawWrapper.drawScope;
                DrawContext drawContext = drawSpec.canvas;
                long savedSize = drawContext.getSize();
                // save is paired with restoreTransform in finally, so the translation and rotation
                // never outlive this draw, even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = (DrawTransform) drawContext.transform;
                    transform.translate(amount, 0.0f);
                    transform.rotate(45.0f, 0L);
                    drawSpec.drawPainter(painter, graphicsLayer);
                } finally {
                    ComposeHelpers.restoreTransform(drawContext, savedSize);
                }
                return unit;
            }
            case 1: {
                SliderState sliderState = (SliderState) target;
                FetchRequest fetchRequest = (FetchRequest) source;
                SliderHolder sliderHolder = (SliderHolder) input;
                // A positive value caps the held value from above, a negative one caps it from
                // below, and zero leaves clamped at 0. Example: value 5 with held 8 gives 5, value
                // -5 with held -8 gives -5, and value 5 with held -3 keeps -3.
                if (amount > 0.0f) {
                    clamped = ((Number) sliderHolder.valueState.getValue()).floatValue();
                    if (clamped > amount) {
                        clamped = amount;
                    }
                } else if (amount < 0.0f) {
                    clamped = ((Number) sliderHolder.valueState.getValue()).floatValue();
                    if (clamped < amount) {
                        clamped = amount;
                    }
                }
                float delta = clamped - sliderState.current;
                // Notifies when compute alters the delta or when clamping changed the held value;
                // current still moves by the full delta below.
                if (delta != ((AnimationScope) fetchRequest.animation).compute(delta) || clamped != ((Number) sliderHolder.valueState.getValue()).floatValue()) {
                    sliderHolder.notifyChanged();
                }
                sliderState.current += delta;
                return unit;
            }
            case 2: {
                QuadDrawable quadDrawable = (QuadDrawable) target;
                DrawableSource drawableSource = (DrawableSource) source;
                Placeable.PlacementScope drawTarget = (Placeable.PlacementScope) input;
                AnimatableValue animatedValue = drawableSource.animatedValue;
                // Prefers the animated value over value, truncated to int; 12.7 places the quad at
                // x 12, and y is always 0.
                QuadDrawable.drawAt(drawTarget, quadDrawable, animatedValue != null ? (int) ((Number) animatedValue.getValue()).floatValue() : (int) amount, 0);
                return unit;
            }
            default: {
                SmoothState smoothState = (SmoothState) target;
                Function1 onDelta = (Function1) source;
                long frameTimeNanos = (Long) input;
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame starts
                // with zero elapsed time.
                if (smoothState.startTimeNanos == Long.MIN_VALUE) {
                    smoothState.startTimeNanos = frameTimeNanos;
                }
                float currentValue = smoothState.value;
                FloatVector currentVector = new FloatVector(currentValue);
                FloatVector targetVector = SmoothState.TARGET;
                long playTime;
                if (amount == 0.0f) {
                    playTime = smoothState.animation.convert(new FloatVector(currentValue), targetVector, smoothState.velocity);
                } else {
                    // Elapsed nanoseconds since the previous frame, divided by value; for example,
                    // 16,000,000 ns with value 2 gives 8,000,000. NaN is reached only for a NaN
                    // value, and that frame returns null and leaves value and velocity untouched.
                    double scaledTime = (frameTimeNanos - smoothState.startTimeNanos) / amount;
                    if (Double.isNaN(scaledTime)) {
                        Logging.error("Cannot round NaN value.");
                        return null;
                    }
                    playTime = Math.round(scaledTime);
                }
                // The new value and the new velocity are both computed from the old velocity, so
                // velocity is assigned only after this line has read it.
                float newValue = ((FloatVector) smoothState.animation.toVector(playTime, currentVector, targetVector, smoothState.velocity)).value;
                smoothState.velocity = (FloatVector) smoothState.animation.fromVector(playTime, currentVector, targetVector, smoothState.velocity);
                // Resetting the start to this frame makes the next call measure a single frame
                // interval.
                smoothState.startTimeNanos = frameTimeNanos;
                // Reports old minus new, so a falling value yields a positive change.
                float change = smoothState.value - newValue;
                smoothState.value = newValue;
                onDelta.invoke(change);
                return unit;
            }
        }
    }

    /**
     * General constructor; nothing checks that target and source fit the kind until invoke casts
     * them.
     */
    public ActionFunction(float value, Object target, Object source, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.source = source;
    }

    public ActionFunction(SmoothState smoothState, float value, Function1 onDelta) {
        this.kind = 3;
        this.target = smoothState;
        this.value = value;
        this.source = onDelta;
    }
}
