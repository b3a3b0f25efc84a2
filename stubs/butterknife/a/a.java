// Stand-in for ButterKnife's click listener under the obfuscated name the app's _ViewBinding
// classes use (butterknife.a.a): the served butterknife.internal.DebouncingOnClickListener, with
// its doClick called a.
package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class a extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
