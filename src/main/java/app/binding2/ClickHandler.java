package app.binding2;

import com.pelrevia.digitt.generated.callback.OnClickListener;

/**
 * The item bindings' name for the generated click callback: each click goes to its binding's
 * Listener (ClickHandler.Listener is OnClickListener.Listener) with the source id it was built with.
 */
public final class ClickHandler extends OnClickListener {

    public ClickHandler(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
