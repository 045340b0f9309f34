package androidx.databinding;

/**
 * The component the data-binding compiler generates for this app. All the app's binding adapters
 * are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
