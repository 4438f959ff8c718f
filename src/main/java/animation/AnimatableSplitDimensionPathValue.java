/*
 * Animates a point whose x and y come from two separate float animatable values, and combines
 * their two float animations into one point animation.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.animatable.AnimatableValue;

public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  public final FloatAnimatableValue xDimension;
  public final FloatAnimatableValue yDimension;

  public AnimatableSplitDimensionPathValue(FloatAnimatableValue xDimension, FloatAnimatableValue yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xDimension.createAnimation(), yDimension.createAnimation());
  }

  /**
   * No single PointF keyframe list exists here, because x and y keep their own keyframes, so this
   * always throws UnsupportedOperationException.
   */
  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  /**
   * The point is static only when both axes are static. One moving axis makes the whole point
   * animated.
   */
  @Override public boolean isStatic() {
    return xDimension.isStatic() && yDimension.isStatic();
  }
}
