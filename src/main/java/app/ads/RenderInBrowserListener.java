/*
 * Reads the render_in_browser entry of a message map and passes the parsed flag to the
 * RenderSettings sink; a missing or empty value leaves the sink untouched.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserListener implements MessageHandler {
    public final RenderSettings settingsSink;

    public RenderInBrowserListener(RenderSettings settingsSink) {
        this.settingsSink = settingsSink;
    }

    @Override
    public final void onMessage(Map<String, String> map) {
        String value = map.get("render_in_browser");
        // Boolean.parseBoolean does not throw. "true" in any letter case gives true, and any other
        // text, such as "yes", gives false, so the catch only sees exceptions from
        // setRenderInBrowser.
        if (!TextUtils.isEmpty(value)) {
            try {
                this.settingsSink.setRenderInBrowser(Boolean.parseBoolean(value));
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
