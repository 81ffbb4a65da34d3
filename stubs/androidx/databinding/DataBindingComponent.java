// Stands in for the androidx.databinding runtime: the per-app binding component (none is used).
package androidx.databinding;

public interface DataBindingComponent {
}
