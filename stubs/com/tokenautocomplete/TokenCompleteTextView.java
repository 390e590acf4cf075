// Stand-in for tokenautocomplete's TokenCompleteTextView (com.splitwise:tokenautocomplete 3.0.2 is served, but its
// class extends the old support library's AutoCompleteTextView): a completion the user picks, or an object added in
// code, becomes a token; the field shows the tokens' texts and getObjects() gives them back.
package com.tokenautocomplete;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TokenCompleteTextView<T> extends AppCompatAutoCompleteTextView {
    private final List<T> objects = new ArrayList<>();
    private Object selectedItem;

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract View getViewForObject(T object);

    protected abstract T defaultObject(String completionText);

    public boolean shouldIgnoreToken(T token) {
        return false;
    }

    public List<T> getObjects() {
        return new ArrayList<>(objects);
    }

    public void addObjectSync(T object) {
        if (object == null || shouldIgnoreToken(object)) return;
        objects.add(object);
        List<CharSequence> texts = new ArrayList<>();
        for (T token : objects) {
            View view = getViewForObject(token);
            texts.add(view instanceof TextView ? ((TextView) view).getText() : String.valueOf(token));
        }
        setText(TextUtils.join(", ", texts), false);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        this.selectedItem = selectedItem;
        return super.convertSelectionToString(selectedItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void replaceText(CharSequence text) {
        T object = selectedItem != null ? (T) selectedItem : defaultObject(text.toString());
        selectedItem = null;
        addObjectSync(object);
    }
}
