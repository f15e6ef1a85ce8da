/*
 * Builds a compound input widget: an EditText paired with a clear button, inflated from a layout
 * into this LinearLayout. Each text change is forwarded to an optional listener and toggles the
 * clear button, which shows while the text is non-empty and is gone otherwise. Clicking the button
 * empties the field, which fires the same watcher again. The hint comes from the delete_hint XML
 * attribute or from setDeleteHint.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lanvabex.R;

public class DeleteInputView extends LinearLayout {
    private EditText mInput;
    private ImageButton mDelete;
    private LayoutInflater inflater;
    private String mDeleteHint;
    private OnTextChangeListener listener;

    public DeleteInputView(Context context) {
        super(context);
        init(context);
    }

    public DeleteInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint is read before init so that init can apply it; with the one-argument
        // constructor it stays null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeleteInputView);
        mDeleteHint = a.getString(R.styleable.DeleteInputView_delete_hint);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root's own layout params, so explicit
        // MATCH_PARENT params are passed to addView.
        LinearLayout layoutView = (LinearLayout) inflater.inflate(R.layout.layout_delete_input, null);
        addView(layoutView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mInput = (EditText) layoutView.findViewById(R.id.input);
        mDelete = (ImageButton) layoutView.findViewById(R.id.delete);
        mInput.setHint(mDeleteHint);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is notified before the button visibility updates, and a null
                // listener is skipped.
                if (DeleteInputView.this.listener != null) {
                    DeleteInputView.this.listener.onTextChange(s);
                }
                if (!TextUtils.isEmpty(s)) {
                    mDelete.setVisibility(VISIBLE);
                } else {
                    mDelete.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null text leaves the field empty and triggers onTextChanged with an
                // empty sequence, which hides this button and notifies the listener.
                mInput.setText(null);
            }
        });
    }

    public String getInputText() {
        // Returns null only if mInput was never assigned; otherwise the text is trimmed at both
        // ends, so " ab " gives "ab".
        if (mInput == null) return null;
        return mInput.getText().toString().trim();
    }

    public void setDeleteHint(String deleteHint) {
        mDeleteHint = deleteHint;
        mInput.setHint(mDeleteHint);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChange(CharSequence s);
    }
}
