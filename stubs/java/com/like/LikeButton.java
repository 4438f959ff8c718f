package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stands in for the LikeButton library (com.like.LikeButton), which no Maven registry serves.
 * A plain image view that flips its liked state on click, shows it as the selected state and
 * tells the listener.
 */
public class LikeButton extends AppCompatImageView implements View.OnClickListener {

    /** Told after a click has changed the state. */
    public interface OnLikeListener {
        void liked(LikeButton likeButton);

        void unLiked(LikeButton likeButton);
    }

    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!liked);
        if (likeListener != null) {
            if (liked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    /** Sets the state without telling the listener. */
    public void setLiked(Boolean status) {
        liked = status != null && status;
        setSelected(liked);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }
}
