/*
 * Holds the animatable values that make up a transform as final fields and hands the whole set to
 * a TransformKeyframeAnimation, which reads them from this object. Each value is set at
 * construction and read back through plain getters.
 */
package animation;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

public class AnimatableTransform implements ContentModel {
  /**
   * Any of these fields may be null, since the no-argument constructor sets every one to null, so
   * readers must check before use.
   */
  public final AnimatablePathValue path;

  /**
   * It is typed as the general AnimatableValue, so it can hold an AnimatablePathValue, an
   * AnimatableSplitDimensionPathValue or another PointF value.
   */
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableScaleValue        scale;
  public final FloatAnimatableValue        rotation;
  public final AnimatableSkewValue         skew;
  public final FloatAnimatableValue        anchor;
  public final FloatAnimatableValue        skewAngle;

  public final FloatAnimatableValue startOpacity;
  public final FloatAnimatableValue endOpacity;

  /**
   * Builds an empty transform with all nine values null.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform(AnimatablePathValue path,
                      AnimatableValue<PointF, PointF> position,
                      AnimatableScaleValue scale,
                      FloatAnimatableValue rotation,
                      AnimatableSkewValue skew,
                      FloatAnimatableValue anchor,
                      FloatAnimatableValue skewAngle,
                      FloatAnimatableValue startOpacity,
                      FloatAnimatableValue endOpacity) {
    this.path = path;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.anchor = anchor;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }


  @Override
  public Content toContent(LottieDrawable drawable, LottieValueCallback callback) {
    return null;
  }

  /**
   * Creates a new TransformKeyframeAnimation on each call and passes this model itself rather than
   * its individual values.
   */
  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  public AnimatablePathValue getPath() {
    return path;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableScaleValue getScale() {
    return scale;
  }

  public FloatAnimatableValue getRotation() {
    return rotation;
  }

  public AnimatableSkewValue getSkew() {
    return skew;
  }

  public FloatAnimatableValue getAnchor() {
    return anchor;
  }

  public FloatAnimatableValue getSkewAngle() {
    return skewAngle;
  }

    public FloatAnimatableValue getStartOpacity() {
        return startOpacity;
    }

    public FloatAnimatableValue getEndOpacity() {
        return endOpacity;
    }
}
