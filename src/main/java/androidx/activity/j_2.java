/*
 * Abstract base with a Boolean value sink, a copy-on-write list of a_2 entries and a boolean flag,
 * leaving a() to subclasses.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import sink.ValueSink;

public abstract class j_2 {

    public ValueSink<Boolean> c;

    public CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();
    public boolean a = false;

    public abstract void a();
}
