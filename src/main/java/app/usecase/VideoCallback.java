/*
 * Listener told of a new current video, with a flag for the direction of the change.
 */
package app.usecase;

import com.app.data.model.NMVideoModel;

public interface VideoCallback {

    public void onVideoChanged(NMVideoModel model, boolean isNext);
}
