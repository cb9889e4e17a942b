package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app: it would hand out the
 * instances of the app's non-static binding adapters. This app's adapters are static, so the
 * component has no members; bindings receive it and pass it on.
 */
public interface DataBindingComponent {
}
