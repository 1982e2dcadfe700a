// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding adapters, not
// served): the android:padding* bindings.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setPaddingTop(View view, float paddingTop) {
        // Rounds 0.3 to 0; the library gives 1.
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
