/*
 * Holds PointF keyframes through the shared keyframe base class and builds a point keyframe
 * animation over them, with no static or path check before it is created.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class AnimatablePointValue extends BaseKeyframeAnimatableValue<PointF, PointF> {

  public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
