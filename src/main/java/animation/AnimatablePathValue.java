/*
 * Wraps a list of PointF keyframes and turns it into a runtime animation. It picks a point
 * animation when the first keyframe is static and a path-following animation otherwise.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.animatable.AnimatableValue;

public class AnimatablePathValue implements AnimatableValue<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public AnimatablePathValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  /**
   * Only the first keyframe is checked, so the list must hold at least one entry. An empty list
   * makes get(0) throw.
   */
  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    if (keyframes.get(0).isStatic()) {
      return new PointKeyframeAnimation(keyframes);
    }

    return new PathKeyframeAnimation(keyframes);
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  /**
   * This is true only for a single static keyframe. Two keyframes count as not static even if each
   * one is.
   */
  @Override public boolean isStatic() {
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
