/*
 * Turns the "custom_close" parameter into the AdWebView's custom-close flag. Only the string "1"
 * enables it; a missing or any other value disables it.
 */
package unnamed;

import java.util.Map;

public final class CustomCloseHandler implements EventHandler {

  @Override
  public final void handle(Object webView, Map params) {
    AdWebView adWebView = (AdWebView)webView;
    Object value = params.get("custom_close");
    String enabledValue = "1";
    boolean customClose = enabledValue.equals(value);

    adWebView.setCustomClose(customClose);
  }

}
