// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served). The
// app has no instance binding adapters, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
