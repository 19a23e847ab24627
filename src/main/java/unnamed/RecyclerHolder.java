/*
 * Plain RecyclerView view holder that adds nothing to the base class.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View view) {
        super(view);
    }
}
