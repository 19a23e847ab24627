/*
 * A WebView with a public customClose flag that setCustomClose writes; nothing in this class reads
 * it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public boolean customClose;

    public AdWebView(Context context) {
        super(context);
    }

    public void setCustomClose(boolean customClose) {
        this.customClose = customClose;
    }
}
