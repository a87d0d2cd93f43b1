/*
 * Text input layout that can mark its hint as required and draws both its edit text and its error
 * messages in a Roboto typeface loaded from the app assets. The constructor reads the required
 * flag and loads the typeface once, and addView and setError then reuse that typeface whenever it
 * is non-null.
 */
package com.ixberia.guestcard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

@SuppressWarnings({"WeakerAccess"})
public class CalligraphyInputLayout extends TextInputLayout {
    private final boolean required;
    private Typeface calligraphyTypeface;

    public CalligraphyInputLayout(Context context) {
        this(context, null);
    }

    public CalligraphyInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalligraphyInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CalligraphyInputLayout, 0, 0);
        try {
            // Taken from the first entry of the CalligraphyInputLayout styleable. It defaults to
            // false when the attribute is not set.
            required = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

        // Appends an asterisk to an existing hint, so a required field hinted "Email" shows
        // "Email*". Without a hint, nothing is added.
        if (required && getHint() != null) {
            setHint(getHint().toString() + '*');
        }

        calligraphyTypeface = TypefaceUtils.load(getResources().getAssets(),
                "fonts/Roboto-Regular.ttf");
    }


    public boolean isRequired() {
        return required;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Any addView call made while the super constructor runs sees calligraphyTypeface still
        // null, because subclass fields are assigned only after super returns. The font is
        // therefore applied only to edit texts added after construction.
        if (child instanceof EditText && calligraphyTypeface != null) {
            //in this place we are applying the font manually
            setTypeface(calligraphyTypeface);
        }
    }

    @Override
    public void setError(CharSequence error) {
        // Null or empty text clears the error. Otherwise the text is wrapped in a SpannableString
        // so the typeface span can be attached to it.
        if (TextUtils.isEmpty(error)) {
            super.setError(null);
        } else if (calligraphyTypeface != null) {
            SpannableString errorMessage = new SpannableString(error);
            CalligraphyUtils.applyTypefaceSpan(errorMessage, calligraphyTypeface);
            super.setError(errorMessage);
        } else {
            super.setError(error);
        }
    }
}
