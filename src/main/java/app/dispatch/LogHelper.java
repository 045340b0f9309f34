/*
 * Holds one untyped owner and casts it to whatever each method needs, so a method only works on a
 * helper built with a matching owner. logEvent sends a message and up to three list items to a
 * target chosen by event type and flags. complete finishes a task held two levels down, which is
 * the shape type code 6 builds.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o9.r3_2;
import o9.s2_2;
import o9.x3_2;

import s9.w_2;

public final class LogHelper {
    public Object owner;

    public LogHelper(Object owner) {
        this.owner = owner;
    }

    /**
     * Type codes map to owners: 1 gives a HashMap, 3 an ArrayList, 6 a helper wrapping a type-7
     * helper, 7 a new w_2, and any other value an ArrayDeque.
     */
    public LogHelper(int type) {
        if (type != 1) {
            if (type != 3) {
                if (type != 6) {
                    if (type != 7) {
                        owner = new ArrayDeque();
                        return;
                    }
                    owner = new w_2<>();
                    return;
                }
                owner = new LogHelper(7);
                return;
            }
            owner = new ArrayList();
            return;
        }
        owner = new HashMap();
    }

    public LogHelper(x3_2 owner) {
        this.owner = owner;
    }
    /**
     * The owner must be an r3_2, or the casts throw ClassCastException. Types 2 and 5 pick among
     * three targets using flagA first, then flagB, while 3 or any unlisted value falls to C; for
     * example, type 5 with both flags false picks B.
     */
    public final void logEvent(final int type, final String message, final List list, final boolean flagA, final boolean flagB) {
        final s2_2 objVar;
        switch (type-1){
            case 0:
                objVar = ((r3_2)owner).r.d().D;
                break;
            case 1:
                if (flagA){
                    objVar = ((r3_2)owner).r.d().x;
                }else {
                    if (flagB){
                        objVar = ((r3_2)owner).r.d().w;
                    }else {
                        objVar = ((r3_2)owner).r.d().y;
                    }

                }
                break;
            case 3:
                objVar = ((r3_2)owner).r.d().E;
                break;
            case 4:
                if (flagA){
                    objVar = ((r3_2) owner).r.d().A;
                }else if (flagB == false) {
                    objVar = ((r3_2) owner).r.d().B;
                }
                else{
                    objVar = ((r3_2) owner).r.d().z;
                }
                break;
            default:
                objVar = ((r3_2)owner).r.d().C;

        }
        // A null list throws NullPointerException, and an empty list, or one with more than three
        // items, logs the message alone and drops the items.
        switch (list.size()) {
            case 3:
                objVar.d(message, list.get(0), list.get(1), list.get(2));
                break;
            case 2:
                objVar.c(list.get(0), list.get(1), message);
                break;
            case 1:
                objVar.b(list.get(0), message);
                break;
            default:
                objVar.a(message);
                break;
        }
    }
    public final boolean isLoggable(){
        // True only when the owner's s is null or empty and the tag from d().s() is loggable at
        // level 3, which is Log.DEBUG.
        return TextUtils.isEmpty(((x3_2) owner).s) && Log.isLoggable(((x3_2) owner).d().s(), 3);
    }
    public final boolean isFinished(){
        return ((w_2)owner).m();
    }

    public final void complete(){
        final w_2 task = (w_2)((LogHelper)owner).owner;
        Object object = task.a;
        // Checking and setting c under the lock on task.a lets only the first caller go on; later
        // calls return early, and the callback runs after the lock is released.
        synchronized (object) {
            if (task.c) {
                return;
            }
            task.c = true;
            task.e = null;
        }
        task.b.b(task);
    }
}
