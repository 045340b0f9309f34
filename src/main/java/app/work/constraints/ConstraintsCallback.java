/*
 * Two callbacks, each taking a list, for constrained and unconstrained work.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onWorkConstrained(List<String> list);

    void onWorkAllUnconstrained(ArrayList arrayList);
}
