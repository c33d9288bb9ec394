/*
 * A click listener whose onClick does nothing, so taps on its view have no effect.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
