package app.usecase;

import com.app.data.model.NMVideoModel;

import app.core.UseCaseParams;

public final class FavoriteParams extends UseCaseParams.Input {
  public NMVideoModel model;

  public boolean favorite;

  /**
   * An empty params object carries a null model, which FavoriteUseCase reports as "Update favorite
   * error" instead of throwing.
   */
  public FavoriteParams() {
    this(null, false);
  }

  public FavoriteParams(NMVideoModel model, boolean isFav) {
    this.model = model;
    this.favorite = isFav;
  }

  public final NMVideoModel getModel() {
    return this.model;
  }

  public final void setModel(NMVideoModel nMVideoModel) {
    this.model = nMVideoModel;
  }

  public final boolean isFavorite() {
    return this.favorite;
  }

  public final void setFavorite(boolean z) {
    this.favorite = z;
  }
}
