package y4;

/** A loading view a screen can take down. */
public interface LoadingIndicator {
    void hide();
}
