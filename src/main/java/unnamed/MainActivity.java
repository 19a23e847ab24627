/*
 * Inflates the main layout with no parent, gets its binding from LayoutBinderMapper and shows the
 * binding's root as the content.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.instagramlikes.likesforinstagram.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(new LayoutBinderMapper().getDataBinder(null, view, R.layout.activity_main).getRoot());
    }
}
