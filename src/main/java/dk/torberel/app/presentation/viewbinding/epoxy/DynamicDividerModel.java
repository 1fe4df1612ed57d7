/*
 * Epoxy binding model that renders a divider row from the include_dynamic_divider layout, using a
 * color resource and a height given at construction. bind does not style the view at once; it
 * posts a runnable that sets the background color and height later.
 */
package dk.torberel.app.presentation.viewbinding.epoxy;

import android.view.View;
import android.view.ViewGroup;

import dk.torberel.app.binding.ViewOnlyBinding;

import no.torberel.activities.R;

public final class DynamicDividerModel extends BindingModel<ViewOnlyBinding> {

    /**
     * A color resource id, resolved through ContextCompat at bind time, not a packed ARGB value.
     */
    private final int backgroundColor;
    private final int height;

    public DynamicDividerModel(int backgroundColor, int height) {
        super(R.layout.include_dynamic_divider);
        this.backgroundColor = backgroundColor;
        this.height = height;
    }

    @Override
    public void bind(final ViewOnlyBinding binding) {
        // Posting puts the work on the view's message queue, so it runs on a later main-thread
        // pass rather than inside bind itself.
        binding.view.post(new Runnable() {
            @Override
            public final void run() {
                binding.view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), backgroundColor));

                View view = binding.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The layout params height is in pixels. requestLayout is needed because changing
                // the params object alone does not trigger a new measure and layout pass.
                layoutParams.height = height;
                binding.view.requestLayout();
            }
        });
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getHeight() {
        return height;
    }
}
