/*
 * Input holding an id and an integer type; the default constructor gives id 0 and type 1, and only
 * the id can be changed afterwards.
 */
package app.usecase;

import app.core.UseCaseParams;

public final class TypedIdParams extends UseCaseParams.Input {
  public long id;

  public int type;

  public TypedIdParams() {
    this(0L, 1);
  }

  public TypedIdParams(long id, int type) {
    this.id = id;
    this.type = type;
  }

  public final long getId() {
    return this.id;
  }

  public final int getType() {
    return this.type;
  }

  public final void setId(long id) {
    this.id = id;
  }
}
