// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not
// served): the android:text binding.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same plain text (keeps the cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Sets whenever either text is Spanned; the library compares those too.
        if (!(text instanceof Spanned) && !(old instanceof Spanned)) {
            String now = text == null ? "" : text.toString();
            if (now.contentEquals(old == null ? "" : old)) return;
        }
        view.setText(text);
    }
}
