/*
 * Holds seven d3 trackers, built over the application context and one task executor, and reports
 * whether any of them constrains a work-spec ID. isUnconstrained checks the trackers in array
 * order, replaceWorkSpecs hands them a new collection between clearing and restoring their d
 * field, and reset empties their collections and unregisters them. Each method holds lock for its
 * whole run, so no two of them interleave.
 */
package app.work.constraints;

import android.content.Context;

import d3.e_2;
import d3.f_2;
import d3.g_2;
import d3.h_2;

import java.util.Collection;

import x2.k_2;

public final class WorkConstraintsTracker implements d3.c.a_2 {
    public static final String TAG = k_2.e("WorkConstraintsTracker");
    public final ConstraintsCallback callback;
    public final d3.c<?>[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, j3.a_2 taskExecutor, ConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        d3.c<?>[] trackers = new d3.c[]{
                new d3.a_2(applicationContext, taskExecutor),
                new d3.b_2(applicationContext, taskExecutor),
                new h_2(applicationContext, taskExecutor),
                new d3.d_2(applicationContext, taskExecutor),
                new g_2(applicationContext, taskExecutor),
                new f_2(applicationContext, taskExecutor),
                new e_2(applicationContext, taskExecutor)
        };
        // isUnconstrained checks trackers in this array order, so when several match, the earliest
        // one is the one named in the log.
        this.trackers = trackers;
        this.lock = new Object();
    }

    public final boolean isUnconstrained(String workSpecId) {
        synchronized (this.lock) {
            for (d3.c tracker : this.trackers) {
                Object obj = tracker.b;
                if (obj != null) {
                    // A tracker counts only if b is set, c(b) returns true and its collection a
                    // contains the ID; the first such tracker is logged and returns false.
                    if (tracker.c(obj) && tracker.a.contains(workSpecId)) {
                        k_2.c().a(TAG, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                        return false;
                    }
                }
            }
            return true;
        }
    }


    public final void replaceWorkSpecs(Collection collection) {
        synchronized (this.lock) {
            // Pass one leaves every tracker's d null before d(collection) runs; pass three then
            // sets d to this and calls e(this, b).
            for (d3.c tracker : this.trackers) {
                if (tracker.d != null) {
                    tracker.d = null;
                    tracker.e(null, tracker.b);
                }
            }
            for (d3.c tracker : this.trackers) {
                tracker.d(collection);
            }
            for (d3.c tracker : this.trackers) {
                if (tracker.d != this) {
                    tracker.d = this;
                    tracker.e(this, tracker.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (d3.c tracker : this.trackers) {
                // Trackers whose collection is already empty are skipped and stay registered in
                // their e3.d_2.
                if (!tracker.a.isEmpty()) {
                    tracker.a.clear();

                    e3.d_2 constraintTracker = tracker.c;
                    // This lock is taken while this.lock is held; d() runs only when this removal
                    // is the one that empties the list.
                    synchronized (constraintTracker.c) {
                        boolean removed = constraintTracker.d.remove(tracker);
                        if (removed && constraintTracker.d.isEmpty()) {
                            constraintTracker.d();
                        }
                    }
                }
            }
        }
    }
}
