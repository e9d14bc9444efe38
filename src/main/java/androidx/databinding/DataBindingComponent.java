package androidx.databinding;

/**
 * The app's binding component (what the dataBinding build step generates; this build has none).
 * The app's layouts use no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
