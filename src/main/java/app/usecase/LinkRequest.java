package app.usecase;

import com.app.data.model.LinkModel;
import app.core.UseCaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkRequest extends UseCaseParams.Input {
    /**
     * May be null, because both the no-arg and the masked constructors can leave it unset.
     */
    public LinkModel link;

    public LinkRequest() {
        // Mask 1 defaults the link, so this builds a request whose link is null.
        this(null, 1, null);
    }

    public LinkRequest(LinkModel link) {
        this.link = link;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public LinkRequest(LinkModel link, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : link);
    }

    public final LinkModel getLink() {
        return this.link;
    }

    public final void setLink(LinkModel link) {
        this.link = link;
    }
}
