/*
 * Carries Float keyframes and builds a float keyframe animation from them. The no-argument
 * constructor passes 0f to the base constructor instead of a keyframe list.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class FloatAnimatableValue extends BaseKeyframeAnimatableValue<Float, Float> {

  public FloatAnimatableValue() {
    super(0f);
  }

  public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
