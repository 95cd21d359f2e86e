// What the data-binding compiler writes into an app: the component interface. The app's binding
// adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
