/*
 * Runs one unit of work for an m_2 worker once future.get() returns, storing the result of
 * worker.v.f() in worker.H and passing it to completer.k.
 */
package app.work;

import db.a_2;
import i3.c;
import x2.k_2;
import app.work.m_2;

/** Worker task implementation. */
public final class WorkTask implements Runnable {

    public final m_2 worker;
    public final a_2 future;
    public final c completer;

    public WorkTask(final m_2 worker, final c future, final c completer) {
        this.worker = worker;
        this.future = future;
        this.completer = completer;
    }

    @Override
    public final void run() {
        try {
            future.get();

            k_2.c().a(m_2.J,
                    String.format("Starting work for %s",
                            worker.u.c));

            worker.H = worker.v.f();
            completer.k(worker.H);
        } catch (Throwable t) {
            // Any Throwable goes to completer.j instead, including one from future.get() before
            // the work starts.
            completer.j(t);
        }
    }
}
