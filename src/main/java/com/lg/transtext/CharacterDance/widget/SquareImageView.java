/*
 * An image view kept square by measuring it with its width spec in place of its height spec, so
 * its height follows the width its parent gives it.
 */
package com.lg.transtext.CharacterDance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(@NonNull Context context) {
        super(context);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a parent giving exactly 300px of width yields a 300 by 300 view, whatever
        // height the layout requested.
        super.onMeasure( widthMeasureSpec,  widthMeasureSpec);
    }
}
