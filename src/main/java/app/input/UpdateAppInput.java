/*
 * A use-case Input holding one mutable uri string. It is set in the constructor and can be
 * replaced through setUri.
 */
package app.input;

import app.core.UseCaseParams;

/**
 * Input that carries one uri.
 */
public class UpdateAppInput extends UseCaseParams.Input {
  private String uri;

  public UpdateAppInput(String uri) {
    this.uri = uri;
  }

  public final String getUri() {
    return this.uri;
  }

  public final void setUri(String uri) {
    this.uri = uri;
  }
}
