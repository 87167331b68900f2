/*
 * Stand-in for the Tapjoy SDK, which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and content loads and shows at once.
 */
package com.tapjoy;

/**
 * Content is ready for any non-empty placement name once requested, and can be shown once.
 */
public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void requestContent() {
        contentReady = name != null && !name.isEmpty();
        // Callbacks arrive at once on the caller's thread; the real SDK delivers them later.
        if (contentReady) {
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        } else {
            listener.onRequestFailure(this, new TJError(-1, "No placement name"));
        }
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        listener.onContentDismiss(this);
    }
}
