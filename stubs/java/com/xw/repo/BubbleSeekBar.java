/*
 * Imitates a sectioned seek bar whose release snaps progress to the nearest of sectionCount equal
 * steps of max, reporting each change and every setProgress.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar), which no registry serves: a seek bar
 * from 0 to android:max in sectionCount sections (10 unless set). On release the progress settles
 * on the nearest section mark; that and setProgress end in getProgressOnFinally.
 */
public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener listener;
    private int sectionCount = 10;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                float section = (float) getMax() / sectionCount;
                setProgress(Math.round(Math.round(getProgress() / section) * section));
            }
        });
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (listener != null) listener.getProgressOnFinally(this, getProgress(), getProgress());
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public class ConfigBuilder {
        public ConfigBuilder max(int max) {
            setMax(max);
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            BubbleSeekBar.this.sectionCount = sectionCount;
            return this;
        }

        /**
         * Does nothing here, so settings apply at once; the library applies them only on build.
         */
        public void build() {
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }
}
