/*
 * Input for FavoriteUseCase holding the video to change and whether it should become a favorite;
 * both fields have setters, so a caller can change them after construction.
 */
package app.usecase;

import com.app.data.model.NMVideoModel;

import app.core.UseCaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavoriteParams extends UseCaseParams.Input {
  public NMVideoModel model;

  public boolean favorite;

  public FavoriteParams() {
    this(null, false);
  }

  public FavoriteParams(NMVideoModel model, boolean favorite) {
    this.model = model;
    this.favorite = favorite;
  }

  // Uses the default value for every argument whose bit is set in the mask.
  public FavoriteParams(NMVideoModel model, boolean favorite, int defaultsMask, DefaultConstructorMarker marker) {
    // Bit 1 replaces the model with null and bit 2 replaces favorite with false; for example mask
    // 2 with (video, true) gives (video, false), and mask 3 gives (null, false).
    this((defaultsMask & 1) != 0 ? null : model, (defaultsMask & 2) != 0 ? false : favorite);
  }

  public final NMVideoModel getModel() {
    return this.model;
  }

  public final void setModel(NMVideoModel model) {
    this.model = model;
  }

  public final boolean isFavorite() {
    return this.favorite;
  }

  public final void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }
}
