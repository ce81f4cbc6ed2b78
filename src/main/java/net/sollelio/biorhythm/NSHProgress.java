/*
 * Shows one value as a labelled bar with a percentage and a direction arrow, using a layout
 * inflated into this frame. init must run before the setters use the child views it looks up.
 */
package net.sollelio.biorhythm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.sollelio.xtbase.common;

public class NSHProgress extends FrameLayout {

    ProgressBar progressBar;
    TextView value;
    TextView name;
    ImageView direct;

    public NSHProgress(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NSHProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {

        LayoutInflater inflater = common.getInflater(context);
        inflater.inflate(R.layout.nshprogress, this, true);

        progressBar = findViewById(R.id.progress);
        value = findViewById(R.id.value);
        name = findViewById(R.id.name);
        direct = findViewById(R.id.direct);


    }

    public void setLable(String s) {
        name.setText(s);
    }

    public void setValue(Biorhythm.Result result) {
        // perc is scaled by 100 and truncated, so 0.637 shows as 63 %. The arrow turns to -45°
        // when rising and +45° otherwise, over 250 ms. Rotation is absolute, so repeated calls
        // leave it at the same angle.
        progressBar.setProgress((int) (result.perc * 100));
        value.setText(String.valueOf((int) (result.perc * 100)) + " % ");
        if(result.up)
            direct.animate().rotation(-45).setDuration(250).start();
        else
            direct.animate().rotation(+45).setDuration(250).start();

    }

}
