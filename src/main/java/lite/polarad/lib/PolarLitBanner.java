/*
 * A FrameLayout subclass that adds no behaviour. Its four constructors pass their arguments
 * straight to the matching FrameLayout constructors, so it can be created in code or inflated from
 * XML.
 */
package lite.polarad.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolarLitBanner extends FrameLayout {
    public PolarLitBanner(Context context) {
        super(context);
    }

    public PolarLitBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolarLitBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PolarLitBanner(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }


}
