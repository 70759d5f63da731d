// Stand-in for the Cast framework's introductory overlay view: the builder's title over the
// activity, dismissed by a tap; with "show once" set it appears only the first time.
package app.proto;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class r9 implements c5.g_2 {
    private final c5.g_2.a_2 builder;
    private TextView view;

    public r9(c5.g_2.a_2 builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("cast_intro_overlay", Context.MODE_PRIVATE);
        if (builder.e && prefs.getBoolean("shown", false)) {
            return;
        }
        prefs.edit().putBoolean("shown", true).apply();
        // Only the title is shown. The menu item is never used here, whereas the Cast introductory
        // overlay highlights it.
        view = new TextView(builder.activity);
        view.setText(builder.c);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
                if (builder.d != null) {
                    builder.d.a();
                }
            }
        });
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(view);
    }

    @Override
    public void remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
