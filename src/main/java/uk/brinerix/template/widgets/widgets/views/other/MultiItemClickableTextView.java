/*
 * Builds one spannable line from a label and separated items, with a ClickableSpan over each
 * item's text, and reports a tap as that item's index and text. setItems replaces the kept items
 * and the text together, so each span's index points into the list it was made from.
 */
package uk.brinerix.template.widgets.widgets.views.other;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text line of several items (for example "Actors: A, B, C") in which each item can be
 * clicked on its own; the listener gets the item's index and text.
 */
public class MultiItemClickableTextView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(int index, String item);
    }

    /**
     * Only non-null items, in order; a span reads its text from here when tapped.
     */
    private final List<String> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiItemClickableTextView(Context context) {
        super(context);
    }

    public MultiItemClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiItemClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the label (when not empty) followed by the items joined by the separator. Null
     * items are left out.
     */
    public void setItems(CharSequence label, List<String> items, String separator) {
        this.items.clear();
        if (items != null) {
            for (String item : items) {
                if (item != null) {
                    this.items.add(item);
                }
            }
        }

        // Example: label "Actors:", items "A", null, "B" and separator ", " give "Actors: A, B".
        // Index 0 sits on "A" and index 1 on "B", because null items are dropped before indexing.
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (label != null && label.length() > 0) {
            text.append(label).append(' ');
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (i > 0 && separator != null) {
                text.append(separator);
            }
            // The span starts after the separator, so a tap on the label or a separator reports
            // nothing.
            int start = text.length();
            text.append(this.items.get(i));
            text.setSpan(new ItemSpan(i), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(text);
        // ClickableSpans get taps only when a link movement method is set.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public List<String> getItems() {
        // Returns a copy, so callers cannot change the list the spans read.
        return new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class ItemSpan extends ClickableSpan {

        private final int index;

        ItemSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index, items.get(index));
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // Items keep the text's own colour, without the link underline.
            paint.setColor(getCurrentTextColor());
            paint.setUnderlineText(false);
        }
    }
}
