/*
 * For API 21 and up, converts the request-object form of shouldInterceptRequest into the
 * URL-string form handled by the base class's interceptRequest, passing the request headers along.
 * A null request or URL returns null, so the WebView loads that resource normally.
 */
package app.ads;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(21)
public final class WebResourceInterceptor extends BaseWebViewClient {

    public WebResourceInterceptor(RequestConfig config, UrlLoader urlLoader, boolean flag) {
        super(config, urlLoader, flag);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) return null;
        return interceptRequest(webView, webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
    }
}
