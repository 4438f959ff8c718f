package app.core;

public final class UseCaseParams {

  /**
   * Base of the use case inputs.
   */
  public static class Input {
  }
}
