package android.databinding;

/**
 * Written in place of the interface the data-binding compiler generates for the application. The
 * app declares no binding adapters that need an instance, so it has no getters; bindings only pass
 * it through.
 */
public interface DataBindingComponent {
}
