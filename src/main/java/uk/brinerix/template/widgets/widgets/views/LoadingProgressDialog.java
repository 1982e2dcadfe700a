/*
 * Shows a modal, full-screen spinner. The constructor makes the dialog untitled and impossible to
 * cancel. onCreate builds a frame with a centred indeterminate progress bar, then makes the window
 * transparent, screen-sized and dimmed behind. Nothing here dismisses it.
 */
package uk.brinerix.template.widgets.widgets.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-screen loading overlay: a spinning progress bar on a dimmed screen. It cannot be
 * dismissed by the user; the screen that shows it dismisses it when loading ends.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {
        super(context);
        // This must come before the content view is set, which happens in onCreate; requesting a
        // window feature after that throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout root = new FrameLayout(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the dim
            // and the spinner show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // On a scale from 0 (no dim) to 1 (fully dark), 0.6 darkens what lies behind the
            // dialog.
            window.setDimAmount(0.6f);
        }
    }
}
