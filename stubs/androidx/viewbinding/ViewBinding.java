// Stand-in for AndroidX's ViewBinding interface (androidx.databinding:viewbinding), which no registry reached
// here serves: the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
