// Stand-in for androidx.databinding's runtime (androidx.databinding:databinding-runtime is not served
// by any registry here). The app declares no binding component of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
