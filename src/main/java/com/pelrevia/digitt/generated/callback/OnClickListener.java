package com.pelrevia.digitt.generated.callback;

import android.view.View;

/**
 * The click callback the data-binding compiler generates: it hands each click to its binding with
 * the source id the binding was built with.
 */
public class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(callbackArg_0, mSourceId);
    }

    public interface Listener {
        void onCallbackClick(View callbackArg_0, int sourceId);
    }
}
